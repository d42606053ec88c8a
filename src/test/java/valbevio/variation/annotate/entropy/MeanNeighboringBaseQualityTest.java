/*
 * Checks NBQ end to end through the Java class: its key, its header line, and the formatted mean
 * for a three-read pileup, once with an alternate that two reads carry and once with one that no
 * read carries.
 */
package valbevio.variation.annotate.entropy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.broadinstitute.sting.gatk.contexts.AlignmentContext;
import org.broadinstitute.sting.utils.pileup.ReadBackedPileup;
import org.broadinstitute.sting.utils.sam.GATKSAMRecord;
import org.broadinstitute.variant.variantcontext.Allele;
import org.broadinstitute.variant.variantcontext.VariantContext;
import org.junit.Test;

public class MeanNeighboringBaseQualityTest {

	/**
	 * Turns a Phred+33 string into raw qualities, so '?' becomes 30 and '+' becomes 10.
	 */
	private static GATKSAMRecord read(String bases, String phred33) {
		byte[] qualities = phred33.getBytes();
		for (int i = 0; i < qualities.length; i++)
			qualities[i] -= 33;
		return new GATKSAMRecord(bases.getBytes(), qualities);
	}

	/** Reads of the locus A>alt: the first two carry G, the second cut short by its end; the third A. */
	private static Map annotate(String alt) {
		// At their offsets the reads show G, G and A; the second read's window is clipped to its
		// own 10 bases.
		ReadBackedPileup pileup = new ReadBackedPileup(Arrays.asList(
				read("AGCGGCCTAAGGGCCGCTCT", "?@ABCDEFGHI56789:;<="),
				read("CCTAAGGGCC", "+,-./01234"),
				read("TTACAATTGCAGCGGCCTAAAGGCCGCTCTA", "IIIIIIIIIIIIIIIIIIIIIIIIIIIIIII")),
				Arrays.asList(10, 5, 20));
		VariantContext vc = new VariantContext(new Allele("A".getBytes()),
				Collections.singletonList(new Allele(alt.getBytes())));
		// Only the sample map and the variant are passed; every other argument is null.
		return new MeanNeighboringBaseQuality().annotate(null, null, null,
				Collections.singletonMap("sample", new AlignmentContext(pileup)), vc, null);
	}

	@Test
	public void annotatesMeanQualityAroundTheAlternateBase() {
		// The expected 22.86 is 480/21. Eleven qualities from read one imply a five-base flank,
		// covering its offsets 5 to 15, which sum to 335; read two's ten qualities sum to 145.
		MeanNeighboringBaseQuality annotation = new MeanNeighboringBaseQuality();
		assertEquals(Collections.singletonList("NBQ"), annotation.getKeyNames());
		assertTrue(annotation.getDescriptions().get(0).toString().startsWith("##INFO=<ID=NBQ,"));
		// eleven qualities of the first read and ten of the second
		assertEquals(Collections.singletonMap("NBQ", "22.86"), annotate("G"));
	}

	@Test
	public void noReadCarryingTheAlternateBaseGivesZero() {
		// No read shows C at its offset, so no quality is collected and the mean is 0.0.
		assertEquals(Collections.singletonMap("NBQ", "0.00"), annotate("C"));
	}
}
