// Stand-in for the AWS Mobile SDK (not served): the region names the app uses.
package com.amazonaws.regions

enum class Regions(val regionName: String) {
    US_EAST_2("us-east-2"),
}
