/*
 * Checks that ShannonEntropy reports a single Entropy key, a matching header line, and the entropy
 * of the flank formatted to two decimals, using only the reference window.
 */
package valbevio.variation.annotate.entropy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.broadinstitute.sting.gatk.contexts.ReferenceContext;
import org.junit.Test;

public class ShannonEntropyTest {

	@Test
	public void annotatesEntropyOfTheFlankInTheMiddleOfTheWindow() {
		ShannonEntropy annotation = new ShannonEntropy();
		assertEquals(Collections.singletonList("Entropy"), annotation.getKeyNames());
		assertTrue(annotation.getDescriptions().get(0).toString().startsWith("##INFO=<ID=Entropy,"));
		// flank AGCGGCCTAAAGGCCGCTCTA
		ReferenceContext ref = new ReferenceContext(
				"TTACGATCGATTACAATTGCAGCGGCCTAAAGGCCGCTCTACAGTCAGTACGATCAGGATC".getBytes());
		// The flank holds 5 A, 6 G, 7 C and 3 T out of 21 bases; the base-2 entropy of those
		// counts is 1.939.
		assertEquals(Collections.singletonMap("Entropy", "1.94"),
				annotation.annotate(null, null, ref, Collections.emptyMap(), null, null));
	}

	@Test
	public void shortWindowOfOneBaseHasZeroNotNegativeZero() {
		ReferenceContext ref = new ReferenceContext("AAAA".getBytes());
		// All four bases are A, so the one frequency is 1 and its term is zero; the assertion also
		// rules out the "-0.00" that "%.2f" prints for negative zero.
		assertEquals(Collections.singletonMap("Entropy", "0.00"),
				new ShannonEntropy().annotate(null, null, ref, Collections.emptyMap(), null, null));
	}
}
