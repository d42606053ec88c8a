// Stands in for GATK 2.x's interface of the walkers that run annotations: empty here.
package org.broadinstitute.sting.gatk.walkers.annotator.interfaces;

public interface AnnotatorCompatible {
}
