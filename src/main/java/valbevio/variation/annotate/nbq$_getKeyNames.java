package valbevio.variation.annotate;

import clojure.lang.AFunction;
import clojure.lang.RT;

/**
 * valbevio.variation.annotate.nbq/-getKeyNames: the one INFO key, NBQ.
 */
public final class nbq$_getKeyNames extends AFunction {
public Object invoke(Object annotation) {
   // Must match the key that -annotate puts in its map.
   return RT.vector(new Object[] { "NBQ" });
}
}
