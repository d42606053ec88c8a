// Stands in for GATK 2.x's reference context: the reference bases of the window around the locus.
package org.broadinstitute.sting.gatk.contexts;

public class ReferenceContext {
	private final byte[] bases;

	public ReferenceContext(byte[] bases) {
		this.bases = bases;
	}

	public byte[] getBases() {
		return bases;
	}
}
