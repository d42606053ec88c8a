package valbevio.variation.annotate;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Loading step of the ns form of valbevio.variation.annotate.nbq: refers clojure.core into the
 * namespace.
 */
public final class nbq$loading extends AFunction {
public static final Var referVar = RT.var("clojure.core", "refer");
public static final Symbol coreSymbol = Symbol.intern(null, "clojure.core");

public Object invoke() {
   // refer acts on the current *ns*, so this must run after the namespace is made current.
   return ((IFn)referVar.getRawRoot()).invoke(coreSymbol);
}
}
