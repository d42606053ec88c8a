/*
 * Builds the header line for NBQ: one Float value per record, with the current root of flank-bp
 * written into the description text on each call.
 */
package valbevio.variation.annotate;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import org.broadinstitute.variant.vcf.VCFHeaderLineType;
import org.broadinstitute.variant.vcf.VCFInfoHeaderLine;

/**
 * valbevio.variation.annotate.nbq/-getDescriptions: the VCF header line of the NBQ key.
 */
public final class nbq$_getDescriptions extends AFunction {
public static final Var flankBpVar = RT.var("valbevio.variation.annotate.nbq", "flank-bp");

public Object invoke(Object annotation) {
   // toString renders this as ##INFO=<ID=NBQ,Number=1,Type=Float,Description="...">, and the test
   // checks the start of that text.
   return RT.vector(new Object[] { new VCFInfoHeaderLine("NBQ", 1, VCFHeaderLineType.Float,
         "Mean Neighboring Base Quality: mean base quality within " + flankBpVar.getRawRoot()
         + " bp on each side of the variant, in the reads that carry an alternate base") });
}
}
