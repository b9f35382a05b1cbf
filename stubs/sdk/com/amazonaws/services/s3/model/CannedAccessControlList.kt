// Stand-in for the AWS Mobile SDK (not served): the canned ACL sent as the x-amz-acl header.
package com.amazonaws.services.s3.model

enum class CannedAccessControlList(val headerValue: String) {
    PublicRead("public-read");

    override fun toString(): String = headerValue
}
