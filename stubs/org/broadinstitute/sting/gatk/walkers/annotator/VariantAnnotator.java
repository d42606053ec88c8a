// Stands in for GATK 2.x's VariantAnnotator walker: a short example that does GATK's part for one
// variant on a contig given on the command line, and runs the three annotations on it.
package org.broadinstitute.sting.gatk.walkers.annotator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.broadinstitute.sting.gatk.contexts.AlignmentContext;
import org.broadinstitute.sting.gatk.contexts.ReferenceContext;
import org.broadinstitute.sting.gatk.walkers.annotator.interfaces.InfoFieldAnnotation;
import org.broadinstitute.sting.utils.pileup.ReadBackedPileup;
import org.broadinstitute.sting.utils.sam.GATKSAMRecord;
import org.broadinstitute.variant.variantcontext.Allele;
import org.broadinstitute.variant.variantcontext.VariantContext;

import valbevio.variation.annotate.entropy.MeanNeighboringBaseQuality;
import valbevio.variation.annotate.entropy.MinFreeEnergy;
import valbevio.variation.annotate.entropy.ShannonEntropy;

public class VariantAnnotator {

	/** Reference bases on each side of the locus in the window that GATK hands to annotations. */
	private static final int WINDOW = 50;

	/**
	 * Arguments: REFERENCE POSITION ALT [START:BASES:QUALITIES ...], with a 1-based POSITION and
	 * START, comma-separated ALT alleles and Phred+33 QUALITIES.
	 */
	public static void main(String[] args) {
		String reference = args[0];
		int position = Integer.parseInt(args[1]);
		List<Allele> alternates = new ArrayList<Allele>();
		for (String alt : args[2].split(","))
			alternates.add(new Allele(alt.getBytes()));
		VariantContext vc = new VariantContext(
				new Allele(reference.substring(position - 1, position).getBytes()), alternates);

		List<GATKSAMRecord> reads = new ArrayList<GATKSAMRecord>();
		List<Integer> offsets = new ArrayList<Integer>();
		for (String read : Arrays.asList(args).subList(3, args.length)) {
			String[] fields = read.split(":", 3);
			// The offset assumes an ungapped read from START; GATK derives offsets from each
			// read's alignment.
			int offset = position - Integer.parseInt(fields[0]);
			if (offset < 0 || offset >= fields[1].length())
				continue;
			byte[] qualities = fields[2].getBytes();
			for (int i = 0; i < qualities.length; i++)
				qualities[i] -= 33;
			reads.add(new GATKSAMRecord(fields[1].getBytes(), qualities));
			offsets.add(offset);
		}
		Map<String, AlignmentContext> contexts = Collections.singletonMap("sample",
				new AlignmentContext(new ReadBackedPileup(reads, offsets)));
		ReferenceContext ref = new ReferenceContext(reference.substring(
				Math.max(0, position - 1 - WINDOW), Math.min(reference.length(), position + WINDOW))
				.getBytes());

		List<InfoFieldAnnotation> annotations = Arrays.asList(new ShannonEntropy(),
				new MinFreeEnergy(), new MeanNeighboringBaseQuality());
		List<String> info = new ArrayList<String>();
		for (InfoFieldAnnotation annotation : annotations) {
			for (Object line : annotation.getDescriptions())
				System.out.println(line);
			// Tracker and walker are null here; GATK passes its own tracker and walker.
			Map<?, ?> values = annotation.annotate(null, null, ref, contexts, vc, null);
			for (Map.Entry<?, ?> entry : values.entrySet())
				info.add(entry.getKey() + "=" + entry.getValue());
		}
		System.out.println(position + " " + new String(vc.getReference().getBases()) + " "
				+ args[2] + " " + String.join(";", info));
	}
}
