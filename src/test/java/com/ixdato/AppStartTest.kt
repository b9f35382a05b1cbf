package com.ixdato

import android.Manifest
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.ixdato.main.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer

/**
 * The app's start as Android runs it: IxdaToApp from the manifest (the shipped Hilt component),
 * the manifest's content providers (FirebaseInitProvider), then MainActivity, against the
 * stand-in server. Saves a screenshot of what the app shows to target/screenshots/app_start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    companion object {
        /** Before Robolectric creates the app, so its OkHttpClient trusts the server's certificate. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StandInServer.start()
        }

        /**
         * What ActivityThread.installContentProviders does at a process start (Robolectric 4.18
         * leaves it out): the manifest's providers, highest initOrder first.
         */
        @Suppress("UNCHECKED_CAST")
        fun installContentProviders(context: Context) {
            val providers = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            for (info in providers.sortedByDescending { it.initOrder }) {
                Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
            }
        }
    }

    private fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(20)
        }
    }

    @Test
    fun startsThroughSplashToWelcome() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val app = ApplicationProvider.getApplicationContext<IxdaToApp>()
        // Android grants the manifest's normal (install-time) permissions; the runtime ones stay
        // denied on a fresh install
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        installContentProviders(app)

        // Firebase from the app's resources (google-services values) and the manifest's registrars
        val firebase = FirebaseApp.getInstance()
        assertEquals(app.getString(R.string.google_app_id), firebase.options.applicationId)
        // WorkManager is configured on demand by the app's Configuration.Provider with Hilt's factory
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)
        assertNotNull(WorkManager.getInstance(app))

        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val navController: NavController =
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController
        assertEquals(R.id.splashFragment, navController.currentDestination?.id)
        val seen = mutableListOf<Int>()
        navController.addOnDestinationChangedListener { _, destination, _ -> seen += destination.id }

        controller.start().resume().visible()
        // A fresh install has no session: the stored user loads and MainActivity opens the auth graph
        idleUntil { navController.currentDestination?.id == R.id.welcomeFragment }
        assertEquals(R.id.welcomeFragment, navController.currentDestination?.id)
        assertEquals(R.id.nav_graph_auth, navController.graph.startDestinationId)
        assertEquals(listOf(R.id.splashFragment, R.id.welcomeFragment), seen.distinct())
        assertTrue(activity.findViewById<TextView>(R.id.btnLogin).isShown)

        val notifications = app.getSystemService(NotificationManager::class.java)
        assertEquals(
            NotificationManager.IMPORTANCE_DEFAULT,
            notifications.getNotificationChannel("com.ixdato.app.normalChannel").importance
        )
        assertEquals(
            NotificationManager.IMPORTANCE_HIGH,
            notifications.getNotificationChannel("com.ixdato.app.highChannel").importance
        )

        val root = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/app_start.png").absoluteFile
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("App start screenshot: $out")
    }
}
