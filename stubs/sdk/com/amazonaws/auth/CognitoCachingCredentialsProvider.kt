// Stand-in for the AWS Mobile SDK (not served): Cognito credentials. The stand-in storage server
// takes unsigned requests, so this only carries the pool, region and client settings.
package com.amazonaws.auth

import android.content.Context
import com.amazonaws.ClientConfiguration
import com.amazonaws.regions.Regions

class CognitoCachingCredentialsProvider(
    context: Context,
    val identityPoolId: String,
    val region: Regions,
    val clientConfiguration: ClientConfiguration,
)
