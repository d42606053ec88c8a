// Stands in for GATK 2.x's types of VCF header values: Float is the one the annotations use.
package org.broadinstitute.variant.vcf;

public enum VCFHeaderLineType {
	Float
}
