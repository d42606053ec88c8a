package valbevio.variation.annotate;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

/**
 * valbevio.variation.annotate.nbq/safe-mean: the mean of a collection of numbers as a double, 0.0
 * for an empty one.
 */
public final class nbq$safe_mean extends AFunction {
public Object invoke(Object xs) {
   int n = RT.count(xs);
   // Empty or null input gives 0.0 instead of 0.0/0, which is NaN.
   if(n == 0) {
      return 0.0;
   }
   double sum = 0.0;
   for(ISeq s = RT.seq(xs); s != null; s = s.next()) {
      sum += ((Number)s.first()).doubleValue();
   }
   return sum / n;
}
}
