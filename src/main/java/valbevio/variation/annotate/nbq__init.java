package valbevio.variation.annotate;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for the namespace valbevio.variation.annotate.nbq. It fills the const__ fields, then binds
 * the namespace vars when the class is initialized.
 */
public class nbq__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static Keyword const__4;
public static Keyword const__5;
public static Object const__6;
public static Keyword const__7;
public static Object const__8;
public static AFn const__9;
public static Object const__10;
public static Var const__11;
public static Object const__12;
public static Keyword const__13;
public static Object const__14;
public static AFn const__15;
public static Var const__16;
public static Object const__17;
public static Object const__18;
public static AFn const__19;
public static Var const__20;
public static Object const__21;
public static Object const__22;
public static Keyword const__23;
public static AFn const__24;
public static Var const__25;
public static Object const__26;
public static Object const__27;
public static Keyword const__28;
public static AFn const__29;

static {
   // __init0 must run before load, because load reads the const__ fields it sets. If the order
   // were reversed, those fields would be null and load would throw NullPointerException.
   try {
      __init0();
      // Pushes namespace and class loader bindings so that load interns vars and resolves classes
      // against this class's loader. Each push must be matched by the pop below.
      clojure.lang.Compiler.pushNSandLoader(Class.forName("valbevio.variation.annotate.nbq__init").getClassLoader());
      try {
         load();
      } finally {
         // The pop sits in finally so that a failing load does not leave thread bindings pushed on
         // this thread.
         Var.popThreadBindings();
      }
   } catch (Throwable e) {
      // Any Throwable, checked or not, propagates out of the static initializer and the class
      // fails to initialize.
      throw rethrow(e);
   }
}

// Switches into the namespace and binds the vars defined in nbq.clj.
public static void load() throws Exception {
   ((IFn)const__0.getRawRoot()).invoke(const__1);
   new nbq$loading__4910__auto__().invoke();
   // The namespace is registered in a transaction only when it is not clojure.core. It always
   // differs here, so this step always runs.
   if(!const__1.equals(const__2)) {
      LockingTransaction.runInTransaction(new nbq$fn__1739());
   }

   // Each var gets its metadata map first and then its root value.
   const__3.setMeta((IPersistentMap)const__9);
   // flank-bp gets the root value 5 as a Long, because Clojure integer literals are longs.
   const__3.bindRoot(const__10);
   const__11.setMeta((IPersistentMap)const__15);
   const__11.bindRoot(new nbq$_getKeyNames());
   const__16.setMeta((IPersistentMap)const__19);
   const__16.bindRoot(new nbq$_getDescriptions());
   const__20.setMeta((IPersistentMap)const__24);
   // safe-mean is marked private through the :private entry in const__24.
   const__20.bindRoot(new nbq$safe_mean());
   const__25.setMeta((IPersistentMap)const__29);
   // -annotate takes seven arguments, and only contexts and vc are named.
   const__25.bindRoot(new nbq$_annotate());
}

public static void __init0() {
   const__0 = RT.var("clojure.core", "in-ns");
   const__1 = (AFn)Symbol.intern(null, "valbevio.variation.annotate.nbq").withMeta(RT.map(new Object[] { RT.keyword(null, "doc"), "GATK annotator that calculates Mean Neighboring Base Quality (NBQ) for variants.\n\n  The motivation for this annotation is that regional base quality influences whether\n  a call is correct. The Atlas2 paper describes the metric in more detail:\n\n  http://www.biomedcentral.com/1471-2105/13/8/abstract\n  " }));
   const__2 = Symbol.intern(null, "clojure.core");
   const__3 = RT.var("valbevio.variation.annotate.nbq", "flank-bp");
   const__4 = RT.keyword(null, "file");
   const__5 = RT.keyword(null, "column");
   const__6 = 1;
   const__7 = RT.keyword(null, "line");
   const__8 = 17;
   const__9 = (AFn)RT.map(new Object[] { const__5, const__6, const__7, const__8, const__4, "valbevio/variation/annotate/nbq.clj" });
   const__10 = 5L;
   const__11 = RT.var("valbevio.variation.annotate.nbq", "-getKeyNames");
   const__12 = 19;
   const__13 = RT.keyword(null, "arglists");
   const__14 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "_") }) }));
   const__15 = (AFn)RT.map(new Object[] { const__13, const__14, const__5, const__6, const__7, const__12, const__4, "valbevio/variation/annotate/nbq.clj" });
   const__16 = RT.var("valbevio.variation.annotate.nbq", "-getDescriptions");
   const__17 = 23;
   const__18 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "_") }) }));
   const__19 = (AFn)RT.map(new Object[] { const__13, const__18, const__5, const__6, const__7, const__17, const__4, "valbevio/variation/annotate/nbq.clj" });
   const__20 = RT.var("valbevio.variation.annotate.nbq", "safe-mean");
   const__21 = 29;
   const__22 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "xs") }) }));
   const__23 = RT.keyword(null, "private");
   const__24 = (AFn)RT.map(new Object[] { const__13, const__22, const__5, const__6, const__23, Boolean.TRUE, const__7, const__21, const__4, "valbevio/variation/annotate/nbq.clj" });
   const__25 = RT.var("valbevio.variation.annotate.nbq", "-annotate");
   const__26 = 33;
   const__27 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "_"), Symbol.intern(null, "_"), Symbol.intern(null, "_"), Symbol.intern(null, "_"), Symbol.intern(null, "contexts"), Symbol.intern(null, "vc"), Symbol.intern(null, "_") }) }));
   const__28 = RT.keyword(null, "doc");
   const__29 = (AFn)RT.map(new Object[] { const__13, const__27, const__5, const__6, const__28, "Provide Mean Neighboring Base Quality calculations at a position.\n\n    - Get a pileup for each sample context.\n    - Use pileup to retrieve reads and current offsets.\n    - Filter reads to those that match an alternative base\n    - Get quality from reads and pull out qualities in surrounding region\n    - Calculate mean and return.", const__7, const__26, const__4, "valbevio/variation/annotate/nbq.clj" });
}

// Rethrows any throwable without requiring it to be declared.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
   // The cast to T is unchecked and erased, so a checked Throwable is thrown without being
   // declared. The RuntimeException return type lets callers write "throw rethrow(e)" so the
   // compiler sees the path end.
   throw (T)thrown;
}
}
