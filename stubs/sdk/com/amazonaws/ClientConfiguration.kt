// Stand-in for the AWS Mobile SDK (not served): the client settings the upload client sets;
// the stand-in TransferUtility uses them for its HTTP calls.
package com.amazonaws

class ClientConfiguration {
    /** Milliseconds. */
    var connectionTimeout: Int = 15_000

    /** Milliseconds. */
    var socketTimeout: Int = 15_000

    /** Extra attempts after a failed request. */
    var maxErrorRetry: Int = 3
}
