/*
 * Drives the app's user screens end to end under Robolectric against a stub server, then checks
 * the screen, the server's in-memory store and the app's local database. Each test starts signed
 * out, signs in a new user, and moves through bottom tabs, profile options, settings rows and
 * dialog destinations. Shared helpers find views by id, or find list rows by the text they show,
 * scrolling when a row is not yet bound. Dialog helpers search the dialog fragment's own view
 * tree. The @Before sign-out and @After close must wrap every test, because the session store
 * outlives one test's app.
 */
package com.ixdato.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.ixdato.R
import com.ixdato.TestApp
import com.ixdato.TestApp.click
import com.ixdato.TestApp.navController
import com.ixdato.TestApp.type
import com.ixdato.TestApp.view
import com.ixdato.TestApp.waitFor
import com.ixdato.TestApp.waitForDestination
import com.ixdato.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Rule
import org.junit.rules.TestName
import org.junit.BeforeClass
import androidx.test.core.app.ApplicationProvider
import com.ixdato.IxdaToApp
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import com.ixdato.AppDatabase
import com.ixdato.user.ui.mention.MentionEditText
import com.ozcanalasalvar.library.view.datePicker.DatePicker
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import stubs.server.PLACEHOLDER_IMAGE

/** Jobs U1-U17, F1-F2, L1-L2: users, profiles, settings, follow and location pickers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // picked pictures are decoded as on a device
class UserJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = TestApp.startServer()
    }

    /**
     * A getter rather than a stored field, so each use reads the server's store as it is at that
     * moment; tests check follows, blocks, tokens and reports through it.
     */
    private val store get() = TestApp.server.store

    /**
     * Gives the running test's method name, which signedOut prints so log output can be split per
     * test.
     */
    @get:Rule
    val testName = TestName()

    /** Each test is a fresh install: the session store (a DataStore, one per process) outlives a test's app. */
    @Before
    fun signedOut() {
        println("=== ${testName.methodName}")
        TestApp.signOut()
    }

    /** Ends the test's activities: one left running follows the shared session store. */
    @After
    fun closeActivities() = TestApp.closeActivities()

    /**
     * Setting selectedItemId switches tabs as a tap would; the idle afterwards lets navigation run
     * before callers wait for a destination.
     */
    private fun tab(activity: MainActivity, id: Int) {
        view<BottomNavigationView>(activity, R.id.bottom_nav).selectedItemId = id
        TestApp.idle()
    }

    /** All views under [root] (itself included). */
    private fun views(root: View): Sequence<View> = sequence {
        // Pre-order: the root comes first, then each child's whole subtree in child order, so a
        // layout holding two TextViews yields the layout, then the first TextView, then the
        // second.
        yield(root)
        // Recurses lazily, so callers that stop at the first match (any, firstOrNull) don't walk
        // the rest of the tree.
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun text(activity: MainActivity, id: Int) = view<TextView>(activity, id).text.toString()

    /** The row of the list [listId] that shows [text]. */
    private fun row(activity: MainActivity, listId: Int, text: String): View? {
        // First searches the rows already bound. If none matches, it scrolls one position at a
        // time over every adapter item and searches again after each scroll. It returns null only
        // when the last position has been tried. Matching is by substring, so "Ann" also finds a
        // row showing "Anna Lee".
        val rv = view<RecyclerView>(activity, listId)
        // Looks only at attached children: rows that are not yet bound don't exist as views, which
        // is why the loop below scrolls.
        fun shown() = (0 until rv.childCount).map { rv.getChildAt(it) }
            .firstOrNull { r -> views(r).any { it is TextView && it.text.toString().contains(text) } }
        shown()?.let { return it }
        // as a user scrolls down the list
        for (p in 0 until (rv.adapter?.itemCount ?: 0)) {
            rv.scrollToPosition(p)
            TestApp.idle()
            shown()?.let { return it }
        }
        return null
    }

    private fun waitForRow(activity: MainActivity, listId: Int, text: String): View {
        waitFor("row '$text'") { row(activity, listId, text) != null }
        // The wait yields only a Boolean, so the row is looked up again; the !! relies on the row
        // still being listed right after the wait succeeded.
        return row(activity, listId, text)!!
    }

    /**
     * The text of the most recent toast in this process, or null if none has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** Signs [me] in and opens the profile tab (own profile, loaded). */
    private fun ownProfile(me: stubs.server.User): MainActivity {
        val activity = TestApp.launchSignedIn(me).get()
        tab(activity, R.id.nav_graph_profile)
        waitForDestination(activity, R.id.userProfileFragment)
        // Waiting for the name, not just the destination, makes sure the profile data has arrived
        // from the server.
        waitFor("own name") { text(activity, R.id.tvUserName).contains(me.fullName) }
        return activity
    }

    /** Own profile -> options -> settings list, then the row titled [title] if given. */
    private fun settings(me: stubs.server.User, title: Int? = null): MainActivity {
        val activity = ownProfile(me)
        click(activity, R.id.ivBtnUserProfileOptions)
        waitForDestination(activity, R.id.profileSettingsFragment)
        // title is a string resource id: its resolved text picks the row, which is clicked, and
        // the idle lets the settings destination open.
        title?.let { waitForRow(activity, R.id.rvProfileSettings, activity.getString(it)).performClick(); TestApp.idle() }
        return activity
    }

    @Test
    fun u8SettingsListAndLogout() {
        val me = TestApp.newUser()
        val activity = settings(me)
        for (t in listOf(R.string.setting_verify, R.string.setting_security, R.string.setting_privacy,
                R.string.setting_help, R.string.setting_rate, R.string.setting_about)) {
            waitForRow(activity, R.id.rvProfileSettings, activity.getString(t))
        }
        // The settings list also carries a row with the signed-in user's full name.
        waitForRow(activity, R.id.rvProfileSettings, me.fullName)
        click(activity, R.id.btnLogout)
        // Logout asks for confirmation first; nothing is signed out until the alert is accepted.
        TestApp.confirmAlert()
        waitForDestination(activity, R.id.welcomeFragment)
        // The server's token map holds user ids as values, so no token left for me.id means the
        // session was ended on the server.
        assertFalse(store.tokens.containsValue(me.id))
    }

    @Test
    fun u9ChangePasswordAndItsChecks() {
        val me = TestApp.newUser()
        val activity = settings(me, R.string.setting_security)
        waitForDestination(activity, R.id.securitySettingFragment)
        click(activity, R.id.btnChangePassword)
        waitForDestination(activity, R.id.updatePasswordFragment)
        // a too-short new password: its error shows under the new password's field
        type(activity, R.id.etCurrentPwd, "Secret#123")
        type(activity, R.id.etNewPwd, "abc")
        click(activity, R.id.btnUpdatePassword)
        // tilError is the layout around the new-password field, as the assertion on its editText
        // shows.
        val newPasswordError = view<TextInputLayout>(activity, R.id.tilError)
        assertTrue(newPasswordError.error?.isNotEmpty() == true)
        assertEquals(R.id.etNewPwd, newPasswordError.editText?.id)
        // confirmation differs: nothing sent
        type(activity, R.id.etNewPwd, "NewSecret#1")
        type(activity, R.id.etNewConfirmPwd, "NewSecret#2")
        click(activity, R.id.btnUpdatePassword)
        // The mismatch is caught on the device: the message sits on the confirmation layout and
        // the password stays unchanged.
        assertEquals("Passwords do not match", view<TextInputLayout>(activity, R.id.tilConfirmPassword).error)
        // wrong current password: the server's message
        type(activity, R.id.etCurrentPwd, "Wrong#123")
        // The confirmation is set to match again, so that only the current password is wrong and
        // the server's own error comes back.
        type(activity, R.id.etNewConfirmPwd, "NewSecret#1")
        click(activity, R.id.btnUpdatePassword)
        waitFor("error toast") { toast() == "Current password is incorrect" }
        // A rejected request leaves the stored password as it was.
        assertEquals("Secret#123", me.password)
        // Only the current password changes; the new and confirmation fields still hold
        // NewSecret#1 from the steps above.
        type(activity, R.id.etCurrentPwd, "Secret#123")
        click(activity, R.id.btnUpdatePassword)
        waitForDestination(activity, R.id.securitySettingFragment)
        assertEquals("Password updated", toast())
        assertEquals("NewSecret#1", me.password)
    }

    @Test
    fun u10DeleteAccountAndEmptyReason() {
        val me = TestApp.newUser()
        val activity = settings(me, R.string.setting_security)
        waitForDestination(activity, R.id.securitySettingFragment)
        click(activity, R.id.btnDeleteAccount)
        waitForDestination(activity, R.id.deleteAccountFragment)
        assertEquals("Delete account", view<androidx.appcompat.widget.Toolbar>(activity, R.id.toolbarUpdatePassword).title)
        // The hint above the reason field must not call it optional, because an empty reason is
        // refused.
        assertFalse(text(activity, R.id.textView5).contains("optional"))
        click(activity, R.id.btnDeleteAccount)
        // The empty-reason check happens locally, so the account is still there afterwards.
        assertEquals("Add at least one character", view<TextView>(activity, R.id.etMessage).error?.toString())
        assertFalse(me.deleted)
        type(activity, R.id.etMessage, "Too busy")
        click(activity, R.id.btnDeleteAccount)
        waitForDestination(activity, R.id.welcomeFragment)
        assertTrue(me.deleted)
        // The server files the deletion as a report carrying the user's id and the typed reason.
        assertTrue(store.reports.any { it["deletedUser"] == me.id && it["reason"] == "Too busy" })
    }

    @Test
    fun u11BlockedContactsUnblock() {
        val me = TestApp.newUser()
        val other = TestApp.newUser()
        // The block is seeded straight into the store, under its lock, so the list has an entry
        // before the screen loads.
        synchronized(store) { store.blocks += me.id to other.id }
        val activity = settings(me, R.string.setting_privacy)
        waitForDestination(activity, R.id.privacySettingFragment)
        click(activity, R.id.btnBlockList)
        waitForDestination(activity, R.id.blockedContactsFragment)
        val r = waitForRow(activity, R.id.rvBlockedContacts, other.fullName)
        r.findViewById<View>(R.id.btnUnblock).performClick()
        waitFor("row removed") { row(activity, R.id.rvBlockedContacts, other.fullName) == null }
        // Once the last row is gone, the empty-list view takes its place.
        assertTrue(view<View>(activity, R.id.llNoBlock).isShown)
        // Unblocking reaches the server, not just the list.
        assertFalse(store.blocked(me.id, other.id))
    }

    @Test
    fun u12ContactUs() {
        val me = TestApp.newUser()
        val activity = settings(me, R.string.setting_help)
        waitForDestination(activity, R.id.helpAndSupportFragment)
        click(activity, R.id.btnContactUs)
        waitForDestination(activity, R.id.contactUsFragment)
        type(activity, R.id.etContactUs, "The app is great")
        click(activity, R.id.btnContactUs)
        waitForDestination(activity, R.id.helpAndSupportFragment)
        // Contact messages are filed as reports keyed by the sender's id.
        assertTrue(store.reports.any { it["contactUs"] == me.id && it["message"] == "The app is great" })
    }

    @Test
    fun u13AboutLinksAndU16WebView() {
        val me = TestApp.newUser()
        val activity = settings(me, R.string.setting_about)
        waitForDestination(activity, R.id.aboutIxdatoFragment)
        // The about screen shows the app's version string.
        assertTrue(text(activity, R.id.tvAppVersion).contains("2.2.10"))
        click(activity, R.id.btnTwitter)
        waitForDestination(activity, R.id.webViewFragment)
        // The shadow WebView records the URL the fragment handed to it, which the check reads.
        assertEquals("https://twitter.com/ExampleApp", shadowOf(view<WebView>(activity, R.id.wbFaq)).lastLoadedUrl)
        // Back returns to the about screen, so the second link opens a fresh web view.
        activity.onBackPressedDispatcher.onBackPressed()
        waitForDestination(activity, R.id.aboutIxdatoFragment)
        click(activity, R.id.btnPrivacyPolicy)
        waitForDestination(activity, R.id.webViewFragment)
        // The web view's toolbar is titled after the link that was opened.
        assertEquals("Privacy Policy", view<androidx.appcompat.widget.Toolbar>(activity, R.id.toolbarFaqs).title)
        assertEquals("https://exampleapp.example/privacy-policy", shadowOf(view<WebView>(activity, R.id.wbFaq)).lastLoadedUrl)
    }

    @Test
    fun u14HelpFaq() {
        val me = TestApp.newUser()
        val activity = settings(me, R.string.setting_help)
        waitForDestination(activity, R.id.helpAndSupportFragment)
        click(activity, R.id.btnFaq)
        waitForDestination(activity, R.id.webViewFragment)
        // The FAQ shares the web view destination used by the about links.
        assertEquals("https://app.example/faqs", shadowOf(view<WebView>(activity, R.id.wbFaq)).lastLoadedUrl)
    }

    /** The view of the dialog destination now shown (dialogs live in their own window). */
    private fun dialogView(activity: MainActivity): View = TestApp.dialogFragment(activity).requireView()

    /**
     * Searches every RecyclerView in the dialog's tree, but only rows already bound (no scrolling,
     * unlike row). The match is kept in found from inside the wait's condition, so finding the row
     * and checking for it are one step.
     */
    private fun dialogRow(activity: MainActivity, text: String): View {
        var found: View? = null
        waitFor("dialog row '$text'") {
            found = views(dialogView(activity)).filterIsInstance<RecyclerView>()
                .flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
                .firstOrNull { r -> views(r).any { it is TextView && it.text.toString().contains(text) } }
            found != null
        }
        return found!!
    }

    /**
     * Sums adapter item counts, not bound rows, over all RecyclerViews in the dialog; the
     * countries picker counts 6 once the server's list arrives.
     */
    private fun dialogRows(activity: MainActivity) = views(dialogView(activity)).filterIsInstance<RecyclerView>()
        .sumOf { it.adapter?.itemCount ?: 0 }

    /**
     * Types [query] into the discover search and pauses as a user does (the box sends a query
     * after 200 ms of quiet), until the list shows that one user alone.
     */
    private fun search(activity: MainActivity, query: String) {
        waitForDestination(activity, R.id.discoverFragment)
        val rv = view<RecyclerView>(activity, R.id.rvDiscoverUsers)
        // as a user does, type once the list has loaded: a load still going would list everyone again
        waitFor("users listed") { (rv.adapter?.itemCount ?: 0) > 1 }
        // submit is false, so only the text-change path runs and no submit event fires.
        view<androidx.appcompat.widget.SearchView>(activity, R.id.svDiscover).setQuery(query, false)
        // Moves the main looper's clock on by the 200 ms quiet period, so the delayed query is
        // sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        waitFor("only '$query' listed") {
            // The adapter must hold one item and one row must be bound, and that row must show the
            // query, so a list that is still loading can't pass.
            rv.adapter?.itemCount == 1 && rv.childCount == 1 &&
                views(rv.getChildAt(0)).any { it is TextView && it.text.toString().contains(query) }
        }
    }

    @Test
    fun u1DiscoverSearchFollowUnfollow() {
        val me = TestApp.newUser()
        val other = TestApp.newUser()
        // more users than a page of 15: the last of them comes on a later page
        val last = (1..16).map { TestApp.newUser() }.last()
        val activity = TestApp.launchSignedIn(me).get()
        tab(activity, R.id.nav_graph_discover)
        waitForDestination(activity, R.id.discoverFragment)
        // Waiting for the last user makes row scroll to the end of the list, which brings in the
        // later page.
        waitForRow(activity, R.id.rvDiscoverUsers, last.fullName)
        search(activity, other.fullName)
        val r = waitForRow(activity, R.id.rvDiscoverUsers, other.fullName)
        TestApp.tap(r.findViewById(R.id.btnFollowUser))
        waitFor("followed on the server") { store.follows(me.id, other.id) }
        // After following, the same row swaps to its unfollow button; the row is looked up afresh
        // because it can be rebound.
        waitFor("unfollow shown") { row(activity, R.id.rvDiscoverUsers, other.fullName)?.findViewById<View>(R.id.btnUnFollowUser)?.isShown == true }
        TestApp.tap(row(activity, R.id.rvDiscoverUsers, other.fullName)!!.findViewById(R.id.btnUnFollowUser))
        waitFor("unfollowed on the server") { !store.follows(me.id, other.id) }
        waitFor("follow shown") { row(activity, R.id.rvDiscoverUsers, other.fullName)?.findViewById<View>(R.id.btnFollowUser)?.isShown == true }
        // A tap on the row itself, not a button, opens that user's profile.
        TestApp.tap(row(activity, R.id.rvDiscoverUsers, other.fullName)!!)
        waitForDestination(activity, R.id.userProfileFragment)
        waitFor("profile of ${other.fullName}") { text(activity, R.id.tvUserName).contains(other.fullName) }
    }

    @Test
    fun u3ProfileFollowFollowersReportBlockU4F1F2() {
        val me = TestApp.newUser()
        val other = TestApp.newUser()
        val activity = TestApp.launchSignedIn(me).get()
        tab(activity, R.id.nav_graph_discover)
        search(activity, other.fullName)
        TestApp.tap(waitForRow(activity, R.id.rvDiscoverUsers, other.fullName))
        waitForDestination(activity, R.id.userProfileFragment)
        waitFor("profile of ${other.fullName}") { text(activity, R.id.tvUserName).contains(other.fullName) }
        // Someone else's profile has no edit button.
        assertFalse(view<View>(activity, R.id.btnEditProfile).isShown)
        // F2 follow: the button turns to Following and the count goes up
        click(activity, R.id.btnFollowUser)
        waitFor("followed on the server") { store.follows(me.id, other.id) }
        // The follow button's label turns to the following string once the server has the follow.
        waitFor("following shown") { text(activity, R.id.btnFollowUser) == activity.getString(R.string.following) }
        // F1 followers list: a tap on the count
        click(activity, R.id.tvNoOfFollowers)
        waitForDestination(activity, R.id.followFragment)
        waitForRow(activity, R.id.rvFollow, me.fullName)
        activity.onBackPressedDispatcher.onBackPressed()
        TestApp.idle()
        waitForDestination(activity, R.id.userProfileFragment)
        // F2 unfollow, confirmed
        waitFor("following shown") { text(activity, R.id.btnFollowUser) == activity.getString(R.string.following) }
        click(activity, R.id.btnFollowUser)
        // Unfollowing asks for confirmation; without accepting it the follow stays.
        TestApp.confirmAlert()
        waitFor("unfollowed on the server") { !store.follows(me.id, other.id) }
        waitFor("follow shown") { text(activity, R.id.btnFollowUser) == activity.getString(R.string.action_follow) }
        // U4 options: report, then block
        click(activity, R.id.ivBtnUserProfileOptions)
        waitForDestination(activity, R.id.userProfileOptionDialogFragment)
        TestApp.tap(dialogView(activity).findViewById(R.id.btnReport))
        waitFor("report toast") { toast() == "User reported" }
        // the profile shown again (back from the followers list) doesn't report again
        click(activity, R.id.tvNoOfFollowers)
        waitForDestination(activity, R.id.followFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        waitForDestination(activity, R.id.userProfileFragment)
        // The condition is never true, so this idles for the whole 1,000 ms, giving any repeated
        // report request time to reach the server before the count.
        TestApp.idleUntil(1_000) { false }
        // Exactly one report by me about other, though the profile was shown twice after
        // reporting.
        assertEquals(1, store.reports.count { it["user"] == other.id && it["by"] == me.id })
        click(activity, R.id.ivBtnUserProfileOptions)
        waitForDestination(activity, R.id.userProfileOptionDialogFragment)
        TestApp.tap(dialogView(activity).findViewById(R.id.btnBlock))
        // Blocking leaves the profile and lands on home.
        waitForDestination(activity, R.id.homeFragment)
        assertTrue(store.blocked(me.id, other.id))
    }

    @Test
    fun u5UpdateProfileWithCountryAndStatePickersL1L2() {
        // born at 10:00 where the user was then, 08:00 UTC
        val me = TestApp.newUser().apply { birthDate = "1990-05-01T08:00:00.000Z"; ixdatoDate = "1990-05-01T10:00:00.000Z" }
        val activity = ownProfile(me)
        click(activity, R.id.btnEditProfile)
        waitForDestination(activity, R.id.updateProfileFragment)
        waitFor("form filled") { text(activity, R.id.etUpdateFullName) == me.fullName }
        // the state picker needs a country first
        click(activity, R.id.etUpdateState)
        // With no country chosen, the state picker doesn't open and a toast explains why.
        assertEquals("Select the country first", toast())
        click(activity, R.id.etUpdateCountry)
        waitForDestination(activity, R.id.countriesFragment)
        // Six countries come from the server; the search below narrows them.
        waitFor("the server's countries") { dialogRows(activity) == 6 }
        views(dialogView(activity)).filterIsInstance<androidx.appcompat.widget.SearchView>().first().setQuery("Ind", false)
        // The query "Ind" leaves a single row, India.
        waitFor("filtered to India") { dialogRows(activity) == 1 }
        TestApp.tap(dialogRow(activity, "India"))
        waitForDestination(activity, R.id.updateProfileFragment)
        waitFor("country shown") { text(activity, R.id.etUpdateCountry) == "India" }
        click(activity, R.id.etUpdateState)
        waitForDestination(activity, R.id.statesFragment)
        TestApp.tap(dialogRow(activity, "Karnataka"))
        waitForDestination(activity, R.id.updateProfileFragment)
        waitFor("state shown") { text(activity, R.id.etUpdateState) == "Karnataka" }
        type(activity, R.id.etUpdateFullName, "Renamed Person")
        type(activity, R.id.etUpdateBio, "Hello there")
        // the gender list opens on a tap
        click(activity, R.id.etUpdateGender)
        assertTrue(view<AutoCompleteTextView>(activity, R.id.etUpdateGender).isPopupShowing)
        // The second entry of the gender list; the check below expects it to be Female.
        TestApp.tap(ShadowListPopupWindow.getLatestListPopupWindow().listView!!.getChildAt(1))
        // the list acts once the row has shown pressed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Female", text(activity, R.id.etUpdateGender))
        click(activity, R.id.btnUpdateProfile)
        waitForDestination(activity, R.id.userProfileFragment)
        assertEquals("Renamed Person", me.fullName)
        assertEquals("Hello there", me.bio)
        assertEquals("India", me.country)
        assertEquals("Karnataka", me.state)
        assertEquals("Female", me.gender)
        // Saving other fields keeps ixdatoDate exactly as seeded (10:00 local, two hours after the
        // 08:00 UTC birthDate), so the update neither drops it nor works it out again.
        assertEquals("1990-05-01T10:00:00.000Z", me.ixdatoDate)
        waitFor("new name on the profile") { text(activity, R.id.tvUserName).contains("Renamed Person") }
    }

    @Test
    fun u6AddInterests() {
        val me = TestApp.newUser()
        val activity = ownProfile(me)
        click(activity, R.id.btnEditProfile)
        waitForDestination(activity, R.id.updateProfileFragment)
        click(activity, R.id.btnAddInterest)
        waitForDestination(activity, R.id.addInterestFragment)
        val group = view<ViewGroup>(activity, R.id.interestChipGroup)
        // The server offers ten interests, each shown as a chip.
        waitFor("interest chips") { group.childCount == 10 }
        TestApp.tap(views(group).filterIsInstance<com.google.android.material.chip.Chip>().first { it.text.contains("Travel") })
        click(activity, R.id.btnSaveInterest)
        waitForDestination(activity, R.id.updateProfileFragment)
        // Only the tapped chip is saved: the server's list for the user holds just interest-2.
        assertEquals(listOf("interest-2"), me.interests)
    }

    /**
     * The application under test, through which the cache directory and the app's database are
     * reached.
     */
    private val app get() = ApplicationProvider.getApplicationContext<IxdaToApp>()

    /** A small picture on the device, as the gallery hands it over. */
    private fun photo(name: String) = File(app.cacheDir, name).apply {
        // Writes an 8x8 RGB PNG through the JDK's ImageIO, since the tests run on the JVM; an
        // existing file of that name is overwritten.
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", this)
    }

    /** In the picture options dialog now shown: the gallery, and [file] picked there. */
    private fun pickFromGallery(activity: MainActivity, file: File) {
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        TestApp.idle()
        // Robolectric records the started activity instead of running it; the gallery request must
        // be a GET_CONTENT intent.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Feeds back RESULT_OK with the file's URI, as if the gallery had returned that picture.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        TestApp.idle()
    }

    /** The uploaded object a media URL names, as the storage server holds it. */
    private fun uploaded(url: String) = store.getObject(Uri.parse(url).pathSegments)

    /** A column of the user's own row in the app's database. */
    private fun localUser(id: String, column: String): String? =
        AppDatabase.getInstance(app).openHelper.readableDatabase.query("SELECT $column FROM ixdato_user WHERE id = ?", arrayOf(id)).use {
            // The column name goes into the SQL text while id is a bound argument; with no
            // matching row the result is null, and use closes the cursor.
            if (it.moveToFirst()) it.getString(0) else null
        }

    /** U2 in the new post's text (posting it, with its mention, is the posts' job P7). */
    @Test
    fun u2MentionOfferedInsertedAndRemovedWhole() {
        val me = TestApp.newUser()
        val other = TestApp.newUser()
        val activity = TestApp.launchSignedIn(me).get()
        click(activity, R.id.add_post)
        waitForDestination(activity, R.id.addPostFragment)
        val input = view<MentionEditText>(activity, R.id.etPost)
        // Appending in three steps puts "@" in on its own, as typing would, before the name that
        // follows it.
        input.append("Hello ")
        input.append("@")
        input.append(other.userName)
        // The popup must be showing with exactly one suggestion, which is the server's match.
        waitFor("the server's match offered") { input.isPopupShowing && input.adapter?.count == 1 }
        // The suggestion row is built straight from the adapter, not taken from the popup's list.
        val suggestion = input.adapter.getView(0, null, input.parent as ViewGroup)
        assertEquals(other.fullName, suggestion.findViewById<TextView>(R.id.tvUserNameMention).text.toString())
        suggestion.performClick()
        TestApp.idle()
        // Picking the suggestion replaces "@" and the typed name with the full name plus a
        // trailing space.
        assertEquals("Hello ${other.fullName} ", input.text.toString())
        // Exactly one colour span, and it covers exactly the full name.
        val span = input.text.getSpans(0, input.length(), ForegroundColorSpan::class.java).single()
        assertEquals(other.fullName, input.text.substring(input.text.getSpanStart(span), input.text.getSpanEnd(span)))
        // For the server, the shown name is replaced by @{id}, while the text around it stays as
        // typed.
        assertEquals("Hello @{${other.id}} ", input.getTextForApi(input.getMentionedUsers()))
        // backspace over the space, then into the name: the whole mention goes
        input.text.delete(input.length() - 1, input.length())
        input.text.delete(input.length() - 1, input.length())
        TestApp.idle()
        assertEquals("Hello ", input.text.toString())
        // The removed mention is also dropped from the mentioned users.
        assertTrue(input.getMentionedUsers().isEmpty())
    }

    /** Taps the own avatar: the sheet it opens, once its Delete button is [shown] or not. */
    private fun avatarSheet(activity: MainActivity, deleteShown: Boolean): android.app.Dialog {
        // Each attempt taps the avatar and takes the newest dialog. If its delete button doesn't
        // match deleteShown, the sheet is dismissed and the next attempt opens a fresh one. This
        // keeps retrying until the profile reflects the avatar state on the server.
        var sheet: android.app.Dialog? = null
        waitFor("the avatar sheet with delete ${if (deleteShown) "offered" else "not offered"}") {
            click(activity, R.id.ivUserProfile)
            sheet = ShadowDialog.getLatestDialog()
            (sheet!!.findViewById<View>(R.id.btnDelete).visibility == View.VISIBLE) == deleteShown || run { sheet!!.dismiss(); false }
        }
        return sheet!!
    }

    @Test
    fun u3OwnAvatarUploadedThenRemoved() {
        val me = TestApp.newUser()
        val activity = ownProfile(me)
        // one's own followers count, and no Follow button for oneself
        assertTrue(view<View>(activity, R.id.tvNoOfFollowers).isShown)
        assertFalse(view<View>(activity, R.id.btnFollowUser).isShown)
        // the placeholder can't be removed, only changed
        TestApp.tap(avatarSheet(activity, deleteShown = false).findViewById(R.id.btnChange))
        pickFromGallery(activity, photo("avatar.png"))
        // Upload and profile update take longer, hence the 20 s limit.
        waitFor("the new avatar on the server", 20_000) { me.profileImage != PLACEHOLDER_IMAGE }
        assertTrue(uploaded(me.profileImage).bytes.isNotEmpty())
        // The app's local copy of the user must hold the same URL as the server.
        waitFor("the new avatar in the app's database") { localUser(me.id, "profileImage") == me.profileImage }
        TestApp.tap(avatarSheet(activity, deleteShown = true).findViewById(R.id.btnDelete))
        waitFor("the avatar removed on the server") { me.profileImage == PLACEHOLDER_IMAGE }
        // Locally the column is cleared to null, while the server goes back to the placeholder.
        waitFor("the avatar cleared in the app's database") { localUser(me.id, "profileImage") == null }
    }

    /** Signs [user] in through the welcome and login screens. */
    private fun signIn(user: stubs.server.User): MainActivity {
        // Starts the app signed out. It returns right after the login tap, without waiting, so
        // each caller waits for the destination it expects.
        val activity = TestApp.launch().get()
        waitForDestination(activity, R.id.welcomeFragment)
        click(activity, R.id.btnLogin)
        waitForDestination(activity, R.id.loginFragment)
        type(activity, R.id.etEmail, user.email)
        // Needs a user whose password is set; the !! fails otherwise.
        type(activity, R.id.etPassword, user.password!!)
        click(activity, R.id.btnLogin)
        return activity
    }

    @Test
    fun u7CompleteProfileAndItsRequiredFields() {
        // An incomplete user with birth date, local birth time and country removed, so the login
        // leads to the complete-profile screen.
        val me = TestApp.newUser(complete = false).apply { birthDate = null; ixdatoDate = null; country = null }
        val activity = signIn(me)
        waitForDestination(activity, R.id.completeProfileFragment)
        // nothing filled: nothing sent
        click(activity, R.id.btn_register_birth_time)
        // With nothing filled, the check is local: a toast and no request.
        assertEquals("Please fill the required fields", toast())
        // the state picker waits for a country
        click(activity, R.id.stateEt)
        // Tapping the state field with no country chosen leaves the screen where it is.
        assertEquals(R.id.completeProfileFragment, navController(activity).currentDestination?.id)
        click(activity, R.id.date_of_birth_et)
        val datePopup = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // The picker's month is zero-based here: setDate(1990, 4, 17) ends up on the server as
        // 1990-05-17, as checked below.
        views(datePopup.window!!.decorView).filterIsInstance<DatePicker>().single().setDate(1990, 4, 17)
        TestApp.tap(datePopup.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(text(activity, R.id.date_of_birth_et).contains("1990"))
        click(activity, R.id.countryEt)
        waitForDestination(activity, R.id.countriesFragment)
        waitFor("the server's countries") { dialogRows(activity) == 6 }
        TestApp.tap(dialogRow(activity, "India"))
        waitForDestination(activity, R.id.completeProfileFragment)
        assertEquals("India", text(activity, R.id.countryEt))
        click(activity, R.id.stateEt)
        waitForDestination(activity, R.id.statesFragment)
        TestApp.tap(dialogRow(activity, "Karnataka"))
        waitForDestination(activity, R.id.completeProfileFragment)
        assertEquals("Karnataka", text(activity, R.id.stateEt))
        // Picking values alone doesn't complete the profile; only the submit below does.
        assertFalse(me.isComplete)
        click(activity, R.id.btn_register_birth_time)
        waitForDestination(activity, R.id.homeFragment)
        assertTrue(me.isComplete)
        assertEquals("1990-05-17", me.birthDate?.take(10))
        assertEquals("India", me.country)
        assertEquals("Karnataka", me.state)
        // The app's own record of completion, read as the first value of the repository's flow,
        // agrees with the server.
        assertTrue(runBlocking { activity.authRepository.isComplete().first() })
    }

    @Test
    fun u12ContactUsWithScreenshot() {
        val me = TestApp.newUser()
        val activity = settings(me, R.string.setting_help)
        waitForDestination(activity, R.id.helpAndSupportFragment)
        click(activity, R.id.btnContactUs)
        waitForDestination(activity, R.id.contactUsFragment)
        type(activity, R.id.etContactUs, "The button is cut off")
        click(activity, R.id.btnAddScreenshot)
        pickFromGallery(activity, photo("screenshot.png"))
        click(activity, R.id.btnContactUs)
        // The screenshot upload comes before the message is sent, hence the longer limit.
        waitForDestination(activity, R.id.helpAndSupportFragment, 20_000)
        assertEquals("Thanks for your message, we will get back to you", toast())
        // single also checks that exactly one contact report was filed.
        val sent = store.reports.single { it["contactUs"] == me.id }
        assertEquals("The button is cut off", sent["message"])
        // attachments arrives as JSON text; the regex takes the first "url" value, so
        // {"url":"m/a.png"} gives m/a.png.
        val url = Regex("\"url\":\"([^\"]+)\"").find(sent["attachments"] as String)!!.groupValues[1]
        assertTrue(uploaded(url).bytes.isNotEmpty())
    }

    @Test
    fun u15AccountVerificationAndNoPhotoCheck() {
        val me = TestApp.newUser()
        val activity = settings(me, R.string.setting_verify)
        waitForDestination(activity, R.id.selectDocumentTypeFragment)
        click(activity, R.id.btnPassport)
        waitForDestination(activity, R.id.chooseDocumentPhotoFragment)
        // no photo yet: the button asks for one, nothing uploads, and submit sends nothing
        assertEquals("Take Photo", text(activity, R.id.btnTakePhoto))
        assertFalse(view<View>(activity, R.id.pbUploadDocument).isShown)
        click(activity, R.id.btnSubmitPhoto)
        // Submitting without a photo stays on this screen.
        assertEquals(R.id.chooseDocumentPhotoFragment, navController(activity).currentDestination?.id)
        click(activity, R.id.btnTakePhoto)
        pickFromGallery(activity, photo("passport.png"))
        // Once a photo is picked, the button offers to retake it.
        assertEquals("Retake Photo", text(activity, R.id.btnTakePhoto))
        // Nothing changes on the server until submit.
        assertEquals("Not Initiated", me.verificationStatus)
        click(activity, R.id.btnSubmitPhoto)
        waitForDestination(activity, R.id.verifyAccountSubmitDialogFragment, 20_000)
        assertEquals("Pending", me.verificationStatus)
        val sent = store.reports.single { it["verification"] == me.id }
        // The document type chosen on the first screen is sent as PASSPORT, together with the
        // uploaded photo's URL.
        assertEquals("PASSPORT", sent["documentType"])
        assertTrue(uploaded(sent["documentUrl"] as String).bytes.isNotEmpty())
        waitFor("pending in the app's database") { localUser(me.id, "verificationStatus") == "Pending" }
        val ok = dialogView(activity).findViewById<View>(R.id.btnOk)
        // Layout check: the OK button's top is not above the bottom of the thank-you label.
        assertTrue("OK below the thank-you text", ok.top >= dialogView(activity).findViewById<View>(R.id.labelVerifyAccount).bottom)
        TestApp.tap(ok)
        waitForDestination(activity, R.id.profileSettingsFragment)
        // Back in settings, the verification row now shows its pending label.
        waitForRow(activity, R.id.rvProfileSettings, activity.getString(R.string.setting_verify_pending))
    }

    @Test
    fun u17RateUsAsksPlayForTheReview() {
        val me = TestApp.newUser()
        val activity = settings(me)
        // Clearing the log first means that only entries caused by this tap are matched.
        ShadowLog.clear()
        waitForRow(activity, R.id.rvProfileSettings, activity.getString(R.string.setting_rate)).performClick()
        TestApp.idle()
        // The in-app review request is recognized by a log message naming requestInAppReview.
        waitFor("the in-app review requested") { ShadowLog.getLogs().any { it.msg.contains("requestInAppReview") } }
        // Asking for the review doesn't navigate away from settings.
        assertEquals(R.id.profileSettingsFragment, navController(activity).currentDestination?.id)
    }
}
