(ns valbevio.variation.annotate.mfe
  "GATK annotator that calculates the minimum free energy (delta G, kcal/mol) of the most stable
  secondary structure that the reference bases flanking a variant can fold into. A strongly
  negative value marks a region that forms hairpins.

  No folding package is at hand, so this is a plain nearest-neighbour model: a structure is a set
  of nested Watson-Crick pairs (A-T, C-G) in which every hairpin loop has at least 3 unpaired
  bases; its energy is the sum of the unified DNA nearest-neighbour dG 37 of each pair stacked on
  the next pair inside it. Loops, unpaired bases and lone pairs cost nothing."
  (:require [valbevio.variation.annotate.entropy :as entropy])
  (:import [org.broadinstitute.variant.vcf VCFInfoHeaderLine VCFHeaderLineType]))

(def flank-bp
  "Number of reference bases taken on each side of the variant."
  10)

(def ^:private min-hairpin-loop
  "Fewest unpaired bases that a hairpin loop may have."
  3)

(def ^:private watson-crick
  #{[\A \T] [\T \A] [\C \G] [\G \C]})

(def ^:private stack-dg
  "Unified DNA nearest-neighbour dG 37 (kcal/mol) of a stack, by the dimer on one strand."
  {"AA" -1.00 "TT" -1.00 "AT" -0.88 "TA" -0.58 "CA" -1.45 "TG" -1.45 "GT" -1.44 "AC" -1.44
   "CT" -1.28 "AG" -1.28 "GA" -1.30 "TC" -1.30 "CG" -2.17 "GC" -2.24 "GG" -1.84 "CC" -1.84})

(defn min-free-energy
  "Minimum free energy of the secondary structures of the bases `sq`, 0.0 where none forms, by a
  memoised recursion over its subsequences."
  [sq]
  (let [s (vec sq)
        cache (volatile! {})
        memo (fn [k f] (if-let [v (@cache k)] v (let [v (f)] (vswap! cache assoc k v) v)))
        pair? (fn [i j] (and (> (- j i) min-hairpin-loop) (watson-crick [(s i) (s j)])))]
    (letfn [(free [i j]
              ;; lowest energy of s[i..j]
              (memo [:free i j]
                    #(if (>= i j)
                       0.0
                       (reduce min (free (inc i) j)
                               (for [k (range i (inc j)) :when (pair? i k)]
                                 (+ (closed i k) (free (inc k) j)))))))
            (closed [i j]
              ;; lowest energy of s[i..j] with s[i] paired to s[j]
              (memo [:closed i j]
                    #(cond-> (free (inc i) (dec j))
                       (pair? (inc i) (dec j))
                       (min (+ (stack-dg (str (s i) (s (inc i)))) (closed (inc i) (dec j)))))))]
      (free 0 (dec (count s))))))

(defn -getKeyNames
  "The INFO key of this annotation."
  [_]
  ["MFE"])

(defn -getDescriptions
  "The VCF header line of the INFO key."
  [_]
  [(VCFInfoHeaderLine. "MFE" 1 VCFHeaderLineType/Float
                       (str "Minimum free energy (kcal/mol) of the secondary structure of the"
                            " reference bases within " flank-bp " bp on each side of the variant"))])

(defn -annotate
  "Minimum free energy of the reference flank of the variant, formatted with two decimals."
  [_ _ _ ref _ _ _]
  {"MFE" (format "%.2f" (min-free-energy (entropy/flank-bases ref flank-bp)))})
