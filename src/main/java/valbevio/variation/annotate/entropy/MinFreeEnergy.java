/*
 * Connects a GATK info-field annotation to Clojure functions in the
 * valbevio.variation.annotate.mfe namespace. Each overridden method reads its var at call time. If
 * the var is bound, it calls that function with this instance as the first argument; otherwise it
 * runs the InfoFieldAnnotation method. The static block loads the namespace once, after all var
 * fields have been interned, so the namespace's definitions bind those same vars. Because no
 * function is cached, rebinding a var's root changes the behaviour of instances that already
 * exist.
 */
package valbevio.variation.annotate.entropy;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.broadinstitute.sting.gatk.GenomeAnalysisEngine;
import org.broadinstitute.sting.gatk.contexts.ReferenceContext;
import org.broadinstitute.sting.gatk.refdata.RefMetaDataTracker;
import org.broadinstitute.sting.gatk.walkers.annotator.interfaces.AnnotatorCompatible;
import org.broadinstitute.sting.gatk.walkers.annotator.interfaces.InfoFieldAnnotation;
import org.broadinstitute.variant.variantcontext.VariantContext;

/**
 * Annotation whose methods forward to functions in the namespace valbevio.variation.annotate.mfe. Any
 * method whose var is unbound falls back to the InfoFieldAnnotation behavior.
 */
public class MinFreeEnergy extends InfoFieldAnnotation {

	/**
	 * Var.internPrivate finds or creates the var, so every field is non-null but stays unbound
	 * until the loaded namespace defines it; each method's isBound check relies on that.
	 */
	private static final Var initialize__var = Var.internPrivate("valbevio.variation.annotate.mfe",
			"-initialize");

	private static final Var getDescriptions__var = Var.internPrivate("valbevio.variation.annotate.mfe",
			"-getDescriptions");

	private static final Var hashCode__var = Var.internPrivate("valbevio.variation.annotate.mfe",
			"-hashCode");

	private static final Var toString__var = Var.internPrivate("valbevio.variation.annotate.mfe",
			"-toString");

	private static final Var annotate__var = Var.internPrivate("valbevio.variation.annotate.mfe",
			"-annotate");

	private static final Var clone__var = Var.internPrivate("valbevio.variation.annotate.mfe",
			"-clone");

	private static final Var main__var = Var.internPrivate("valbevio.variation.annotate.mfe",
			"-main");

	private static final Var equals__var = Var.internPrivate("valbevio.variation.annotate.mfe",
			"-equals");

	private static final Var getKeyNames__var = Var.internPrivate("valbevio.variation.annotate.mfe",
			"-getKeyNames");

	/**
	 * The name spells out the parameter types, so the namespace can give each annotate overload
	 * its own function instead of one shared -annotate.
	 */
	private static final Var annotate_RefMetaDataTracker_AnnotatorCompatible_ReferenceContext_Map_VariantContext__var = Var.internPrivate("valbevio.variation.annotate.mfe",
			"-annotate-RefMetaDataTracker-AnnotatorCompatible-ReferenceContext-Map-VariantContext");

	private static final Var annotate_Map_VariantContext__var = Var.internPrivate("valbevio.variation.annotate.mfe",
			"-annotate-Map-VariantContext");

	private static final Var annotate_RefMetaDataTracker_AnnotatorCompatible_ReferenceContext_Map_VariantContext_Map__var = Var.internPrivate("valbevio.variation.annotate.mfe",
			"-annotate-RefMetaDataTracker-AnnotatorCompatible-ReferenceContext-Map-VariantContext-Map");

	static {
		// clojure.core/load resolves the leading-slash path from the classpath root and picks the
		// source or compiled form; if it throws, class initialization fails and the class cannot
		// be used.
		RT.var("clojure.core", "load")
				.invoke("/valbevio/variation/annotate/mfe");
	}

	@Override
	public void initialize(AnnotatorCompatible compatible, GenomeAnalysisEngine engine,
			Set set) {
		// The function gets this and the three arguments, and its return value is ignored.
		Object fn = initialize__var.isBound() ? initialize__var.get() : null;
		if (fn != null) {
			((IFn) fn).invoke(this, compatible, engine, set);
		} else {
			super.initialize(compatible, engine, set);
		}
	}

	@Override
	public List getDescriptions() {
		Object fn = getDescriptions__var.isBound() ? getDescriptions__var.get() : null;
		return fn != null ? (List) ((IFn) fn)
				.invoke(this) : super.getDescriptions();
	}

	@Override
	public String toString() {
		Object fn = toString__var.isBound() ? toString__var.get() : null;
		return fn != null ? (String) ((IFn) fn)
				.invoke(this) : super.toString();
	}

	/**
	 * applyTo passes each string as a separate argument, and an empty array means a call with
	 * none; with no bound -main the class cannot run as a program.
	 */
	public static void main(String[] args) {
		Object fn = main__var.isBound() ? main__var.get() : null;
		if (fn != null) {
			((IFn) fn).applyTo(RT.seq(args));
		} else
			throw new UnsupportedOperationException(
					"valbevio.variation.annotate.mfe/-main not defined");
	}

	@Override
	public Map annotate(RefMetaDataTracker tracker, AnnotatorCompatible compatible,
			ReferenceContext context, Map map, VariantContext variantContext) {
		// The lookup order is the specific var, then the shared -annotate var, then the
		// superclass. The shared function receives six arguments here, three from the two-argument
		// overload and seven from the extra-map overload, so it must accept each of those arities.
		Object fn = annotate_RefMetaDataTracker_AnnotatorCompatible_ReferenceContext_Map_VariantContext__var.isBound()
				? annotate_RefMetaDataTracker_AnnotatorCompatible_ReferenceContext_Map_VariantContext__var.get() : null;
		if (fn == null) {
			fn = annotate__var.isBound() ? annotate__var.get() : null;
			if (fn == null)
				return super.annotate(tracker, compatible, context, map, variantContext);
		}
		return (Map) ((IFn) fn).invoke(this, tracker, compatible, context,
				map, variantContext);
	}

	@Override
	public Map annotate(Map map, VariantContext variantContext) {
		Object fn = annotate_Map_VariantContext__var.isBound()
				? annotate_Map_VariantContext__var.get() : null;
		if (fn == null) {
			fn = annotate__var.isBound() ? annotate__var.get() : null;
			if (fn == null)
				return super.annotate(map, variantContext);
		}
		return (Map) ((IFn) fn).invoke(this, map, variantContext);
	}

	@Override
	public boolean equals(Object other) {
		Object fn = equals__var.isBound() ? equals__var.get() : null;
		// The result is cast to Boolean and unboxed, so the function must return true or false:
		// nil throws NullPointerException, and any other type throws ClassCastException.
		return fn != null ? ((Boolean) ((IFn) fn)
				.invoke(this, other)).booleanValue() : super.equals(other);
	}

	@Override
	public int hashCode() {
		Object fn = hashCode__var.isBound() ? hashCode__var.get() : null;
		// Any Number is accepted and narrowed with intValue, so a long result keeps only its low
		// 32 bits.
		return fn != null ? ((Number) ((IFn) fn)
				.invoke(this)).intValue() : super.hashCode();
	}

	@Override
	public List getKeyNames() {
		Object fn = getKeyNames__var.isBound() ? getKeyNames__var.get() : null;
		return fn != null ? (List) ((IFn) fn)
				.invoke(this) : super.getKeyNames();
	}

	@Override
	public Object clone() {
		Object fn = clone__var.isBound() ? clone__var.get() : null;
		// The result is returned without a cast, so the function may return any object.
		return fn != null ? ((IFn) fn)
				.invoke(this) : super.clone();
	}

	@Override
	public Map annotate(RefMetaDataTracker tracker, AnnotatorCompatible compatible,
			ReferenceContext context, Map map, VariantContext variantContext, Map extraMap) {
		Object fn = annotate_RefMetaDataTracker_AnnotatorCompatible_ReferenceContext_Map_VariantContext_Map__var.isBound()
				? annotate_RefMetaDataTracker_AnnotatorCompatible_ReferenceContext_Map_VariantContext_Map__var.get() : null;
		if (fn == null) {
			fn = annotate__var.isBound() ? annotate__var.get() : null;
			if (fn == null)
				return super.annotate(tracker, compatible, context, map, variantContext, extraMap);
		}
		return (Map) ((IFn) fn).invoke(this, tracker, compatible, context,
				map, variantContext, extraMap);
	}
}
