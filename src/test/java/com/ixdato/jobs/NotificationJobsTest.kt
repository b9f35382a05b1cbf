/*
 * Exercises the app's notifications under Robolectric: the in-app notification list and its tabs,
 * push messages handled by MessagingService, routing when a row or a posted notification is
 * tapped, token upload, and dynamic links. Each test seeds users, posts, chats and notices
 * straight into the shared fake server's store, starts MainActivity signed in, and drives views.
 * It then polls with waitFor until the navigation state, the server record or the Room row
 * matches. Helpers read the current fragment's simple class name and arguments from the nav
 * controller and walk view trees for visible row texts. They also diff the NotificationManager
 * shadow's posted notifications around onMessageReceived to find what one push produced.
 */
package com.ixdato.jobs

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.google.firebase.messaging.RemoteMessage
import com.ixdato.AppDatabase
import com.ixdato.R
import com.ixdato.TestApp
import com.ixdato.TestApp.navController
import com.ixdato.TestApp.view
import com.ixdato.TestApp.waitFor
import com.ixdato.TestApp.waitForDestination
import com.ixdato.firebase.MessagingService
import com.ixdato.main.MainActivity
import com.ixdato.message.data.ChatType
import com.ixdato.util.DynamicLinkParameter
import com.ixdato.util.DynamicLinkType
import com.ixdato.util.buildShortDynamicLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import re.touchwa.arriva.util.AppPreferences
import stubs.server.Chat
import stubs.server.Member
import stubs.server.Post
import stubs.server.User

@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = TestApp.startServer()
    }

    /**
     * A getter, so every use reads TestApp.server.store afresh.
     */
    private val store get() = TestApp.server.store

    /** Each test starts signed out: the session store and the cache outlive a test's app in this process. */
    @Before
    fun signedOut() = TestApp.signOut()

    /** Ends the test's activities: one left running follows the shared session store. */
    @After
    fun closeActivities() = TestApp.closeActivities()

    /**
     * Writes into the store's post map under a lock on the store, the same lock every other direct
     * store access here takes.
     */
    private fun seedPost(by: User, statement: String): Post = synchronized(store) {
        Post(store.newId(), by.id, statement, "INSCRIBE", "GENERAL", emptyList(), null, emptyList()).also { store.posts[it.id] = it }
    }

    private fun seedChat(type: String, vararg users: User): Chat = synchronized(store) {
        // Only GROUP chats get a name. Every member is already accepted, and only the first user
        // passed is the initiator: seedChat("PRIVATE", actor, me) makes actor the initiator.
        Chat(store.newId(), type, if (type == "GROUP") "Group" else null, null).also { chat ->
            users.forEach { chat.members += Member(it.id, "Member", accepted = true, initiated = it == users.first()) }
            store.chats[chat.id] = chat
        }
    }

    /** The screen (fragment class) at the current destination and its arguments. */
    private fun screen(activity: MainActivity): Pair<String?, Bundle?> {
        // Yields the fragment's simple class name, for example "CommentsFragment", or null when
        // the destination isn't a fragment destination.
        val nav = navController(activity)
        return (nav.currentDestination as? FragmentNavigator.Destination)?.className?.substringAfterLast('.') to
            nav.currentBackStackEntry?.arguments
    }

    /**
     * The wait's description includes the screen actually shown, so a timeout reports where
     * navigation ended up.
     */
    private fun waitForScreen(activity: MainActivity, name: String) =
        waitFor("screen $name, at ${screen(activity).first}") { screen(activity).first == name }

    /** The read flag Room holds for notification [id] (the app's database, built once a process). */
    private fun readInDb(id: String): Boolean? =
        AppDatabase.getInstance(ApplicationProvider.getApplicationContext()).openHelper.readableDatabase
            .query("SELECT read FROM Notification WHERE id = ?", arrayOf(id)).use { if (it.moveToFirst()) it.getInt(0) == 1 else null }

    /** Signs [me] in and opens the notifications tab. */
    private fun openNotifications(me: User): MainActivity {
        val activity = TestApp.launchSignedIn(me).get()
        // Setting the selected item navigates the same way a tap on the tab would.
        view<BottomNavigationView>(activity, R.id.bottom_nav).selectedItemId = R.id.nav_graph_notification
        waitForDestination(activity, R.id.notificationsFragment)
        return activity
    }

    private fun tapFirstRow(activity: MainActivity) {
        // Climbs from the first description TextView through its parents to the view whose parent
        // is the RecyclerView, which is the row item view, and clicks that. first throws if the
        // text sits in no RecyclerView.
        generateSequence(view<View>(activity, R.id.tvNotificationDescription)) { it.parent as? View }
            .first { it.parent is RecyclerView }.performClick()
    }

    /**
     * Walks the pager's tree depth first and collects only shown description views, so rows on a
     * tab that isn't visible are skipped.
     */
    private fun rowViews(activity: MainActivity): List<TextView> {
        val found = mutableListOf<TextView>()
        fun walk(v: View) {
            if (v.id == R.id.tvNotificationDescription && v is TextView && v.isShown) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view(activity, R.id.viewPagerNotifications))
        return found
    }

    /**
     * Works like rowViews but takes any root and id and returns the texts, in tree order.
     */
    private fun rowTexts(root: View, id: Int): List<String> {
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (v.id == id && v is TextView && v.isShown) found += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    /** A message as FCM hands it to the service: data keys plus the notification part. */
    private fun fcmMessage(type: String?, itemId: String?, parentItemId: String? = null, withNotification: Boolean = true) =
        RemoteMessage(Bundle().apply {
            putString("from", "1234567890")
            // nanoTime gives each message its own id.
            putString("google.message_id", "0:" + System.nanoTime())
            // A null argument leaves its key out of the bundle entirely.
            type?.let { putString("type", it) }
            itemId?.let { putString("itemId", it) }
            parentItemId?.let { putString("parentItemId", it) }
            // These gcm.notification keys form the message's notification part. With
            // withNotification false the message carries data keys only, and
            // s3_s4_pushesAndLinksTheAppIgnores expects nothing to be posted.
            if (withNotification) {
                putString("gcm.n.e", "1")
                putString("gcm.notification.title", "Ixdato")
                // The body is checked against the posted notification's content text, for example
                // "Follow for you".
                putString("gcm.notification.body", "$type for you")
            }
        })

    private val notifications get() =
        ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(NotificationManager::class.java)

    /** Hands [message] to the service and returns the notification it posted, if any. */
    private fun deliver(service: MessagingService, message: RemoteMessage): Notification? {
        // Snapshots the posted set before delivery. singleOrNull returns null if the push posted
        // nothing or more than one notification.
        val before = shadowOf(notifications).allNotifications.toSet()
        service.onMessageReceived(message)
        return (shadowOf(notifications).allNotifications - before).singleOrNull()
    }

    /** Taps [notification]: MainActivity starts with its PendingIntent's intent. */
    private fun tap(notification: Notification): MainActivity {
        // savedIntent is the intent the PendingIntent was built with, so starting MainActivity
        // with it stands in for the system's tap.
        val intent = shadowOf(notification.contentIntent).savedIntent
        return TestApp.start(intent).get()
    }

    @Test
    fun n1_notificationsListMarkReadTapAndBadgeReset() {
        val me = TestApp.newUser()
        val actor = TestApp.newUser()
        val post = seedPost(me, "Sunset over the bay")
        synchronized(store) {
            store.notify(me.id, "Comment", store.newId(), post.id, actor, "${actor.fullName} commented on your post", "You commented")
            store.notify(actor.id, "Follow", me.id, null, me, "${me.fullName} started following you", "You started following ${actor.fullName}")
        }
        // Only the Comment notice is addressed to me. The Follow notice targets actor, and its
        // second text feeds me's activity log.
        assertEquals(1, me.badgeCount)
        val activity = TestApp.launchSignedIn(me).get()
        val bottomNav = view<BottomNavigationView>(activity, R.id.bottom_nav)
        waitFor("notification badge") { bottomNav.getBadge(R.id.nav_graph_notification)?.let { it.isVisible && it.number == 1 } == true }

        bottomNav.selectedItemId = R.id.nav_graph_notification
        waitForDestination(activity, R.id.notificationsFragment)
        // Opening the tab is expected to reset the badge count on the server.
        waitFor("badge reset on the server") { me.badgeCount == 0 }
        val pager = view<View>(activity, R.id.viewPagerNotifications)
        waitFor("notification row") { rowTexts(pager, R.id.tvNotificationDescription) == listOf("${actor.fullName} commented on your post") }

        // Tab 1 is the activity log: it shows the Follow that me performed, worded from me's side.
        view<TabLayout>(activity, R.id.tabLayoutNotifications).getTabAt(1)!!.select()
        waitFor("activity log row") { rowTexts(pager, R.id.tvNotificationDescription) == listOf("You started following ${actor.fullName}") }

        view<TabLayout>(activity, R.id.tabLayoutNotifications).getTabAt(0)!!.select()
        waitFor("notification row again") { rowTexts(pager, R.id.tvNotificationDescription).size == 1 }
        // The one non-activity notice for me is the Comment one. single throws if there are zero
        // or several.
        val notice = synchronized(store) { store.notices.single { it.userId == me.id && !it.activity } }
        // The row starts unread in Room, so the later check proves the tap changed it.
        assertEquals(false, readInDb(notice.id))
        tapFirstRow(activity)
        waitForScreen(activity, "CommentsFragment")
        assertEquals(post.id, screen(activity).second?.getString("postId"))
        waitFor("post shown") { activity.findViewById<TextView>(R.id.tvPostStatement)?.text?.toString() == post.statement }
        // Polls until both the server notice and the Room row are marked read.
        waitFor("marked read on the server and in Room") { notice.read && readInDb(notice.id) == true }
    }
    @Test
    fun s3_pushPostedOnAppChannelAndTapRoutesByType() {
        val me = TestApp.newUser()
        val actor = TestApp.newUser()
        val post = seedPost(me, "Morning run")
        val chat = seedChat("PRIVATE", actor, me)
        val group = seedChat("GROUP", actor, me)
        // Launched for its signed-in session only; the activity isn't used, since each tap below
        // starts its own.
        TestApp.launchSignedIn(me)
        // Built and created by Robolectric so onMessageReceived runs in the test's process.
        val service = Robolectric.buildService(MessagingService::class.java).create().get()

        // server type, itemId, parentItemId -> screen, argument checked
        val table = listOf(
            Triple("Comment", store.newId(), post.id) to ("CommentsFragment" to ("postId" to post.id)),
            Triple("Post", post.id, null) to ("CommentsFragment" to ("postId" to post.id)),
            Triple("Rate", post.id, null) to ("CommentsFragment" to ("postId" to post.id)),
            Triple("Follow", actor.id, null) to ("UserProfileFragment" to ("userId" to actor.id)),
            Triple("UnReadMessage", chat.id, null) to ("MessageFragment" to ("chatId" to chat.id)),
            Triple("Approach", chat.id, null) to ("MessageFragment" to ("chatId" to chat.id)),
            Triple("AddedInGroup", group.id, null) to ("MessageFragment" to ("chatId" to group.id)),
            Triple("HotlineInvitation", "invite-1", null) to ("HotlineConnectFragment" to ("itemId" to "invite-1")),
            Triple("Profile", me.id, null) to ("UserProfileFragment" to ("userId" to "myId")),
        )
        // Each row is delivered, checked on the normal channel, tapped, and its screen argument
        // compared. The Profile row expects the literal "myId" rather than me.id.
        for ((push, expected) in table) {
            val (type, itemId, parentItemId) = push
            val posted = deliver(service, fcmMessage(type, itemId, parentItemId))
            assertNotNull("$type posted", posted)
            // The channel must already exist in the NotificationManager, not merely be named on
            // the notification.
            assertNotNull(notifications.getNotificationChannel(posted!!.channelId))
            assertEquals("com.ixdato.app.normalChannel", posted.channelId)
            assertEquals("$type for you", shadowOf(posted).contentText)

            val activity = tap(posted)
            waitForScreen(activity, expected.first)
            assertEquals(type, expected.second.second, screen(activity).second?.getString(expected.second.first))
            // A group chat additionally gets a chatType argument, which must be ChatType.GROUP.
            if (type == "AddedInGroup") assertEquals(ChatType.GROUP, screen(activity).second?.get("chatType"))
        }
    }

    @Test
    fun s3_newTokenIsSentToServer() {
        val me = TestApp.newUser()
        TestApp.launchSignedIn(me)
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onNewToken("fcm-token-new-1")
        // Checked right after the call with no wait, so the token must reach the server's user
        // record before onNewToken returns.
        assertEquals("fcm-token-new-1", me.fcmToken)
    }

    @Test
    fun s4_postLinkOpensItsComments() {
        val me = TestApp.newUser()
        val post = seedPost(TestApp.newUser(), "Shared by a friend")
        TestApp.launchSignedIn(me)
        // the link the share action builds, and the intent Android hands the app when it is opened
        var shortLink: Uri? = null
        // The link is built asynchronously. waitFor polls until the success callback sets
        // shortLink; the failure callback is empty, so a failure shows only as a timeout.
        buildShortDynamicLink(DynamicLinkParameter(DynamicLinkType.POST, post.id, null, null, null), { shortLink = it.shortLink }, {})
        waitFor("share link") { shortLink != null }
        val intent = Intent(Intent.ACTION_VIEW, shortLink)
        // The deep link is the short link's "link" query parameter.
        val deepLink = shortLink!!.getQueryParameter("link")
        // Serializes DynamicLinkData into the intent under the extra name the Firebase Dynamic
        // Links SDK reads, as if the system had opened the link.
        SafeParcelableSerializer.serializeToIntentExtra(
            DynamicLinkData(shortLink.toString(), deepLink, 0, System.currentTimeMillis(), Bundle(), shortLink),
            intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA"
        )
        val activity = TestApp.start(intent).get()
        waitForScreen(activity, "CommentsFragment")
        assertEquals(post.id, screen(activity).second?.getString("postId"))
        waitFor("post shown") { activity.findViewById<TextView>(R.id.tvPostStatement)?.text?.toString() == post.statement }
    }

    /**
     * The tall screen keeps every row laid out, because rowViews only finds views that are shown.
     */
    @Test
    @Config(qualifiers = "w360dp-h1200dp") // every row on screen
    fun n1_rowTapOpensEachTypesScreen() {
        val me = TestApp.newUser()
        val actor = TestApp.newUser()
        val chat = seedChat("PRIVATE", actor, me)
        val group = seedChat("GROUP", actor, me)
        // server type, itemId -> screen, argument checked (Comment, Rate: the tests above)
        val table = listOf(
            Triple("Follow", actor.id, "UserProfileFragment" to ("userId" to actor.id)),
            Triple("Approach", actor.id, "MessageFragment" to ("participantId" to actor.id)),
            Triple("AcceptApproach", chat.id, "MessageFragment" to ("participantId" to actor.id)),
            Triple("AddedInGroup", group.id, "MessageFragment" to ("chatId" to group.id)),
        )
        // Seeds one notice per table row for me, with description "$type row". Approach rows carry
        // the actor's id and AcceptApproach rows the chat's id, yet both are expected to open
        // MessageFragment with participantId set to actor.id.
        synchronized(store) { table.forEach { (type, itemId) -> store.notify(me.id, type, itemId, null, actor, "$type row", "log") } }
        val activity = openNotifications(me)
        for (row in table) {
            val (type, _, expected) = row
            waitFor("$type row") { rowViews(activity).any { it.text.toString() == "$type row" } }
            val text = rowViews(activity).first { it.text.toString() == "$type row" }
            // Climbs to the matching row's item view, as tapFirstRow does for the first row.
            generateSequence(text as View) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
            waitForScreen(activity, expected.first)
            assertEquals(type, expected.second.second, screen(activity).second?.getString(expected.second.first))
            if (type == "AddedInGroup") assertEquals(ChatType.GROUP, screen(activity).second?.get("chatType"))
            // Pops back to the notifications screen, not inclusive, so the next row is tapped from
            // the list.
            navController(activity).popBackStack(R.id.notificationsFragment, false)
            waitForDestination(activity, R.id.notificationsFragment)
        }
    }

    @Test
    fun n1_emptyListAndFailedMarkRead() {
        // nothing to show: the empty text
        val activity = openNotifications(TestApp.newUser())
        waitFor("empty text") { view<View>(activity, R.id.llNoNotification).isShown }
        assertTrue(rowTexts(view(activity, R.id.viewPagerNotifications), R.id.tvNotificationDescription).isEmpty())
        // Finished before a second user signs in within this same test.
        activity.finish()

        // the server no longer has the notification: the tap still opens the post, the row stays unread
        runBlocking { AppPreferences(ApplicationProvider.getApplicationContext()).logout() }
        val me = TestApp.newUser()
        val post = seedPost(me, "Gone notice")
        val notice = synchronized(store) {
            store.notify(me.id, "Rate", post.id, null, TestApp.newUser(), "Your post was rated", "You rated a post")
            store.notices.single { it.userId == me.id }
        }
        val second = openNotifications(me)
        waitFor("row") { rowTexts(view(second, R.id.viewPagerNotifications), R.id.tvNotificationDescription) == listOf("Your post was rated") }
        // Removing the notice once its row is shown makes the server reject the mark-read call.
        synchronized(store) { store.notices.remove(notice) }
        tapFirstRow(second)
        waitForScreen(second, "CommentsFragment")
        // The predicate never holds, so this just runs the app for 1500 ms, letting any late
        // mark-read land before the check.
        TestApp.idleUntil(1500) { false }
        assertEquals(false, readInDb(notice.id))
    }

    @Test
    fun s3_s4_pushesAndLinksTheAppIgnores() {
        val me = TestApp.newUser()
        TestApp.launchSignedIn(me)
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        // a data message without a notification part posts nothing
        assertEquals(null, deliver(service, fcmMessage("Post", "p1", withNotification = false)))
        // a type the app has no screen for opens the app at home
        val unknown = deliver(service, fcmMessage("DeletePost", "p1"))!!
        // DeletePost has no screen mapping in the app.
        val activity = tap(unknown)
        waitForDestination(activity, R.id.homeFragment)
        // Waits 500 ms more to confirm no later navigation leaves home.
        TestApp.idleUntil(500) { false }
        assertEquals(R.id.homeFragment, navController(activity).currentDestination?.id)
        // a link that is not a post link opens the app at home
        val link = Uri.parse("https://www.sample-app.example/?userId=${me.id}&type=user")
        val intent = Intent(Intent.ACTION_VIEW, link)
        SafeParcelableSerializer.serializeToIntentExtra(
            DynamicLinkData(link.toString(), link.toString(), 0, System.currentTimeMillis(), Bundle(), link),
            intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA"
        )
        val linked = TestApp.start(intent).get()
        waitForDestination(linked, R.id.homeFragment)
        TestApp.idleUntil(500) { false }
        assertEquals(R.id.homeFragment, navController(linked).currentDestination?.id)
    }
}
