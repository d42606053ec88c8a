// Stands in for GATK 2.x's pileup: the reads that cover the locus, each with its offset of the locus.
package org.broadinstitute.sting.utils.pileup;

import java.util.List;

import org.broadinstitute.sting.utils.sam.GATKSAMRecord;

public class ReadBackedPileup {
	private final List<GATKSAMRecord> reads;
	private final List<Integer> offsets;

	public ReadBackedPileup(List<GATKSAMRecord> reads, List<Integer> offsets) {
		this.reads = reads;
		this.offsets = offsets;
	}

	public List<GATKSAMRecord> getReads() {
		return reads;
	}

	public List<Integer> getOffsets() {
		return offsets;
	}
}
