// Stands in for GATK 2.x's allele: its bases.
package org.broadinstitute.variant.variantcontext;

public class Allele {
	private final byte[] bases;

	public Allele(byte[] bases) {
		this.bases = bases;
	}

	public byte[] getBases() {
		return bases;
	}
}
