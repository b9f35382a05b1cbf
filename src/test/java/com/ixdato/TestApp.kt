package com.ixdato

import android.Manifest
import android.content.ContentProvider
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.ixdato.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import re.touchwa.arriva.util.AppPreferences
import stubs.server.StandInServer
import stubs.server.User

/**
 * Runs the app as Android starts it, for the job tests: the stand-in server, IxdaToApp with the
 * manifest's content providers, then MainActivity; and drives it as a user would.
 * Call [startServer] in a @BeforeClass: the app's OkHttpClient must trust the server's certificate.
 */
object TestApp {

    val server: StandInServer get() = StandInServer.start()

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

    /**
     * The app's start: providers, then MainActivity created, started, resumed and shown. The app
     * runs in its default process, named after its package as Android names it (WorkManager ignores
     * work requested "in a secondary process"), and WorkManager's instance (one per process) is
     * made anew by this test's app.
     */
    fun launch(): ActivityController<MainActivity> {
        val app = ApplicationProvider.getApplicationContext<IxdaToApp>()
        // Android grants the manifest's install-time permissions; a device has an id
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        installContentProviders(app)
        return start()
    }

    private val started = mutableListOf<ActivityController<MainActivity>>()

    /** MainActivity started (again) in the running process, with [intent]; [closeActivities] ends it. */
    fun start(intent: Intent? = null): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { started += it; idle() }

    /**
     * Ends the activities the test started and lets their coroutines finish on the main looper: one
     * left running goes on following the shared session store (and opens its sockets for the next
     * test's user). Call it in each job test class's @After.
     */
    fun closeActivities() {
        started.forEach { if (!it.get().isDestroyed) runCatching { it.pause().stop().destroy() } }
        started.clear()
        idleUntil(500) { false }
    }

    /**
     * A fresh install's state for the next test: no stored session and no cached rows, as the
     * app's logout leaves it. The session DataStore and the Room database are one per process and
     * outlive the app of one test. Call it in each job test class's @Before.
     */
    fun signOut() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        runBlocking(Dispatchers.IO) {
            AppPreferences(app).logout()
            AppDatabase.getInstance(app).clearAllTables()
        }
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper while background work (network, Room) goes on, until [done] holds. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    fun waitFor(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        assertTrue("timed out waiting for $what", idleUntil(timeoutMs, done))
    }

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController

    fun currentFragment(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)
            ?.childFragmentManager?.primaryNavigationFragment

    fun waitForDestination(activity: MainActivity, id: Int, timeoutMs: Long = 10_000) {
        val nav = navController(activity)
        waitFor("destination ${activity.resources.getResourceEntryName(id)}, at " +
            "${nav.currentDestination?.label ?: nav.currentDestination?.id}", timeoutMs) {
            nav.currentDestination?.id == id
        }
    }

    /** Every fragment of [activity], nested ones included. */
    fun fragments(activity: MainActivity): List<Fragment> {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager)
    }

    /** The dialog or sheet on top, once one shows (dialogs live in their own window). */
    fun dialogFragment(activity: MainActivity): DialogFragment {
        var found: DialogFragment? = null
        waitFor("a dialog") {
            found = fragments(activity).filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }
            found != null
        }
        return found!!
    }

    fun <T : View> view(activity: MainActivity, id: Int): T =
        activity.findViewById<T>(id) ?: throw AssertionError("no view ${activity.resources.getResourceEntryName(id)}")

    fun click(activity: MainActivity, id: Int) = tap(view<View>(activity, id))

    /**
     * Taps [v] as a finger would: scrolled into its window, then a touch at its centre, dispatched
     * from the window's root, so that the view on top there takes it. Fails when [v] is hidden, has
     * no size or lies outside its window.
     */
    fun tap(v: View) {
        idle()
        val name = runCatching { v.resources.getResourceEntryName(v.id) }.getOrElse { v.toString() }
        assertTrue("$name is not shown", v.isShown)
        assertTrue("$name has no size (${v.width}x${v.height})", v.width > 0 && v.height > 0)
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        idle()
        val root = v.rootView
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        assertTrue("$name lies outside its window, at ($x, $y)", x >= 0 && y >= 0 && x < root.width && y < root.height)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        idle()
    }

    /** Taps the positive button of the alert on top (a confirmation). */
    fun confirmAlert() = tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

    fun type(activity: MainActivity, id: Int, text: String) {
        view<EditText>(activity, id).setText(text)
        idle()
    }

    /** A user the server knows, with a finished profile, unique per call. */
    fun newUser(complete: Boolean = true, password: String = "Secret#123"): User {
        val name = "user" + server.store.newId().takeLast(6)
        return server.store.newUser("$name@example.com", password, "Test $name", name).also {
            it.isComplete = complete
            it.birthDate = "1990-05-17T00:00:00.000Z"
            it.ixdatoDate = "1990-05-17T00:00:00.000Z"
            it.gender = "Male"
            it.country = "US"
        }
    }

    /** Starts the app and signs [user] in through the welcome and login screens (job A2). */
    fun launchSignedIn(user: User = newUser(), password: String = "Secret#123"): ActivityController<MainActivity> {
        val controller = launch()
        val activity = controller.get()
        waitForDestination(activity, R.id.welcomeFragment)
        click(activity, R.id.btnLogin)
        waitForDestination(activity, R.id.loginFragment)
        type(activity, R.id.etEmail, user.email)
        type(activity, R.id.etPassword, password)
        click(activity, R.id.btnLogin)
        waitForDestination(activity, R.id.homeFragment)
        return controller
    }
}
