// Stand-in for the AWS Mobile SDK (not served): the object metadata sent with an upload.
package com.amazonaws.services.s3.model

class ObjectMetadata {
    var contentType: String? = null
}
