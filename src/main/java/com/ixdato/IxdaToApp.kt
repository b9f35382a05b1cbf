package com.ixdato

import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.aghajari.emojiview.AXEmojiManager
import com.aghajari.emojiview.googleprovider.AXGoogleEmojiProvider
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * This class configured as [Hilt] generated [Application]
 * <br>
 * This is required to use [WorkManager] with [HiltWorker]
 */
@HiltAndroidApp
class IxdaToApp : Hilt_IxdaToApp(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()

        //Always use light mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Installed at startup so emoji views have a provider before any screen uses them.
        AXEmojiManager.install(this, AXGoogleEmojiProvider(this))
    }

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Lets workers receive Hilt-injected dependencies; workerFactory is only set after
     * super.onCreate() has run.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build()
}
