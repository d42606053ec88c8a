/*
 * Sets up and loads the Clojure namespace valbevio.variation.annotate.nbq. initFields creates the
 * symbols, keywords, vars and metadata maps that load needs. load switches the current namespace
 * and runs the namespace's loading steps. It then attaches metadata to each of the five vars and
 * binds its root value. The static block runs both steps under a pushed namespace and class-loader
 * binding and always pops that binding. The public static fields are the only state shared between
 * the two methods.
 */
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
 * Loader for the namespace valbevio.variation.annotate.nbq. It fills the static fields, then binds
 * the namespace vars when the class is initialized.
 */
public class nbq__init {
/**
 * Holds clojure.core/in-ns, which load invokes to make nsSymbol the current namespace.
 */
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn coreSymbol;
public static Var flankBpVar;
public static Keyword fileKey;
public static Keyword columnKey;
/**
 * A single boxed value reused as the :column entry in every metadata map below.
 */
public static Object defColumn;
public static Keyword lineKey;
public static Object flankBpLine;
public static AFn flankBpMeta;
public static Object flankBpValue;
public static Var getKeyNamesVar;
public static Object getKeyNamesLine;
public static Keyword arglistsKey;
public static Object getKeyNamesArglists;
public static AFn getKeyNamesMeta;
public static Var getDescriptionsVar;
public static Object getDescriptionsLine;
public static Object getDescriptionsArglists;
public static AFn getDescriptionsMeta;
public static Var safeMeanVar;
public static Object safeMeanLine;
public static Object safeMeanArglists;
public static Keyword privateKey;
public static AFn safeMeanMeta;
public static Var annotateVar;
public static Object annotateLine;
public static Object annotateArglists;
public static Keyword docKey;
public static AFn annotateMeta;

static {
   // initFields must run before load, because load reads the fields it sets. If the order
   // were reversed, those fields would be null and load would throw NullPointerException.
   try {
      initFields();
      // in-ns changes *ns* with set!, which only works while *ns* has a thread binding; this call
      // pushes that binding together with this class's loader.
      clojure.lang.Compiler.pushNSandLoader(Class.forName("valbevio.variation.annotate.nbq__init").getClassLoader());
      try {
         load();
      } finally {
         // Popping in finally restores the caller's bindings even when load throws.
         Var.popThreadBindings();
      }
   } catch (Throwable e) {
      // Any Throwable leaves the initializer unchanged in type; writing it as a throw satisfies
      // the compiler, because rethrow never returns normally.
      throw rethrow(e);
   }
}

// Switches into the namespace and binds the vars defined in nbq.clj.
public static void load() throws Exception {
   ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
   // It runs after in-ns, so it executes with the nbq namespace as current.
   new nbq$loading().invoke();
   // Symbol equality ignores metadata and compares the namespace and name, and these names differ,
   // so this branch always runs.
   if(!nsSymbol.equals(coreSymbol)) {
      // The step runs inside an STM transaction.
      LockingTransaction.runInTransaction(new nbq$add_loaded_lib());
   }

   // Each var gets its metadata map first and then its root value.
   flankBpVar.setMeta((IPersistentMap)flankBpMeta);
   // The root becomes the boxed Long 5 rather than an Integer.
   flankBpVar.bindRoot(flankBpValue);
   getKeyNamesVar.setMeta((IPersistentMap)getKeyNamesMeta);
   getKeyNamesVar.bindRoot(new nbq$_getKeyNames());
   getDescriptionsVar.setMeta((IPersistentMap)getDescriptionsMeta);
   getDescriptionsVar.bindRoot(new nbq$_getDescriptions());
   safeMeanVar.setMeta((IPersistentMap)safeMeanMeta);
   // safe-mean is marked private through the :private entry in safeMeanMeta.
   safeMeanVar.bindRoot(new nbq$safe_mean());
   annotateVar.setMeta((IPersistentMap)annotateMeta);
   annotateVar.bindRoot(new nbq$_annotate());
}

public static void initFields() {
   inNsVar = RT.var("clojure.core", "in-ns");
   // The symbol carries a :doc metadata map; the cast to AFn is needed because the field is typed
   // AFn.
   nsSymbol = (AFn)Symbol.intern(null, "valbevio.variation.annotate.nbq").withMeta(RT.map(new Object[] { RT.keyword(null, "doc"), "GATK annotator that calculates Mean Neighboring Base Quality (NBQ) for variants.\n\n  The motivation for this annotation is that regional base quality influences whether\n  a call is correct. The Atlas2 paper describes the metric in more detail:\n\n  http://www.biomedcentral.com/1471-2105/13/8/abstract\n  " }));
   coreSymbol = Symbol.intern(null, "clojure.core");
   flankBpVar = RT.var("valbevio.variation.annotate.nbq", "flank-bp");
   fileKey = RT.keyword(null, "file");
   columnKey = RT.keyword(null, "column");
   defColumn = 1;
   lineKey = RT.keyword(null, "line");
   flankBpLine = 17;
   // RT.map reads its array as alternating keys and values, so these six elements give three
   // entries; an odd count would not form pairs.
   flankBpMeta = (AFn)RT.map(new Object[] { columnKey, defColumn, lineKey, flankBpLine, fileKey, "valbevio/variation/annotate/nbq.clj" });
   flankBpValue = 5L;
   getKeyNamesVar = RT.var("valbevio.variation.annotate.nbq", "-getKeyNames");
   getKeyNamesLine = 19;
   arglistsKey = RT.keyword(null, "arglists");
   // A list holding one vector with the single symbol _ records one arity with one parameter.
   getKeyNamesArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "_") }) }));
   getKeyNamesMeta = (AFn)RT.map(new Object[] { arglistsKey, getKeyNamesArglists, columnKey, defColumn, lineKey, getKeyNamesLine, fileKey, "valbevio/variation/annotate/nbq.clj" });
   getDescriptionsVar = RT.var("valbevio.variation.annotate.nbq", "-getDescriptions");
   getDescriptionsLine = 23;
   getDescriptionsArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "_") }) }));
   getDescriptionsMeta = (AFn)RT.map(new Object[] { arglistsKey, getDescriptionsArglists, columnKey, defColumn, lineKey, getDescriptionsLine, fileKey, "valbevio/variation/annotate/nbq.clj" });
   safeMeanVar = RT.var("valbevio.variation.annotate.nbq", "safe-mean");
   safeMeanLine = 29;
   safeMeanArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "xs") }) }));
   privateKey = RT.keyword(null, "private");
   // Compared with the other maps, this one adds a :private entry with the value true.
   safeMeanMeta = (AFn)RT.map(new Object[] { arglistsKey, safeMeanArglists, columnKey, defColumn, privateKey, Boolean.TRUE, lineKey, safeMeanLine, fileKey, "valbevio/variation/annotate/nbq.clj" });
   annotateVar = RT.var("valbevio.variation.annotate.nbq", "-annotate");
   annotateLine = 33;
   // One arity with seven parameters, where only the fifth and sixth have names, contexts and vc.
   annotateArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "_"), Symbol.intern(null, "_"), Symbol.intern(null, "_"), Symbol.intern(null, "_"), Symbol.intern(null, "contexts"), Symbol.intern(null, "vc"), Symbol.intern(null, "_") }) }));
   docKey = RT.keyword(null, "doc");
   // Only this map adds a :doc string, alongside :arglists, :column, :line and :file.
   annotateMeta = (AFn)RT.map(new Object[] { arglistsKey, annotateArglists, columnKey, defColumn, docKey, "Provide Mean Neighboring Base Quality calculations at a position.\n\n    - Get a pileup for each sample context.\n    - Use pileup to retrieve reads and current offsets.\n    - Filter reads to those that match an alternative base\n    - Get quality from reads and pull out qualities in surrounding region\n    - Calculate mean and return.", lineKey, annotateLine, fileKey, "valbevio/variation/annotate/nbq.clj" });
}

// Rethrows any throwable without requiring it to be declared.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
   // Generics erase T, so the cast does nothing at run time and the original throwable propagates
   // even when it is a checked exception.
   throw (T)thrown;
}
}
