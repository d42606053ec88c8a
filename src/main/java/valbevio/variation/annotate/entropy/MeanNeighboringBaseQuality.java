/*
 * Exposes a Clojure implementation as an INFO-field annotation. Loading the class loads the
 * valbevio.variation.annotate.nbq namespace. Each of the three overridden methods looks up its
 * var, calls the function bound there with this instance first and the Java arguments after it,
 * and casts the result back. When a var has no binding, the method falls through to
 * InfoFieldAnnotation, which gives empty lists and a null map.
 */
package valbevio.variation.annotate.entropy;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.List;
import java.util.Map;

import org.broadinstitute.sting.gatk.contexts.ReferenceContext;
import org.broadinstitute.sting.gatk.refdata.RefMetaDataTracker;
import org.broadinstitute.sting.gatk.walkers.annotator.interfaces.AnnotatorCompatible;
import org.broadinstitute.sting.gatk.walkers.annotator.interfaces.InfoFieldAnnotation;
import org.broadinstitute.variant.variantcontext.VariantContext;

/**
 * Annotation whose methods forward to functions in the namespace valbevio.variation.annotate.nbq.
 * Any method whose var is unbound falls back to the InfoFieldAnnotation behavior.
 */
public class MeanNeighboringBaseQuality extends InfoFieldAnnotation {

	/**
	 * The vars are kept in static fields so each one is found only once; a var gets its function
	 * only when the namespace load below defines it.
	 */
	private static final Var getDescriptions__var = Var.internPrivate("valbevio.variation.annotate.nbq",
			"-getDescriptions");

	private static final Var annotate__var = Var.internPrivate("valbevio.variation.annotate.nbq",
			"-annotate");

	private static final Var getKeyNames__var = Var.internPrivate("valbevio.variation.annotate.nbq",
			"-getKeyNames");

	static {
		// Static initializers run in textual order, so all three vars exist before this load binds
		// them; the path is resolved from the classpath root.
		RT.var("clojure.core", "load")
				.invoke("/valbevio/variation/annotate/nbq");
	}

	@Override
	public List getDescriptions() {
		// isBound is checked first, so a function that was never defined takes the fallback
		// instead of being invoked.
		Object fn = getDescriptions__var.isBound() ? getDescriptions__var.get() : null;
		return fn != null ? (List) ((IFn) fn)
				.invoke(this) : super.getDescriptions();
	}

	@Override
	public List getKeyNames() {
		Object fn = getKeyNames__var.isBound() ? getKeyNames__var.get() : null;
		return fn != null ? (List) ((IFn) fn)
				.invoke(this) : super.getKeyNames();
	}

	/**
	 * The base class's shorter annotate overloads forward to this one, so they reach the Clojure
	 * function too.
	 */
	@Override
	public Map annotate(RefMetaDataTracker tracker, AnnotatorCompatible compatible,
			ReferenceContext context, Map map, VariantContext variantContext, Map extraMap) {
		Object fn = annotate__var.isBound() ? annotate__var.get() : null;
		if (fn == null)
			return super.annotate(tracker, compatible, context, map, variantContext, extraMap);
		return (Map) ((IFn) fn).invoke(this, tracker, compatible, context,
				map, variantContext, extraMap);
	}
}
