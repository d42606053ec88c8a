// Stands in for GATK 2.x's alignment context: one sample's reads at the locus.
package org.broadinstitute.sting.gatk.contexts;

import org.broadinstitute.sting.utils.pileup.ReadBackedPileup;

public class AlignmentContext {
	private final ReadBackedPileup pileup;

	public AlignmentContext(ReadBackedPileup pileup) {
		this.pileup = pileup;
	}

	public ReadBackedPileup getBasePileup() {
		return pileup;
	}
}
