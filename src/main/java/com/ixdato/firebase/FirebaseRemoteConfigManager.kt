/*
 * Sets up the shared Firebase Remote Config instance: it applies an hourly minimum fetch interval,
 * loads defaults from an XML resource, then fetches and activates server values. The three calls
 * start asynchronous tasks that are not awaited.
 */
package com.ixdato.firebase

import android.content.Context
import com.ixdato.R
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseRemoteConfigManager @Inject constructor(
    @ApplicationContext val context: Context
) {
    private val remoteConfig = Firebase.remoteConfig

    fun setup() {
        val configSettings = remoteConfigSettings {
            // 60 * 60 = 3600 seconds, so a fetch within an hour of the last successful one is
            // served from the local cache.
            minimumFetchIntervalInSeconds = 60 * 60
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // The returned task is not observed; until activation completes, reads return the defaults
        // or earlier activated values.
        remoteConfig.fetchAndActivate()
    }
}
