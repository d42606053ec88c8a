/*
 * Computes the NBQ value. It takes the first base of each alternate allele and walks every
 * sample's pileup. For each read whose base at the locus is among those bases, it gathers the base
 * qualities within flank-bp positions on either side, clipped to the read's ends. All samples go
 * into one list, which safe-mean averages and which is formatted to two decimals.
 */
package valbevio.variation.annotate;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.broadinstitute.sting.gatk.contexts.AlignmentContext;
import org.broadinstitute.sting.utils.pileup.ReadBackedPileup;
import org.broadinstitute.sting.utils.sam.GATKSAMRecord;
import org.broadinstitute.variant.variantcontext.Allele;
import org.broadinstitute.variant.variantcontext.VariantContext;

/**
 * valbevio.variation.annotate.nbq/-annotate: the mean of the base qualities within flank-bp bases of
 * the variant, in every sample's reads whose base at the variant is the first base of an alternate
 * allele, as {"NBQ" mean formatted "%.2f"}.
 */
public final class nbq$_annotate extends AFunction {
public static final Var flankBpVar = RT.var("valbevio.variation.annotate.nbq", "flank-bp");
public static final Var safeMeanVar = RT.var("valbevio.variation.annotate.nbq", "safe-mean");

/**
 * Arguments arrive in the order MeanNeighboringBaseQuality.annotate passes them; only contexts and
 * vc are read, and the sample names that key contexts are ignored.
 */
public Object invoke(Object annotation, Object tracker, Object walker, Object ref, Object contexts, Object vc, Object likelihoods) {
   long flank = ((Number)flankBpVar.getRawRoot()).longValue();
   Set<Byte> altBases = new HashSet<Byte>();
   for(Object allele : ((VariantContext)vc).getAlternateAlleles()) {
      // Only the first base is kept, so a multi-base allele such as GTT matches reads that show G.
      altBases.add(((Allele)allele).getBases()[0]);
   }
   List<Object> qualities = new ArrayList<Object>();
   for(Object context : ((Map)contexts).values()) {
      ReadBackedPileup pileup = ((AlignmentContext)context).getBasePileup();
      List reads = pileup.getReads();
      List offsets = pileup.getOffsets();
      // reads and offsets are parallel lists: offset i is the position of the locus within read i.
      for(int i = 0; i < reads.size(); i++) {
         GATKSAMRecord read = (GATKSAMRecord)reads.get(i);
         int offset = ((Number)offsets.get(i)).intValue();
         if(altBases.contains(read.getReadBases()[offset])) {
            byte[] quals = read.getBaseQualities();
            // The bounds are clipped to the read: with a flank of 5, offset 5 in a 10-base read
            // gives indices 0 to 9.
            for(long k = Math.max(0, offset - flank); k <= Math.min(quals.length - 1, offset + flank); k++) {
               qualities.add((long)quals[(int)k]);
            }
         }
      }
   }
   // safe-mean returns 0.0 for an empty list, so a locus with no read carrying an alternate base
   // gives "0.00" rather than failing.
   Object mean = ((IFn)safeMeanVar.getRawRoot()).invoke(qualities);
   return RT.map(new Object[] { "NBQ", String.format("%.2f", mean) });
}
}
