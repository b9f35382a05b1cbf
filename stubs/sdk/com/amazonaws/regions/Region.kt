// Stand-in for the AWS Mobile SDK (not served): a region and the S3 host name in it.
package com.amazonaws.regions

class Region private constructor(val name: String) {

    /** The regional S3 host, e.g. s3.us-east-2.amazonaws.com. */
    val s3Host: String get() = "s3.$name.amazonaws.com"

    companion object {
        @JvmStatic
        fun getRegion(regions: Regions): Region = Region(regions.regionName)
    }
}
