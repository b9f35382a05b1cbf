// Stand-in for the AWS Mobile SDK (not served): the states a stand-in transfer goes through.
package com.amazonaws.mobileconnectors.s3.transferutility

enum class TransferState {
    WAITING,
    IN_PROGRESS,
    COMPLETED,
    FAILED,
}
