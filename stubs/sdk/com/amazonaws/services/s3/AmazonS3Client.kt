// Stand-in for the AWS Mobile SDK (not served): the S3 client. It names the object URL
// (virtual-hosted style, https://<bucket>.s3.<region>.amazonaws.com/<key>) that the stand-in
// TransferUtility stores the file at; a test's hosts file points that host at the stand-in server.
package com.amazonaws.services.s3

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Region

class AmazonS3Client(
    val credentialsProvider: CognitoCachingCredentialsProvider,
    val region: Region,
) {
    fun getResourceUrl(bucketName: String, key: String): String =
        "https://$bucketName.${region.s3Host}/$key"
}
