// Stands in for GATK 2.x's read: its bases and their Phred base qualities.
package org.broadinstitute.sting.utils.sam;

public class GATKSAMRecord {
	private final byte[] bases;
	private final byte[] qualities;

	public GATKSAMRecord(byte[] bases, byte[] qualities) {
		this.bases = bases;
		this.qualities = qualities;
	}

	public byte[] getReadBases() {
		return bases;
	}

	public byte[] getBaseQualities() {
		return qualities;
	}
}
