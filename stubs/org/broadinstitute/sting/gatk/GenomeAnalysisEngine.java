// Stands in for GATK 2.x's engine: annotations only pass it on, so it is empty here.
package org.broadinstitute.sting.gatk;

public class GenomeAnalysisEngine {
}
