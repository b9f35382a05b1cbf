/*
 * A single end-to-end start-up test. The server starts once for the class. The test then installs
 * the app's content providers, checks the Firebase, font id and WorkManager wiring, builds
 * MainActivity and follows navigation until the welcome screen shows. It ends by checking the
 * notification channels and rendering the window into a PNG, which needs the NATIVE graphics mode
 * to draw real pixels.
 */
package com.ixdato

import android.Manifest
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.ixdato.main.MainActivity
import com.ixdato.util.FONT_BOLD
import com.ixdato.util.FONT_LIGHT
import com.ixdato.util.FONT_MEDIUM
import com.ixdato.util.FONT_REGULAR
import com.ixdato.util.FONT_SEMI_BOLD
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

/**
 * The app's start as Android runs it (the README's start command): IxdaToApp from the manifest
 * with the shipped Hilt component, the manifest's content providers (FirebaseInitProvider), then
 * MainActivity, against the stand-in server. Saves a screenshot of what the app shows to
 * target/screenshots/app_start.png and prints where.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = TestApp.startServer()
    }

    @Test
    fun startsThroughSplashToWelcome() {
        // The cast works because no @Config replaces the application, so Robolectric builds the
        // manifest's IxdaToApp.
        val app = ApplicationProvider.getApplicationContext<IxdaToApp>()
        // Android grants the manifest's normal (install-time) permissions; the runtime ones stay
        // denied on a fresh install
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // Must run before FirebaseApp.getInstance(), which throws when no default app has been
        // initialised.
        TestApp.installContentProviders(app)

        // Firebase from the app's resources (google-services values) and the manifest's registrars
        assertEquals(app.getString(R.string.google_app_id), FirebaseApp.getInstance().options.applicationId)
        // the font ids that util/Font.kt inlines are R's (res/values/public.xml)
        assertEquals(
            listOf(FONT_LIGHT, FONT_REGULAR, FONT_SEMI_BOLD, FONT_BOLD, FONT_MEDIUM),
            listOf(R.font.inter_light, R.font.inter_regular, R.font.inter_semi_bold, R.font.inter_bold, R.font.inter_medium)
        )
        // WorkManager is configured on demand by the app's Configuration.Provider with Hilt's factory
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)
        assertNotNull(WorkManager.getInstance(app))

        // Only created, not started, so the destination listener is in place before navigation
        // leaves the splash screen.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val navController = TestApp.navController(activity)
        assertEquals(R.id.splashFragment, navController.currentDestination?.id)
        val seen = mutableListOf<Int>()
        // NavController calls a new listener at once with the current destination, so splash is
        // recorded first.
        navController.addOnDestinationChangedListener { _, destination, _ -> seen += destination.id }

        controller.start().resume().visible()
        // A fresh install has no session: the stored user loads and MainActivity opens the auth graph
        TestApp.waitForDestination(activity, R.id.welcomeFragment)
        assertEquals(R.id.nav_graph_auth, navController.graph.startDestinationId)
        // distinct() folds repeated callbacks for the same destination, so only the order splash
        // then welcome is checked.
        assertEquals(listOf(R.id.splashFragment, R.id.welcomeFragment), seen.distinct())
        assertTrue(activity.findViewById<TextView>(R.id.btnLogin).isShown)

        // getNotificationChannel returns null for an id that was never created, and the test then
        // fails on importance.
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
        // visible() has laid out the window, which gives the non-zero size that createBitmap
        // requires.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory of the test run.
        val out = File("target/screenshots/app_start.png").absoluteFile
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("App start screenshot: $out")
    }
}
