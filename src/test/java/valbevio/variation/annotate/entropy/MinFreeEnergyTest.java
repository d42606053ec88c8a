/*
 * Checks that MinFreeEnergy reports a single MFE key, a matching header line, and a value
 * formatted to two decimals, with only the reference window supplied.
 */
package valbevio.variation.annotate.entropy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.broadinstitute.sting.gatk.contexts.ReferenceContext;
import org.junit.Test;

public class MinFreeEnergyTest {

	@Test
	public void annotatesMinimumFreeEnergyOfTheFlank() {
		MinFreeEnergy annotation = new MinFreeEnergy();
		assertEquals(Collections.singletonList("MFE"), annotation.getKeyNames());
		assertTrue(annotation.getDescriptions().get(0).toString().startsWith("##INFO=<ID=MFE,"));
		// The same 61-base window as the entropy test; its middle base is at index 30, and its
		// reference bases are the only input.
		ReferenceContext ref = new ReferenceContext(
				"TTACGATCGATTACAATTGCAGCGGCCTAAAGGCCGCTCTACAGTCAGTACGATCAGGATC".getBytes());
		assertEquals(Collections.singletonMap("MFE", "-11.61"),
				annotation.annotate(null, null, ref, Collections.emptyMap(), null, null));
	}

	@Test
	public void noPairClosesAHairpinLoopOfFewerThanThreeBases() {
		// Three G-C pairs, two stacks: the fourth would close a loop of two.
		ReferenceContext ref = new ReferenceContext("GGGGAACCCC".getBytes());
		// In GGGGAACCCC the fourth pair, G3 with C6, would enclose only AA.
		assertEquals(Collections.singletonMap("MFE", "-3.68"),
				new MinFreeEnergy().annotate(null, null, ref, Collections.emptyMap(), null, null));
	}
}
