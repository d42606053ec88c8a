// Stands in for GATK 2.x's variant context: the reference allele and the alternate alleles.
package org.broadinstitute.variant.variantcontext;

import java.util.List;

public class VariantContext {
	private final Allele reference;
	private final List<Allele> alternates;

	public VariantContext(Allele reference, List<Allele> alternates) {
		this.reference = reference;
		this.alternates = alternates;
	}

	public Allele getReference() {
		return reference;
	}

	public List<Allele> getAlternateAlleles() {
		return alternates;
	}
}
