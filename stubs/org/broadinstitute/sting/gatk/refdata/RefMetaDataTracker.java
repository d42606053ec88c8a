// Stands in for GATK 2.x's tracker of reference-ordered data: annotations only pass it on, so it is
// empty here.
package org.broadinstitute.sting.gatk.refdata;

public class RefMetaDataTracker {
}
