/*
 * Drives the whole app under Robolectric through its start, bottom bar, session-expiry and sign-in
 * jobs. Each test checks the screen reached, the session read back through authRepository and the
 * state of the in-process server's store. Every test starts signed out through the @Before hook
 * and closes its activities in @After, and one server runs for the whole class. Helpers launch the
 * app and walk to login or register, fill forms, and restart the activity in the same process, so
 * the stored session alone decides the next start graph. Server data is seeded by writing into
 * server.store under its lock before launch, then read back to check what the app sent.
 */
package com.ixdato.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.ixdato.AppDatabase
import com.ixdato.IxdaToApp
import com.ixdato.R
import com.ixdato.TestApp
import com.ixdato.TestApp.click
import com.ixdato.TestApp.currentFragment
import com.ixdato.TestApp.navController
import com.ixdato.TestApp.server
import com.ixdato.TestApp.type
import com.ixdato.TestApp.view
import com.ixdato.TestApp.waitFor
import com.ixdato.TestApp.waitForDestination
import com.ixdato.auth.ui.register.RegisterViewModel
import com.ixdato.main.MainActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.Chat
import stubs.server.Member
import stubs.server.PLACEHOLDER_IMAGE
import stubs.server.Post

/** Start, shell and sign-in jobs: S1, S2, S5, A1-A6, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = TestApp.startServer()
    }

    /**
     * A getter, so each use reads the current test's application, since Robolectric gives every
     * test a new one.
     */
    private val app get() = ApplicationProvider.getApplicationContext<IxdaToApp>()

    /**
     * Each test is a fresh install. The session store (a DataStore) and the cache (Room), one per
     * process, outlive Robolectric's per-test app, so what an earlier test left is cleared.
     */
    @Before
    fun signedOut() = TestApp.signOut()

    /**
     * Ends the test's activities and lets their coroutines finish on the main looper, so none of
     * them is left holding the process-wide DataStore when Robolectric resets the looper.
     */
    @After
    fun closeActivities() = TestApp.closeActivities()

    /** The next start of the app in the same process (the session kept in DataStore). */
    private fun restart(activity: MainActivity): MainActivity {
        // The old activity is finished first, so only one MainActivity runs and the new one can
        // take its start only from the session kept in the process.
        activity.finish()
        return TestApp.start().get()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * The layout's error is a nullable CharSequence, so this gives null when no error shows and
     * plain text otherwise, ready for string comparison.
     */
    private fun layoutError(activity: MainActivity, id: Int) = view<TextInputLayout>(activity, id).error?.toString()

    private fun openLogin(): MainActivity {
        val activity = TestApp.launch().get()
        waitForDestination(activity, R.id.welcomeFragment)
        // The welcome screen's button has the id btnLogin, and the login screen's submit button
        // shares it, as the later tests show.
        click(activity, R.id.btnLogin)
        waitForDestination(activity, R.id.loginFragment)
        return activity
    }

    private fun openRegister(): MainActivity {
        val activity = TestApp.launch().get()
        waitForDestination(activity, R.id.welcomeFragment)
        click(activity, R.id.btnWelcome)
        waitForDestination(activity, R.id.registerFragment)
        return activity
    }

    /**
     * ViewModelProvider on the current fragment returns the instance that fragment already holds,
     * so the test reads the form's live state; the !! fails the test when no fragment is current.
     */
    private fun registerViewModel(activity: MainActivity) =
        ViewModelProvider(currentFragment(activity)!!)[RegisterViewModel::class.java]

    /** Fills the register form; waits for the server's answer on the username. */
    private fun fillRegister(activity: MainActivity, name: String, userName: String, email: String) {
        type(activity, R.id.fullnameEt, name)
        type(activity, R.id.usernameEt, userName)
        // Typing continues only once the view model's userName equals the typed name, so the
        // register click never acts on a name the check hasn't seen yet.
        waitFor("username check") { registerViewModel(activity).userName.value == userName }
        type(activity, R.id.emailEt, email)
        // This is the same password the tests use to sign in users from TestApp.newUser; both
        // fields match, so no mismatch error blocks the form.
        type(activity, R.id.passwordEt, "Secret#123")
        type(activity, R.id.confirmPasswordEt, "Secret#123")
    }

    /** Posts in the app's cache (the app's own database, one per process). */
    private fun postRows(): Int =
        AppDatabase.getInstance(app).openHelper.readableDatabase.query("SELECT COUNT(*) FROM Post").use {
            // COUNT(*) always returns exactly one row, so moving to the first row and reading
            // column 0 is enough; use closes the cursor.
            it.moveToFirst(); it.getInt(0)
        }

    /** S1: a signed-in user with a complete profile starts at the main graph next time. */
    @Test
    fun s1_signedInUserStartsAtMain() {
        val first = TestApp.launchSignedIn().get()
        // The first launch stores the session, and the restart then proves that the stored session
        // alone makes nav_graph_main the start graph.
        val activity = restart(first)
        waitForDestination(activity, R.id.homeFragment)
        assertEquals(R.id.nav_graph_main, navController(activity).graph.startDestinationId)
        // isShown is true only when the view and all its ancestors are visible, so this checks
        // that the bottom bar actually appears.
        assertTrue(view<View>(activity, R.id.rlBottomBar).isShown)
    }

    /** S1: a signed-in user whose profile is not complete starts at the complete-profile graph. */
    @Test
    fun s1_incompleteUserStartsAtCompleteProfile() {
        // complete = false gives a user whom the app must route to completeProfileFragment after
        // login.
        val user = TestApp.newUser(complete = false)
        val first = openLogin()
        type(first, R.id.etEmail, user.email)
        type(first, R.id.etPassword, "Secret#123")
        click(first, R.id.btnLogin)
        // Reaching complete-profile before the restart makes sure the login's session has been
        // stored for the next start to read.
        waitForDestination(first, R.id.completeProfileFragment)
        val activity = restart(first)
        waitForDestination(activity, R.id.completeProfileFragment)
        assertEquals(R.id.nav_graph_complete_profile, navController(activity).graph.startDestinationId)
        assertFalse(view<View>(activity, R.id.rlBottomBar).isShown)
    }

    /** S2: the tabs open their graphs, the badges show the server's counts, the bar hides off a tab's start. */
    @Test
    fun s2_bottomBar() {
        // badgeCount is what the server reports as the notification count, so the notification
        // badge must show 3.
        val user = TestApp.newUser().apply { badgeCount = 3 }
        val other = TestApp.newUser()
        val chatId = server.store.newId()
        // The store is shared with the server's request handling, so writes take its lock; the
        // private chat with 2 unread for user gives the message badge its 2.
        synchronized(server.store) {
            server.store.chats[chatId] = Chat(chatId, "PRIVATE", null, null).apply {
                members += Member(user.id, "MEMBER", true, false).apply { unread = 2 }
                members += Member(other.id, "MEMBER", true, true)
            }
        }
        val activity = TestApp.launchSignedIn(user).get()
        val bar = view<BottomNavigationView>(activity, R.id.bottom_nav)
        // Both counts arrive from server requests after launch, so the test waits for both numbers
        // rather than reading them once.
        waitFor("badges") {
            bar.getBadge(R.id.nav_graph_notification)?.number == 3 && bar.getBadge(R.id.nav_graph_message)?.number == 2
        }
        assertTrue(bar.getBadge(R.id.nav_graph_notification)!!.isVisible)
        assertTrue(bar.getBadge(R.id.nav_graph_message)!!.isVisible)

        // Home comes last, so every tab, the start tab included, is left and entered again; each
        // tab's start destination must keep the bar shown and the tab selected.
        for ((tab, start) in listOf(
            R.id.nav_graph_discover to R.id.discoverFragment,
            R.id.nav_graph_message to R.id.messagesFragment,
            R.id.nav_graph_notification to R.id.notificationsFragment,
            R.id.nav_graph_profile to R.id.userProfileFragment,
            R.id.nav_graph_home to R.id.homeFragment,
        )) {
            click(activity, tab)
            waitForDestination(activity, start)
            assertEquals(tab, bar.selectedItemId)
            assertTrue(view<View>(activity, R.id.rlBottomBar).isShown)
        }
        // add_post opens a destination that is not a tab's start, so the bar must hide there.
        click(activity, R.id.add_post)
        waitForDestination(activity, R.id.addPostFragment)
        assertFalse(view<View>(activity, R.id.rlBottomBar).isShown)
    }

    /** S5: a 401 clears the session and the caches and restarts the app at the auth graph. */
    @Test
    fun s5_unauthorizedEndsSession() {
        val user = TestApp.newUser()
        // A post by this user gives the feed something to cache, so the later zero row count
        // proves the cache was cleared rather than never filled.
        val postId = server.store.newId()
        synchronized(server.store) {
            server.store.posts[postId] = Post(postId, user.id, "Hello", "INSCRIBE", "GENERAL", emptyList(), null, emptyList())
        }
        val activity = TestApp.launchSignedIn(user).get()
        waitFor("the feed cached") { postRows() > 0 }

        // the server ends the session: the next request is answered 401
        synchronized(server.store) { server.store.tokens.values.removeAll { it == user.id } }
        // Switching to discover sends a request with the revoked token.
        click(activity, R.id.nav_graph_discover)
        // The app restarts by starting MainActivity itself; peek leaves the intent queued, so the
        // next line can still take it.
        waitFor("restart") { shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val restartIntent = shadowOf(app).nextStartedActivity
        // Masking with the flag checks only that CLEAR_TASK is set, whatever other flags come with
        // it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restartIntent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertEquals("", runBlocking { activity.authRepository.getAppUser().first().userId })
        // Together with the session check above, zero Post rows shows that the 401 cleared both
        // the session and the cache.
        assertEquals(0, postRows())

        activity.finish()
        // Robolectric only records the started activity, so the test starts the restart intent
        // itself; with no session left, the auth graph is the start.
        val restarted = TestApp.start(restartIntent).get()
        waitForDestination(restarted, R.id.welcomeFragment)
        assertEquals(R.id.nav_graph_auth, navController(restarted).graph.startDestinationId)
    }

    /** A1: welcome leads to login and to register. */
    @Test
    fun a1_welcomeToLoginAndRegister() {
        val activity = openLogin()
        // Back from login returns to welcome, showing that login was pushed on top of it.
        activity.onBackPressedDispatcher.onBackPressed()
        waitForDestination(activity, R.id.welcomeFragment)
        click(activity, R.id.btnWelcome)
        waitForDestination(activity, R.id.registerFragment)
    }

    /** A2: email login ends signed in: session stored, server token issued, main graph shown. */
    @Test
    fun a2_emailLogin() {
        val user = TestApp.newUser()
        val activity = TestApp.launchSignedIn(user).get()
        // first() takes the session flow's current value instead of collecting it for ever, and
        // runBlocking brings that value into the test thread.
        val session = runBlocking { activity.authRepository.getAppUser().first() }
        assertEquals(user.id, session.userId)
        assertTrue(session.isComplete)
        // The stored token must map to the same user in the server's token table, so this server
        // issued it during the login.
        assertEquals(user.id, server.store.userForToken(session.token)?.id)
        assertEquals(R.id.nav_graph_main, navController(activity).graph.startDestinationId)
    }

    /**
     * A2 checks: the button waits for a valid email and password, also when the other field was
     * valid before and is not now; a wrong password shows the server's message.
     */
    @Test
    fun a2_loginChecksAndWrongPassword() {
        val user = TestApp.newUser()
        val activity = openLogin()
        val login = view<Button>(activity, R.id.btnLogin)
        // A malformed email keeps the button off, even with a password that passes.
        type(activity, R.id.etEmail, "someone@")
        type(activity, R.id.etPassword, "Wrong#123")
        assertFalse(login.isEnabled)
        // The email is now valid, but the password that passed before is now too short: the button
        // must react to either field turning invalid.
        type(activity, R.id.etPassword, "Wrong")
        type(activity, R.id.etEmail, user.email)
        assertFalse(login.isEnabled)
        // Both fields are valid, so the button turns on, but the password is wrong for this user
        // and the server refuses the login.
        type(activity, R.id.etPassword, "Wrong#123")
        assertTrue(login.isEnabled)
        click(activity, R.id.btnLogin)
        waitFor("error toast") { toast() == "Invalid email or password" }
        // A failed login stays on the login screen and stores no session.
        assertEquals(R.id.loginFragment, navController(activity).currentDestination?.id)
        assertEquals("", runBlocking { activity.authRepository.getAppUser().first().userId })
    }

    /** A3: register with a photo uploaded first, then complete profile. */
    @Test
    fun a3_registerWithPhoto() {
        // A name built from a fresh store id can't clash with users that earlier tests left in the
        // same process.
        val userName = "reg" + server.store.newId().takeLast(6)
        val activity = openRegister()

        // the photo, picked from the gallery through the options dialog
        val png = File(app.cacheDir, "picked.png").apply {
            ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", this)
        }
        click(activity, R.id.ivSelectedPicture)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // Runs the queued main-looper work, so the pick activity has been started before it is
        // read.
        TestApp.idle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Robolectric delivers the result straight to the activity, as if the gallery had returned
        // the file.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        TestApp.idle()

        fillRegister(activity, "Jane Doe", userName, "$userName@example.com")
        click(activity, R.id.btnRegister)
        // A longer timeout, because both the photo upload and the register request go to the
        // server before the screen changes.
        waitForDestination(activity, R.id.completeProfileFragment, 20_000)

        val user = server.store.users.values.single { it.userName == userName }
        assertEquals("Jane Doe", user.fullName)
        assertEquals("$userName@example.com", user.email)
        // A profile image other than the placeholder shows that the upload reached the server and
        // was linked to the new user.
        assertNotEquals(PLACEHOLDER_IMAGE, user.profileImage)
        // Registration leaves the profile incomplete, which is why the app moved to
        // complete-profile.
        assertFalse(user.isComplete)
        assertEquals(user.id, runBlocking { activity.authRepository.getAppUser().first().userId })
    }

    /** A3 checks: empty form, taken username, passwords that differ, an email the server knows. */
    @Test
    fun a3_registerChecks() {
        val existing = TestApp.newUser()
        val activity = openRegister()
        // With every field empty, the click only shows a toast and sends nothing.
        click(activity, R.id.btnRegister)
        assertEquals("Please fill the required fields", toast())

        type(activity, R.id.usernameEt, existing.userName!!)
        waitFor("taken username") { layoutError(activity, R.id.tilUsername) == "Username not available" }

        type(activity, R.id.passwordEt, "Secret#123")
        type(activity, R.id.confirmPasswordEt, "Secret#124")
        // The mismatch error is read at once, without waiting, so it comes from the form itself
        // and not from the server.
        assertEquals("Passwords do not match", layoutError(activity, R.id.tilConfirmPassword))

        val userName = "reg" + server.store.newId().takeLast(6)
        // A fresh username but an email that existing already holds, which only the server can
        // refuse.
        fillRegister(activity, "Jane Doe", userName, existing.email)
        click(activity, R.id.btnRegister)
        waitFor("server error toast") { toast() == "error: Email already registered" }
        assertEquals(R.id.registerFragment, navController(activity).currentDestination?.id)
        // No user carries the new name, so the refused register created nothing on the server.
        assertTrue(server.store.users.values.none { it.userName == userName })
    }

    /** A4: forgot password sends the email to the server and shows its answer. */
    @Test
    fun a4_forgotPassword() {
        val user = TestApp.newUser()
        val activity = openLogin()
        click(activity, R.id.forgot_password_btn)
        waitForDestination(activity, R.id.forgotPasswordFragment)
        val send = view<Button>(activity, R.id.btnForgetPassword)
        // An incomplete address keeps the send button off.
        type(activity, R.id.etEmail, "nobody@")
        assertFalse(send.isEnabled)
        type(activity, R.id.etEmail, user.email)
        assertTrue(send.isEnabled)
        click(activity, R.id.btnForgetPassword)
        // The toast repeats the typed address, so it answers this very request.
        waitFor("answer toast") { toast() == "A link to reset your password was sent to ${user.email}" }
    }

    /** A4 error: an email the server doesn't know shows its message. */
    @Test
    fun a4_forgotPasswordUnknownEmail() {
        val activity = openLogin()
        click(activity, R.id.forgot_password_btn)
        waitForDestination(activity, R.id.forgotPasswordFragment)
        // A fresh id makes an address the server cannot know.
        type(activity, R.id.etEmail, "nobody-${server.store.newId()}@example.com")
        click(activity, R.id.btnForgetPassword)
        waitFor("error toast") { toast() == "No account with this email" }
    }

    /** A5: Facebook sign-in through the SDK stand-in ends signed in on the server. */
    @Test
    fun a5_facebookSignIn() {
        val activity = openLogin()
        click(activity, R.id.register_facebook_btn)
        // A new social account lands on complete-profile, like a fresh registration.
        waitForDestination(activity, R.id.completeProfileFragment)
        val session = runBlocking { activity.authRepository.getAppUser().first() }
        // socialAccounts maps a provider-and-token key to a user id; getValue fails the test
        // unless the sign-in created that entry.
        val user = server.store.users.getValue(server.store.socialAccounts.getValue("facebook:fb-test-token"))
        assertEquals(user.id, session.userId)
        assertEquals(user.id, server.store.userForToken(session.token)?.id)
        assertEquals("fb-test@example.com", user.email)
    }

    /** A6: Google sign-in through the SDK stand-in ends signed in on the server. */
    @Test
    fun a6_googleSignIn() {
        val activity = openLogin()
        click(activity, R.id.register_google_btn)
        // This sign-in is started for a result; handing its own intent back as data with RESULT_OK
        // completes it.
        val signIn = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent)
        waitForDestination(activity, R.id.completeProfileFragment)
        val session = runBlocking { activity.authRepository.getAppUser().first() }
        val user = server.store.users.getValue(server.store.socialAccounts.getValue("google:google-test-token"))
        assertEquals(user.id, session.userId)
        assertEquals(user.id, server.store.userForToken(session.token)?.id)
        assertEquals("google-test@example.com", user.email)
    }
}
