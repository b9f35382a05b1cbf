package com.ixdato.jobs

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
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
import org.junit.Rule
import org.junit.rules.TestName
import org.junit.BeforeClass
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.ixdato.IxdaToApp
import kotlinx.coroutines.runBlocking
import re.touchwa.arriva.util.dataStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs U1-U17, F1-F2, L1-L2 (issue 17): users, profiles, settings, follow and location pickers. */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = TestApp.startServer()
    }

    private val store get() = TestApp.server.store

    /** Each test is a fresh install: the session store (a DataStore, one per process) outlives a test's app. */
    @get:Rule
    val testName = TestName()

    @Before
    fun signedOut() {
        println("=== ${testName.methodName}")
        runBlocking { ApplicationProvider.getApplicationContext<IxdaToApp>().dataStore.edit { it.clear() } }
    }

    private fun tab(activity: MainActivity, id: Int) {
        view<BottomNavigationView>(activity, R.id.bottom_nav).selectedItemId = id
        TestApp.idle()
    }

    /** All views under [root] (itself included). */
    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun text(activity: MainActivity, id: Int) = view<TextView>(activity, id).text.toString()

    /** The row of the list [listId] that shows [text]. */
    private fun row(activity: MainActivity, listId: Int, text: String): View? {
        val rv = view<RecyclerView>(activity, listId)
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
        return row(activity, listId, text)!!
    }

    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.idle()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** Signs [me] in and opens the profile tab (own profile, loaded). */
    private fun ownProfile(me: stubs.server.User): MainActivity {
        val activity = TestApp.launchSignedIn(me).get()
        tab(activity, R.id.nav_graph_profile)
        waitForDestination(activity, R.id.userProfileFragment)
        waitFor("own name") { text(activity, R.id.tvUserName).contains(me.fullName) }
        return activity
    }

    /** Own profile -> options -> settings list, then the row titled [title] if given. */
    private fun settings(me: stubs.server.User, title: Int? = null): MainActivity {
        val activity = ownProfile(me)
        click(activity, R.id.ivBtnUserProfileOptions)
        waitForDestination(activity, R.id.profileSettingsFragment)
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
        waitForRow(activity, R.id.rvProfileSettings, me.fullName)
        click(activity, R.id.btnLogout)
        confirmDialog()
        waitForDestination(activity, R.id.welcomeFragment)
        assertFalse(store.tokens.containsValue(me.id))
    }

    @Test
    fun u9ChangePasswordAndItsChecks() {
        val me = TestApp.newUser()
        val activity = settings(me, R.string.setting_security)
        waitForDestination(activity, R.id.securitySettingFragment)
        click(activity, R.id.btnChangePassword)
        waitForDestination(activity, R.id.updatePasswordFragment)
        // confirmation differs: nothing sent
        type(activity, R.id.etCurrentPwd, "Secret#123")
        type(activity, R.id.etNewPwd, "NewSecret#1")
        type(activity, R.id.etNewConfirmPwd, "NewSecret#2")
        click(activity, R.id.btnUpdatePassword)
        assertEquals("Passwords do not match", view<TextInputLayout>(activity, R.id.tilConfirmPassword).error)
        // wrong current password: the server's message
        type(activity, R.id.etCurrentPwd, "Wrong#123")
        type(activity, R.id.etNewConfirmPwd, "NewSecret#1")
        click(activity, R.id.btnUpdatePassword)
        waitFor("error toast") { toast() == "Current password is incorrect" }
        assertEquals("Secret#123", me.password)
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
        click(activity, R.id.btnDeleteAccount)
        assertEquals("Add at least one character", view<TextView>(activity, R.id.etMessage).error?.toString())
        assertFalse(me.deleted)
        type(activity, R.id.etMessage, "Too busy")
        click(activity, R.id.btnDeleteAccount)
        waitForDestination(activity, R.id.welcomeFragment)
        assertTrue(me.deleted)
        assertTrue(store.reports.any { it["deletedUser"] == me.id && it["reason"] == "Too busy" })
    }

    @Test
    fun u11BlockedContactsUnblock() {
        val me = TestApp.newUser()
        val other = TestApp.newUser()
        synchronized(store) { store.blocks += me.id to other.id }
        val activity = settings(me, R.string.setting_privacy)
        waitForDestination(activity, R.id.privacySettingFragment)
        click(activity, R.id.btnBlockList)
        waitForDestination(activity, R.id.blockedContactsFragment)
        val r = waitForRow(activity, R.id.rvBlockedContacts, other.fullName)
        r.findViewById<View>(R.id.btnUnblock).performClick()
        waitFor("row removed") { row(activity, R.id.rvBlockedContacts, other.fullName) == null }
        assertTrue(view<View>(activity, R.id.llNoBlock).isShown)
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
        assertTrue(store.reports.any { it["contactUs"] == me.id && it["message"] == "The app is great" })
    }

    @Test
    fun u13AboutLinksAndU16WebView() {
        val me = TestApp.newUser()
        val activity = settings(me, R.string.setting_about)
        waitForDestination(activity, R.id.aboutIxdatoFragment)
        assertTrue(text(activity, R.id.tvAppVersion).contains("2.2.10"))
        click(activity, R.id.btnPrivacyPolicy)
        waitForDestination(activity, R.id.webViewFragment)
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
        assertEquals("https://app.example/faqs", shadowOf(view<WebView>(activity, R.id.wbFaq)).lastLoadedUrl)
    }

    /** The view of the dialog destination now shown (dialogs live in their own window). */
    private fun dialogView(activity: MainActivity): View =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.fragments
            .last { it is androidx.fragment.app.DialogFragment } as androidx.fragment.app.DialogFragment).requireView()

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

    private fun dialogRows(activity: MainActivity) = views(dialogView(activity)).filterIsInstance<RecyclerView>()
        .sumOf { it.adapter?.itemCount ?: 0 }

    @Test
    fun u1DiscoverSearchFollowUnfollow() {
        val me = TestApp.newUser()
        val other = TestApp.newUser()
        val activity = TestApp.launchSignedIn(me).get()
        tab(activity, R.id.nav_graph_discover)
        waitForDestination(activity, R.id.discoverFragment)
        view<androidx.appcompat.widget.SearchView>(activity, R.id.svDiscover).setQuery(other.fullName, false)
        val r = waitForRow(activity, R.id.rvDiscoverUsers, other.fullName)
        r.findViewById<View>(R.id.btnFollowUser).performClick()
        waitFor("followed on the server") { store.follows(me.id, other.id) }
        waitFor("unfollow shown") { row(activity, R.id.rvDiscoverUsers, other.fullName)?.findViewById<View>(R.id.btnUnFollowUser)?.isShown == true }
        row(activity, R.id.rvDiscoverUsers, other.fullName)!!.findViewById<View>(R.id.btnUnFollowUser).performClick()
        waitFor("unfollowed on the server") { !store.follows(me.id, other.id) }
        waitFor("follow shown") { row(activity, R.id.rvDiscoverUsers, other.fullName)?.findViewById<View>(R.id.btnFollowUser)?.isShown == true }
        row(activity, R.id.rvDiscoverUsers, other.fullName)!!.performClick()
        TestApp.idle()
        waitForDestination(activity, R.id.userProfileFragment)
        waitFor("profile of ${other.fullName}") { text(activity, R.id.tvUserName).contains(other.fullName) }
    }

    @Test
    fun u3ProfileFollowFollowersReportBlockU4F1F2() {
        val me = TestApp.newUser()
        val other = TestApp.newUser()
        val activity = TestApp.launchSignedIn(me).get()
        tab(activity, R.id.nav_graph_discover)
        view<androidx.appcompat.widget.SearchView>(activity, R.id.svDiscover).setQuery(other.fullName, false)
        waitForRow(activity, R.id.rvDiscoverUsers, other.fullName).performClick()
        TestApp.idle()
        waitForDestination(activity, R.id.userProfileFragment)
        waitFor("profile of ${other.fullName}") { text(activity, R.id.tvUserName).contains(other.fullName) }
        assertFalse(view<View>(activity, R.id.btnEditProfile).isShown)
        // F2 follow: the button turns to Following and the count goes up
        click(activity, R.id.btnFollowUser)
        waitFor("followed on the server") { store.follows(me.id, other.id) }
        waitFor("following shown") { text(activity, R.id.btnFollowUser) == activity.getString(R.string.following) }
        // F1 followers list
        click(activity, R.id.viewFollowers)
        waitForDestination(activity, R.id.followFragment)
        waitForRow(activity, R.id.rvFollow, me.fullName)
        activity.onBackPressedDispatcher.onBackPressed()
        TestApp.idle()
        waitForDestination(activity, R.id.userProfileFragment)
        // F2 unfollow, confirmed
        waitFor("following shown") { text(activity, R.id.btnFollowUser) == activity.getString(R.string.following) }
        click(activity, R.id.btnFollowUser)
        confirmDialog()
        waitFor("unfollowed on the server") { !store.follows(me.id, other.id) }
        waitFor("follow shown") { text(activity, R.id.btnFollowUser) == activity.getString(R.string.action_follow) }
        // U4 options: report, then block
        click(activity, R.id.ivBtnUserProfileOptions)
        waitForDestination(activity, R.id.userProfileOptionDialogFragment)
        dialogView(activity).findViewById<View>(R.id.btnReport).performClick()
        TestApp.idle()
        waitFor("report toast") { toast() == "User reported" }
        assertTrue(store.reports.any { it["user"] == other.id && it["by"] == me.id })
        click(activity, R.id.ivBtnUserProfileOptions)
        waitForDestination(activity, R.id.userProfileOptionDialogFragment)
        dialogView(activity).findViewById<View>(R.id.btnBlock).performClick()
        TestApp.idle()
        waitForDestination(activity, R.id.homeFragment)
        assertTrue(store.blocked(me.id, other.id))
    }

    @Test
    fun u5UpdateProfileWithCountryAndStatePickersL1L2() {
        val me = TestApp.newUser()
        val activity = ownProfile(me)
        click(activity, R.id.btnEditProfile)
        waitForDestination(activity, R.id.updateProfileFragment)
        waitFor("form filled") { text(activity, R.id.etUpdateFullName) == me.fullName }
        // the state picker needs a country first
        click(activity, R.id.etUpdateState)
        assertEquals("Select the country first", toast())
        click(activity, R.id.etUpdateCountry)
        waitForDestination(activity, R.id.countriesFragment)
        waitFor("the server's countries") { dialogRows(activity) == 6 }
        views(dialogView(activity)).filterIsInstance<androidx.appcompat.widget.SearchView>().first().setQuery("Ind", false)
        waitFor("filtered to India") { dialogRows(activity) == 1 }
        dialogRow(activity, "India").performClick()
        TestApp.idle()
        waitForDestination(activity, R.id.updateProfileFragment)
        waitFor("country shown") { text(activity, R.id.etUpdateCountry) == "India" }
        click(activity, R.id.etUpdateState)
        waitForDestination(activity, R.id.statesFragment)
        dialogRow(activity, "Karnataka").performClick()
        TestApp.idle()
        waitForDestination(activity, R.id.updateProfileFragment)
        waitFor("state shown") { text(activity, R.id.etUpdateState) == "Karnataka" }
        type(activity, R.id.etUpdateFullName, "Renamed Person")
        type(activity, R.id.etUpdateBio, "Hello there")
        click(activity, R.id.btnUpdateProfile)
        waitForDestination(activity, R.id.userProfileFragment)
        assertEquals("Renamed Person", me.fullName)
        assertEquals("Hello there", me.bio)
        assertEquals("India", me.country)
        assertEquals("Karnataka", me.state)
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
        waitFor("interest chips") { group.childCount == 10 }
        views(group).filterIsInstance<com.google.android.material.chip.Chip>().first { it.text.contains("Travel") }.performClick()
        click(activity, R.id.btnSaveInterest)
        waitForDestination(activity, R.id.updateProfileFragment)
        assertEquals(listOf("interest-2"), me.interests)
    }
}
