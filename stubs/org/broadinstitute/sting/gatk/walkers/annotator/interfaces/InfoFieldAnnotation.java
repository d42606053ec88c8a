// Stands in for GATK 2.x's base class of INFO-field annotations. Each method is concrete, as the
// annotation classes fall back to it through super: no keys, no header lines and no annotation.
package org.broadinstitute.sting.gatk.walkers.annotator.interfaces;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.broadinstitute.sting.gatk.GenomeAnalysisEngine;
import org.broadinstitute.sting.gatk.contexts.ReferenceContext;
import org.broadinstitute.sting.gatk.refdata.RefMetaDataTracker;
import org.broadinstitute.variant.variantcontext.VariantContext;

public abstract class InfoFieldAnnotation implements Cloneable {

	public void initialize(AnnotatorCompatible compatible, GenomeAnalysisEngine engine, Set set) {
	}

	public List getKeyNames() {
		return Collections.emptyList();
	}

	public List getDescriptions() {
		return Collections.emptyList();
	}

	public Map annotate(RefMetaDataTracker tracker, AnnotatorCompatible compatible,
			ReferenceContext context, Map map, VariantContext variantContext) {
		return annotate(tracker, compatible, context, map, variantContext, null);
	}

	public Map annotate(Map map, VariantContext variantContext) {
		return annotate(null, null, null, map, variantContext, null);
	}

	public Map annotate(RefMetaDataTracker tracker, AnnotatorCompatible compatible,
			ReferenceContext context, Map map, VariantContext variantContext, Map extraMap) {
		return null;
	}

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
