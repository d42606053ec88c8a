(ns valbevio.variation.annotate.entropy
  "GATK annotator that calculates the Shannon entropy of the reference bases flanking a variant.

  Low entropy marks a low-complexity region (a homopolymer or short repeat), where calls are
  less reliable."
  (:import [org.broadinstitute.variant.vcf VCFInfoHeaderLine VCFHeaderLineType]))

(def flank-bp
  "Number of reference bases taken on each side of the variant."
  10)

(defn flank-bases
  "The 2*flank-bp+1 reference bases in the middle of the window of `ref`, which GATK centres on
  the variant, or all of them where the window is shorter."
  [ref flank-bp]
  (let [bases (String. (.getBases ref))
        size (min (count bases) (inc (* 2 flank-bp)))
        start (quot (- (count bases) size) 2)]
    (subs bases start (+ start size))))

(defn shannon-entropy
  "Shannon entropy in bits of the bases of `sq`: -sum p*log2(p) over their frequencies."
  [sq]
  (let [n (count sq)]
    (reduce - 0.0 (for [c (vals (frequencies sq))
                        :let [p (/ (double c) n)]]
                    (* p (/ (Math/log p) (Math/log 2)))))))

(defn -getKeyNames
  "The INFO key of this annotation."
  [_]
  ["Entropy"])

(defn -getDescriptions
  "The VCF header line of the INFO key."
  [_]
  [(VCFInfoHeaderLine. "Entropy" 1 VCFHeaderLineType/Float
                       (str "Shannon entropy of the reference bases within " flank-bp
                            " bp on each side of the variant"))])

(defn -annotate
  "Shannon entropy of the reference flank of the variant, formatted with two decimals."
  [_ _ _ ref _ _ _]
  {"Entropy" (format "%.2f" (shannon-entropy (flank-bases ref flank-bp)))})
