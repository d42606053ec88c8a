package valbevio.variation.annotate;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Run in a transaction by nbq__init: adds the namespace's symbol to clojure.core/*loaded-libs*, so
 * that a later require finds it loaded.
 */
public final class nbq$add_loaded_lib extends AFunction {
public static final Var commuteVar = RT.var("clojure.core", "commute");
public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
public static final Var conjVar = RT.var("clojure.core", "conj");
public static final Symbol nsSymbol = Symbol.intern(null, "valbevio.variation.annotate.nbq");

public Object invoke() {
   // commute throws outside a transaction; conj leaves the set unchanged if the symbol is already
   // there.
   return ((IFn)commuteVar.getRawRoot()).invoke(loadedLibsVar.get(), conjVar.getRawRoot(), nsSymbol);
}
}
