/*
 * Runs the messaging hub, conversations, group creation and group settings on a Robolectric
 * MainActivity. Most tests seed the StandInServer's store first (chats, members, messages,
 * follows), then sign in and check the store again under its lock. The other side of a
 * conversation is either a socket.io client connected to /chat as that user (peer) or events the
 * server pushes to the app's sockets (serverEmit). Views inside RecyclerView rows are found by
 * walking their children (textOf), and every wait polls the UI and store with TestApp.waitFor
 * while the main looper runs. Socket events must be sent only after appConnected holds, or the app
 * misses them.
 */
package com.ixdato.jobs

import android.Manifest
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.ixdato.R
import com.ixdato.TestApp
import com.ixdato.TestApp.click
import com.ixdato.TestApp.idle
import com.ixdato.TestApp.type
import com.ixdato.TestApp.view
import com.ixdato.TestApp.waitFor
import com.ixdato.TestApp.waitForDestination
import com.ixdato.main.MainActivity
import com.ixdato.message.ui.chat.option.ChatOptionDialogFragment
import com.ixdato.message.ui.message.MessageFragment
import com.ixdato.message.ui.message.options.MessageMoreBottomSheet
import io.socket.client.IO
import io.socket.client.Socket
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.Chat
import stubs.server.Member
import stubs.server.User

/** Messages and group chats (jobs M1-M10), against the stand-in server's /chat socket. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MessageJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = TestApp.startServer()
    }

    /**
     * Re-read through TestApp.server on each use, which calls StandInServer.start() again.
     */
    private val store get() = TestApp.server.store
    private val peers = mutableListOf<Socket>()

    /** Each test is a fresh install: the session store (one per process) is cleared as logout does. */
    @Before
    fun signedOut() = TestApp.signOut()

    /**
     * Ends the test's app: an activity left running goes on following the shared session store, so
     * the next test's sign-in would open its socket too and every event would be handled twice.
     */
    @After
    fun closeAppAndPeers() {
        // The app's activities end first, then the peers, so no connection started in one test
        // outlives it.
        TestApp.closeActivities()
        // Closing a peer disconnects that user from /chat on the server.
        peers.forEach { it.close() }
    }

    /**
     * The controller is dropped; tests that recreate the activity call TestApp.launchSignedIn
     * themselves.
     */
    private fun signIn(user: User): MainActivity = TestApp.launchSignedIn(user).get()

    /** The other user of a conversation, connected to /chat as the app connects. */
    private fun peer(user: User): Socket {
        // The token is issued under the store's lock, which the server's threads also hold.
        val token = synchronized(store) { store.issueToken(user) }
        // forceNew gives each peer its own connection instead of sharing one with other sockets to
        // the same host; only the websocket transport is used, and the token goes in the query as
        // the app sends it.
        val opts = IO.Options().apply { forceNew = true; transports = arrayOf("websocket"); query = "token=$token" }
        val socket = IO.socket("https://api.messenger.example/chat", opts)
        // Registered before connecting, so @After closes the socket even if the wait below times
        // out.
        peers += socket
        socket.connect()
        // Blocks until the handshake completes, so events the peer emits afterwards are received
        // by the server.
        waitFor("peer connected") { socket.connected() }
        return socket
    }

    /** Waits until the app's own /chat socket is connected, so the server's events reach it. */
    private fun appConnected(me: User) =
        waitFor("the app's socket") { synchronized(store) { TestApp.server.io.sockets("/chat").count { it.userId == me.id } == 1 } }

    /**
     * Sends a text message as the peer's app would: the chat's id, the text, a new message id from
     * the store and type TEXT.
     */
    private fun Socket.say(chat: Chat, text: String) =
        emit("message", JSONObject(mapOf("chatId" to chat.id, "message" to text, "messageId" to store.newId(), "messageType" to "TEXT")))

    /**
     * Builds the chat in the store under its lock and registers it by id, so the server lists it
     * to its members at sign-in.
     */
    private fun chat(type: String, title: String?, vararg members: Member): Chat = synchronized(store) {
        Chat(store.newId(), type, title, null).also { it.members += members; store.chats[it.id] = it }
    }

    /** A private chat [from] started with [to]; [accepted] whether [to] answered the approach. */
    private fun privateChat(from: User, to: User, accepted: Boolean = true) =
        chat("PRIVATE", null, Member(from.id, "Member", accepted = true, initiated = true), Member(to.id, "Member", accepted, initiated = false))

    /**
     * The admin has role "Admin" and is marked as initiator; every other member is an accepted
     * "Member".
     */
    private fun group(admin: User, title: String, vararg others: User) = chat("GROUP", title,
        Member(admin.id, "Admin", accepted = true, initiated = true), *others.map { Member(it.id, "Member", accepted = true, initiated = false) }.toTypedArray())

    /**
     * Adds a text message straight to the store, without the socket, and raises unread by one for
     * each member but the sender. Three messages from a friend in a private chat leave the other
     * member at unread 3.
     */
    private fun serverSend(chat: Chat, sender: User, text: String) = synchronized(store) {
        stubs.server.Message(store.newId(), store.newId(), chat.id, sender.id, text, "TEXT", emptyList(), null, false).also {
            chat.messages += it
            chat.members.filter { m -> m.userId != sender.id }.forEach { m -> m.unread++ }
        }
    }

    /** Emits [event] from the server to [user]'s /chat sockets, as the server's REST calls do. */
    private fun serverEmit(user: User, event: String, data: Any?) = synchronized(store) { TestApp.server.io.emitTo("/chat", listOf(user.id), event, data) }

    private fun back(activity: MainActivity) {
        // The back press goes through the dispatcher, as a system back would, then the looper runs
        // what it posted.
        activity.onBackPressedDispatcher.onBackPressed(); idle()
    }

    private fun openMessages(activity: MainActivity) {
        // Choosing the bottom-navigation item navigates to the messages graph, as a tap on it
        // would.
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_graph_message
        waitForDestination(activity, R.id.messagesFragment)
    }

    /**
     * Only the rows laid out now, not every item the adapter holds.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }

    /** The text of the row's shown TextView [id] (an include may give its root the same id). */
    private fun textOf(v: View, id: Int): String? = when {
        // The view must be a TextView with the id: an include's root that reuses the id but is a
        // layout is searched instead of matched.
        v.id == id && v is TextView -> v.text.toString()
        // Depth-first over the children; the first match wins.
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textOf(v.getChildAt(it), id) }
        else -> null
    }

    /**
     * Rows that lack such a TextView are left out, so the result can be shorter than the rows.
     */
    private fun rowTexts(rv: RecyclerView, id: Int) = rows(rv).mapNotNull { textOf(it, id) }

    /**
     * The first row whose text contains [text]; it throws if no row does.
     */
    private fun row(rv: RecyclerView, id: Int, text: String): View =
        rows(rv).first { textOf(it, id)?.contains(text) == true }

    /** The visible chat list (the pager's current page). */
    private fun chatList(activity: MainActivity): RecyclerView {
        // The messages hub pages its chat lists with a ViewPager2.
        val pager = view<View>(activity, R.id.viewPagerMessages) as androidx.viewpager2.widget.ViewPager2
        // FragmentStateAdapter tags each page's fragment "f" plus its item id, which is its
        // position unless the adapter overrides it, so this finds the page shown now.
        val fragment = TestApp.currentFragment(activity)!!.childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
        // The list is looked up again on each call, since the page's fragment and its views can be
        // replaced.
        return fragment.requireView().findViewById(R.id.rvConversation)
    }

    private fun waitForRow(activity: MainActivity, name: String): View {
        // Polls a freshly looked-up list each time until a row's name contains [name], then
        // returns that row.
        waitFor("chat row $name") { rowTexts(chatList(activity), R.id.tvUserNameConversation).any { it.contains(name) } }
        return row(chatList(activity), R.id.tvUserNameConversation, name)
    }

    private fun openChat(activity: MainActivity, name: String) {
        // The tap goes through TestApp.tap, so the row must be shown and inside the window.
        TestApp.tap(waitForRow(activity, name))
        waitForDestination(activity, R.id.fragmentMessage)
    }

    /**
     * The texts of the message rows laid out now, not every loaded message.
     */
    private fun messageTexts(activity: MainActivity) = rowTexts(view(activity, R.id.rvChats), R.id.tvMessage)

    private fun waitForMessage(activity: MainActivity, text: String): View {
        // The label is built when the wait starts, so a timeout reports the messages shown at that
        // moment.
        waitFor("message $text, shown ${messageTexts(activity)}") { messageTexts(activity).contains(text) }
        return row(view(activity, R.id.rvChats), R.id.tvMessage, text)
    }

    /** Taps Confirm on the alert shown. */

    /** The dialog or sheet on top. */
    private fun dialog(activity: MainActivity): View = TestApp.dialogFragment(activity).dialog!!.window!!.decorView

    @Test
    fun m1m2_hubListsChatsAndApproaches() {
        val me = TestApp.newUser(); val friend = TestApp.newUser(); val stranger = TestApp.newUser(); val fan = TestApp.newUser()
        // A follow from fan to me, stamped now, puts fan in my favourites.
        synchronized(store) { store.follows[fan.id to me.id] = System.currentTimeMillis() }
        // An accepted chat, which lists under Primary.
        serverSend(privateChat(friend, me), friend, "Good morning")
        // An unaccepted chat, which is an approach and lists only under the second tab.
        serverSend(privateChat(stranger, me, accepted = false), stranger, "Hi, may I?")
        val activity = signIn(me)
        openMessages(activity)
        // The favourites list holds exactly fan.
        waitFor("${fan.fullName} in the favourites") { rowTexts(view(activity, R.id.rvFavConversation), R.id.tvUserNameFavConversation) == listOf(fan.fullName) }
        val tabs = view<TabLayout>(activity, R.id.tabLayoutMessages)
        assertEquals("Primary", tabs.getTabAt(0)!!.text)
        assertEquals(activity.getString(R.string.action_approach), tabs.getTabAt(1)!!.text)
        val row = waitForRow(activity, friend.fullName)
        assertTrue(row.findViewById<TextView>(R.id.tvRecentMessage).text.contains("Good morning"))
        // The approach from the stranger does not show under Primary.
        assertTrue(rowTexts(chatList(activity), R.id.tvUserNameConversation).none { it.contains(stranger.fullName) })
        // The Approach tab's badge counts the one waiting approach.
        waitFor("approach badge") { tabs.getTabAt(1)!!.badge?.number == 1 }
        tabs.getTabAt(1)!!.select()
        waitForRow(activity, stranger.fullName)
    }

    @Test
    fun m3_chatOptionsMuteDeleteAndLeave() {
        val me = TestApp.newUser(); val friend = TestApp.newUser(); val admin = TestApp.newUser()
        // The chat needs a message to be listed.
        val chat = privateChat(friend, me).also { serverSend(it, friend, "Hello") }
        val team = group(admin, "Team Tigers", me, friend).also { serverSend(it, admin, "Welcome") }
        val activity = signIn(me)
        openMessages(activity)
        // A long press on the row opens its options dialog.
        waitForRow(activity, friend.fullName).performLongClick(); idle()
        // A private chat offers no Leave Group.
        assertEquals(View.GONE, dialog(activity).findViewById<View>(R.id.btnLeaveGroup).visibility)
        dialog(activity).findViewById<View>(R.id.btnMute).performClick()
        // Mute is stored on my member entry on the server.
        waitFor("muted on the server") { synchronized(store) { chat.member(me.id)!!.mute } }
        // The row shows the mute icon once the mute is reflected in the list.
        waitFor("mute icon") { waitForRow(activity, friend.fullName).findViewById<View>(R.id.icMute).visibility == View.VISIBLE }

        waitForRow(activity, "Team Tigers").performLongClick(); idle()
        dialog(activity).findViewById<View>(R.id.btnLeaveGroup).performClick()
        // Leaving removes my member entry from the group, and its row then goes.
        waitFor("left the group") { synchronized(store) { team.member(me.id) == null } }
        waitFor("group row gone") { rowTexts(chatList(activity), R.id.tvUserNameConversation).none { it.contains("Team Tigers") } }

        waitForRow(activity, friend.fullName).performLongClick(); idle()
        dialog(activity).findViewById<View>(R.id.btnDelete).performClick()
        // Deleting a chat stamps my member's clearedAt instead of removing the chat, and its row
        // then goes.
        waitFor("deleted on the server") { synchronized(store) { chat.member(me.id)!!.clearedAt > 0 } }
        waitFor("chat row gone") { rowTexts(chatList(activity), R.id.tvUserNameConversation).none { it.contains(friend.fullName) } }
    }

    @Test
    fun m3_optionSheetsCloseWhenTheScreenIsRecreated() {
        val me = TestApp.newUser(); val friend = TestApp.newUser()
        privateChat(friend, me).also { serverSend(it, friend, "Hello") }
        // The controller is kept, so the activity can be recreated below.
        val controller = TestApp.launchSignedIn(me)
        openMessages(controller.get())
        // A long press opens the chat's options.
        waitForRow(controller.get(), friend.fullName).performLongClick(); idle()
        // the screen turns while the chat's options show: they close (the app starts again at home)
        controller.recreate(); idle()
        // controller.get() is the recreated activity; none of its fragments is the options dialog.
        assertTrue(TestApp.fragments(controller.get()).none { it is ChatOptionDialogFragment })
        openMessages(controller.get())
        openChat(controller.get(), friend.fullName)
        // This button opens the message sheet, which must be there before the second recreation.
        click(controller.get(), R.id.btnSelectMultimedia)
        assertTrue(TestApp.fragments(controller.get()).any { it is MessageMoreBottomSheet })
        controller.recreate(); idle()
        assertTrue(TestApp.fragments(controller.get()).none { it is MessageMoreBottomSheet })
    }

    /** M6: a member ticked, then found by another search and unticked, is left out of the group. */
    @Test
    fun m6_anUntickedMemberIsLeftOut() {
        // Three candidates, so one can be dropped and two stay with me.
        val me = TestApp.newUser(); val a = TestApp.newUser(); val b = TestApp.newUser(); val c = TestApp.newUser()
        val activity = signIn(me)
        openMessages(activity)
        // Picks a, b and c, then searches for a again and unticks it.
        newGroupOf(activity, a, b, c, untick = a)
        // The title carries my userName, so single() below finds only this test's group even
        // though the store serves every test.
        type(activity, R.id.groupname_et, "Trio ${me.userName}")
        click(activity, R.id.btnSetGroupName)
        waitForDestination(activity, R.id.fragmentMessage)
        // single() fails on zero or several matches.
        val group = synchronized(store) { store.chats.values.single { it.title == "Trio ${me.userName}" } }
        // The creator is a member too, so three ids remain: me, b and c.
        assertEquals(setOf(me.id, b.id, c.id), group.members.map { it.userId }.toSet())
    }

    @Test
    fun m6m7_newGroupWithNameOpensItsConversation() {
        val me = TestApp.newUser(); val a = TestApp.newUser(); val b = TestApp.newUser()
        val activity = signIn(me)
        openMessages(activity)
        // Two users make it a group and lead to the naming screen.
        newGroupOf(activity, a, b)
        type(activity, R.id.groupname_et, "Book Club")
        // Saving the name creates the group on the server and opens its conversation.
        click(activity, R.id.btnSetGroupName)
        waitForDestination(activity, R.id.fragmentMessage)
        val group = synchronized(store) { store.chats.values.single { it.title == "Book Club" } }
        assertEquals(setOf(me.id, a.id, b.id), group.members.map { it.userId }.toSet())
        // The creator is stored as "Admin".
        assertEquals("Admin", group.member(me.id)!!.role)
        // The conversation's title is the group's name.
        waitFor("group title") { view<TextView>(activity, R.id.tvMessageUsername).text == "Book Club" }
    }

    /** From the hub's new-group button, with [members] chosen (then [untick] searched again and unticked), to the group name screen. */
    private fun newGroupOf(activity: MainActivity, vararg members: User, untick: User? = null) {
        // With [untick] given, the loop below visits it twice (once as a member, once again), for
        // example a, b, c, a, so its second tap clears its tick.
        click(activity, R.id.btnCreateGroupChat)
        waitForDestination(activity, R.id.selectGroupFragment)
        // The user search on the pick screen.
        val search = view<androidx.appcompat.widget.SearchView>(activity, R.id.searchUsersSv)
        val list = view<RecyclerView>(activity, R.id.rvCreateGroup)
        for (u in members.toList() + listOfNotNull(untick)) {
            // submit false only sets the query text; the list filters on it.
            search.setQuery(u.userName, false)
            // Waits until the only listed user is [u], so the tap below picks that user.
            waitFor("${u.fullName} listed") { rowTexts(list, R.id.tvUserNameGroup) == listOf(u.fullName) }
            // Taps the checkbox of the single row.
            TestApp.tap(list.getChildAt(0).findViewById(R.id.checkBoxSelectUser))
        }
        // With at least two users ticked this leads to the naming screen; with one it opens a
        // conversation (see m4_openByUserApproachesThem).
        click(activity, R.id.btnCreateGroup)
        waitForDestination(activity, R.id.groupChatNameFragment)
    }

    /** The device's media store (authority "media") holding one photo, as the picker queries and reads it. */
    class DevicePhotos : ContentProvider() {
        /**
         * The photo is written when the provider is built: a 40 × 30 PNG in the app's cache
         * directory.
         */
        val file = File(ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir, "IMG_1.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        /**
         * One row, keyed by MediaStore column; a column requested but missing here comes back as
         * null in the cursor.
         */
        private val row = mapOf(MediaStore.MediaColumns._ID to 1L, MediaStore.MediaColumns.DISPLAY_NAME to file.name,
            MediaStore.MediaColumns.DATA to file.path, MediaStore.MediaColumns.MIME_TYPE to "image/png", MediaStore.MediaColumns.SIZE to file.length(),
            MediaStore.MediaColumns.DATE_ADDED to 1_700_000_000L, MediaStore.MediaColumns.BUCKET_ID to 1L, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME to "Camera")
        /**
         * Nothing to set up: the file and row are built with the object.
         */
        override fun onCreate() = true
        /**
         * Only queries whose path has an "images" segment and that start at offset 0 (or give no
         * offset) return the row. An offset of 1, a second page, or a video query comes back
         * empty.
         */
        override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
            // With no projection the cursor has only _ID.
            val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID)
            return MatrixCursor(columns).apply {
                // The row's values follow the projection's order.
                if (uri.pathSegments.contains("images") && (queryArgs?.getInt(ContentResolver.QUERY_ARG_OFFSET, 0) ?: 0) == 0) addRow(columns.map { row[it] })
            }
        }
        /**
         * The older query form passes no Bundle, so its offset counts as 0.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
            query(uri, projection, null as Bundle?, null)
        /**
         * Every URI opens the same PNG, read-only.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * Insert, delete and update do nothing; the picker only reads.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    /** The group's avatar shows one picture (its own image) rather than two members' pictures. */
    private fun showsOnePicture(avatar: View) = avatar.findViewById<View>(R.id.ivParticipantSecond).visibility == View.GONE

    @Test
    fun m7_newGroupWithAPhoto() {
        val me = TestApp.newUser(); val a = TestApp.newUser(); val b = TestApp.newUser()
        // Installs DevicePhotos under the media store's authority, so the picker's queries reach
        // it.
        Robolectric.setupContentProvider(DevicePhotos::class.java, MediaStore.AUTHORITY)
        // The picker needs read access to images and video.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val activity = signIn(me)
        openMessages(activity)
        newGroupOf(activity, a, b)
        // Before a picture is chosen, the avatar shows two members' pictures.
        assertTrue(!showsOnePicture(view(activity, R.id.userProfile)))
        click(activity, R.id.userProfile)
        waitForDestination(activity, R.id.chooseMultimediaFragment)
        val tiles = view<RecyclerView>(activity, R.id.rv_show_available_files)
        // Two tiles: the camera tile first, then the one photo.
        waitFor("the photo after the camera tile") { tiles.childCount == 2 }
        // The photo's tile, after the camera tile.
        TestApp.tap(tiles.getChildAt(1))
        click(activity, R.id.btnDone)
        waitForDestination(activity, R.id.groupChatNameFragment)
        // With the photo chosen, the avatar shows one picture.
        assertTrue(showsOnePicture(view(activity, R.id.userProfile)))
        // The title carries a's userName, so single() finds only this test's group.
        type(activity, R.id.groupname_et, "Hikers ${a.userName}")
        click(activity, R.id.btnSetGroupName)
        waitForDestination(activity, R.id.fragmentMessage)
        // The chat's profileImage is a URI; its path segments name the object the upload stored.
        val image = synchronized(store) { store.chats.values.single { it.title == "Hikers ${a.userName}" }.profileImage }!!
        // The upload stored the photo's bytes on the server.
        assertTrue(store.getObject(Uri.parse(image).pathSegments).bytes.isNotEmpty())
        waitFor("group options") { view<View>(activity, R.id.btnMessageOptions).visibility == View.VISIBLE }
        click(activity, R.id.btnMessageOptions)
        waitForDestination(activity, R.id.groupChatSettingsFragment)
        // The settings screen shows the group's own picture.
        waitFor("the group's picture in its settings") { showsOnePicture(view(activity, R.id.ivGroupProfile)) }
        // the picture opens the chooser once the members have loaded (the admin's controls)
        waitFor("the admin's controls") { view<TextView>(activity, R.id.tvGroupCreator).text.startsWith("Created by") }
        // As admin, tapping the picture opens the chooser again.
        click(activity, R.id.ivGroupProfile)
        waitForDestination(activity, R.id.chooseMultimediaFragment)
    }

    @Test
    fun m10_socketMessageUpdatesTheChatList() {
        val me = TestApp.newUser(); val friend = TestApp.newUser()
        // The chat needs a message to be listed before the socket one arrives.
        val chat = privateChat(friend, me).also { serverSend(it, friend, "Earlier") }
        val activity = signIn(me)
        val peer = peer(friend)
        openMessages(activity)
        waitForRow(activity, friend.fullName)
        // The app's socket must be connected before the peer speaks, or the server has nowhere to
        // send the message.
        appConnected(me)
        peer.say(chat, "Ping from socket")
        // The row is looked up again on each poll, since the list rebinds rows when it updates.
        waitFor("row shows the new message") {
            waitForRow(activity, friend.fullName).findViewById<TextView>(R.id.tvRecentMessage).text.contains("Ping from socket")
        }
    }

    @Test
    fun m4_conversationPagesReceivesAndReplies() {
        val me = TestApp.newUser(); val friend = TestApp.newUser()
        // A chat with 35 messages, enough for two pages.
        val chat = privateChat(friend, me)
        (1..35).forEach { serverSend(chat, friend, "Note $it") }
        val activity = signIn(me)
        val peer = peer(friend)
        openMessages(activity)
        openChat(activity, friend.fullName)
        waitFor("title") { view<TextView>(activity, R.id.tvMessageUsername).text == friend.fullName }
        // The first page holds the newest message.
        waitForMessage(activity, "Note 35")
        // the reply (the messages' rows have their own clReply) and the attachment preview show only once chosen
        val reply = { (TestApp.currentFragment(activity) as MessageFragment).binding.clReply }
        // Neither the attachment preview nor the reply bar shows before something is chosen.
        assertTrue(!view<View>(activity, R.id.rlSelectedImage).isShown && !reply().root.isShown)
        // the older page loads when the list reaches its top
        val list = view<RecyclerView>(activity, R.id.rvChats)
        // Each poll scrolls to the last adapter position again, since a loaded page adds rows,
        // until the oldest, "Note 1", is shown.
        waitFor("the older page, shown ${messageTexts(activity)}") {
            list.scrollToPosition(list.adapter!!.itemCount - 1); messageTexts(activity).contains("Note 1")
        }
        // Back to the newest messages, where the incoming one will show.
        list.scrollToPosition(0)
        appConnected(me)
        peer.say(chat, "Are you there?")
        // The peer's message is stored on the server before the app's copy is checked.
        waitFor("on the server") { synchronized(store) { chat.messages.any { it.text == "Are you there?" } } }
        val asked = synchronized(store) { chat.messages.single { it.text == "Are you there?" } }

        // A long press on the incoming message opens its options; reply is chosen there.
        waitForMessage(activity, "Are you there?").performLongClick(); idle()
        TestApp.tap(dialog(activity).findViewById(R.id.btnReply))
        assertTrue(reply().root.isShown)
        // The reply bar quotes the chosen message.
        assertEquals("Are you there?", reply().tvReplyToMessage.text.toString())
        // Padded with spaces: the server should store the trimmed "Yes, here".
        type(activity, R.id.etMyChat, "  Yes, here  ")
        click(activity, R.id.btnSendMessage)
        // The reply is stored trimmed and points at the quoted message's id.
        waitFor("reply on the server") { synchronized(store) { chat.messages.any { it.text == "Yes, here" && it.replyTo == asked.id } } }
        // The sent row quotes the message it answers.
        waitFor("reply shown") { waitForMessage(activity, "Yes, here").findViewById<TextView>(R.id.tvReplyToMessage).text == "Are you there?" }
    }

    @Test
    fun m4_reactAndRemoveTheReaction() {
        val me = TestApp.newUser(); val friend = TestApp.newUser()
        val chat = privateChat(friend, me)
        val asked = serverSend(chat, friend, "Are you there?")
        val activity = signIn(me)
        openMessages(activity)
        openChat(activity, friend.fullName)
        waitForMessage(activity, "Are you there?").performLongClick(); idle()
        // The first emoji in the options' emoji row.
        val emoji = dialog(activity).findViewById<android.view.ViewGroup>(R.id.llEmoji).getChildAt(0).findViewById<TextView>(R.id.btnEmoji)
        // The emoji is read from the button, so the test needs no fixed emoji.
        val chosen = emoji.text.toString()
        emoji.performClick()
        // The reaction is stored on the message under my id.
        waitFor("reaction on the server") { synchronized(store) { asked.reactions.any { it.userId == me.id && it.emoji == chosen } } }
        // A lambda, so each call finds the row as laid out now.
        val react = { waitForMessage(activity, "Are you there?").findViewById<TextView>(R.id.tvReact) }
        waitFor("reaction shown") { react().visibility == View.VISIBLE && react().text == chosen }
        // Tapping the shown reaction opens the sheet that lists reactions.
        react().performClick(); idle()
        val sheet = dialog(activity).findViewById<RecyclerView>(R.id.rvReactions)
        waitFor("reactions listed") { sheet.childCount == 1 }
        // The one listed reaction is mine, and tapping its remove label deletes it.
        sheet.getChildAt(0).findViewById<View>(R.id.tvTapToRemove).performClick()
        waitFor("reaction gone on the server") { synchronized(store) { asked.reactions.isEmpty() } }
        // With no reactions left, the row hides its reaction view.
        waitFor("reaction gone") { react().visibility == View.GONE }
    }

    @Test
    fun m4_deleteForMeAndForEveryone() {
        val me = TestApp.newUser(); val friend = TestApp.newUser()
        val chat = privateChat(friend, me)
        val theirs = serverSend(chat, friend, "Old news")
        val activity = signIn(me)
        openMessages(activity)
        openChat(activity, friend.fullName)
        waitForMessage(activity, "Old news")
        type(activity, R.id.etMyChat, "Oops, wrong chat")
        click(activity, R.id.btnSendMessage)
        waitFor("sent") { synchronized(store) { chat.messages.any { it.text == "Oops, wrong chat" } } }
        // My message as the server stored it, to check its removed flag later.
        val mine = synchronized(store) { chat.messages.single { it.text == "Oops, wrong chat" } }

        waitForMessage(activity, "Old news").performLongClick(); idle()
        dialog(activity).findViewById<View>(R.id.btnDelete).performClick(); idle()
        // For someone else's message, delete for everyone is not offered.
        assertEquals(View.GONE, dialog(activity).findViewById<View>(R.id.btnDeleteForEveryone).visibility)
        dialog(activity).findViewById<View>(R.id.btnDeleteForMe).performClick()
        // Delete for me adds my id to hiddenFor and leaves the message in place for others.
        waitFor("hidden for me on the server") { synchronized(store) { me.id in theirs.hiddenFor && !theirs.removed } }
        waitFor("gone from the screen") { !messageTexts(activity).contains("Old news") }

        waitForMessage(activity, "Oops, wrong chat").performLongClick(); idle()
        dialog(activity).findViewById<View>(R.id.btnDelete).performClick(); idle()
        // On my own message, delete for everyone is offered.
        dialog(activity).findViewById<View>(R.id.btnDeleteForEveryone).performClick()
        // Delete for everyone marks the message removed for all.
        waitFor("removed on the server") { synchronized(store) { mine.removed } }
        waitFor("gone from the screen") { !messageTexts(activity).contains("Oops, wrong chat") }
    }

    @Test
    fun m4_openByUserApproachesThem() {
        val me = TestApp.newUser(); val target = TestApp.newUser()
        val activity = signIn(me)
        openMessages(activity)
        // a new chat with one person opens the conversation by that user
        click(activity, R.id.btnCreateGroupChat)
        waitForDestination(activity, R.id.selectGroupFragment)
        view<androidx.appcompat.widget.SearchView>(activity, R.id.searchUsersSv).setQuery(target.userName, false)
        val list = view<RecyclerView>(activity, R.id.rvCreateGroup)
        waitFor("${target.fullName} listed") { rowTexts(list, R.id.tvUserNameGroup) == listOf(target.fullName) }
        // One user ticked: create then opens a conversation instead of the naming screen.
        list.getChildAt(0).findViewById<android.widget.CheckBox>(R.id.checkBoxSelectUser).performClick(); idle()
        click(activity, R.id.btnCreateGroup)
        waitForDestination(activity, R.id.fragmentMessage)
        // With no chat between us yet, the conversation shows the approach note.
        waitFor("approach note") { view<TextView>(activity, R.id.tvMessageInfo).visibility == View.VISIBLE }
        type(activity, R.id.etMyChat, "Hi, saw your post")
        click(activity, R.id.btnSendMessage)
        // The store has no chat between the two until the first message is sent; == true treats
        // that null as not yet.
        waitFor("approach on the server") { synchronized(store) { store.privateChat(me.id, target.id)?.messages?.any { it.text == "Hi, saw your post" } == true } }
        val chat = synchronized(store) { store.privateChat(me.id, target.id)!! }
        // The target has not accepted, so the chat stays an approach for them.
        assertTrue(synchronized(store) { !chat.member(target.id)!!.accepted })
        waitForMessage(activity, "Hi, saw your post")
    }

    @Test
    fun m4_replyingToAnApproachAcceptsIt() {
        val me = TestApp.newUser(); val stranger = TestApp.newUser()
        val chat = privateChat(stranger, me, accepted = false).also { serverSend(it, stranger, "May I say hi?") }
        val activity = signIn(me)
        openMessages(activity)
        val tabs = view<TabLayout>(activity, R.id.tabLayoutMessages)
        // The one unaccepted chat counts on the Approach tab.
        waitFor("approach badge") { tabs.getTabAt(1)!!.badge?.number == 1 }
        tabs.getTabAt(1)!!.select()
        openChat(activity, stranger.fullName)
        waitForMessage(activity, "May I say hi?")
        type(activity, R.id.etMyChat, "Sure, hi")
        click(activity, R.id.btnSendMessage)
        // My reply both saves the message and marks my member entry accepted.
        waitFor("accepted on the server") { synchronized(store) { chat.member(me.id)!!.accepted && chat.messages.any { it.text == "Sure, hi" } } }
        back(activity)
        waitForDestination(activity, R.id.messagesFragment)
        val shown = view<TabLayout>(activity, R.id.tabLayoutMessages)
        // With no approach left, the tab has no badge at all.
        waitFor("no approach badge") { shown.getTabAt(1)!!.badge == null }
    }

    @Test
    fun m4_sendAVoiceMessage() {
        // Recording needs the microphone.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        // ShadowMediaPlayer reports a 3000 ms duration and no preparation delay for every source.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0) }
        val me = TestApp.newUser(); val friend = TestApp.newUser()
        val chat = privateChat(friend, me).also { serverSend(it, friend, "Send me a voice note") }
        val activity = signIn(me)
        openMessages(activity)
        openChat(activity, friend.fullName)
        waitForMessage(activity, "Send me a voice note")
        click(activity, R.id.btnChatCaptureAudio)
        // The recorder controls appear after the capture button.
        waitFor("recorder") { activity.findViewById<View>(R.id.btnRecordAudio) != null }
        click(activity, R.id.btnRecordAudio)
        // Moves the clock on by 3050 ms between starting and stopping, a little over three seconds
        // of recording.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3050))
        click(activity, R.id.btnRecordAudio)
        click(activity, R.id.btnSendAudio)
        // A voice note is stored as an ATTACHMENT message from me.
        waitFor("voice message on the server") { synchronized(store) { chat.messages.any { it.senderId == me.id && it.type == "ATTACHMENT" } } }
        // The last message is the one just sent.
        val sent = synchronized(store) { chat.messages.last() }
        // The attachment is typed AUDIO.
        assertEquals("AUDIO", sent.attachments.single()["type"])
        val list = view<RecyclerView>(activity, R.id.rvChats)
        // A row with a play/pause button shows the voice note.
        waitFor("voice message shown") { rows(list).any { it.findViewById<View>(R.id.btnPlayPauseItem) != null } }
    }

    @Test
    fun m5_forwardAMessage() {
        val me = TestApp.newUser(); val a = TestApp.newUser(); val b = TestApp.newUser()
        privateChat(a, me).also { serverSend(it, a, "Party at eight") }
        // The target chat, kept to check the forwarded copy.
        val other = privateChat(b, me).also { serverSend(it, b, "Hey") }
        val activity = signIn(me)
        openMessages(activity)
        openChat(activity, a.fullName)
        waitForMessage(activity, "Party at eight").performLongClick(); idle()
        // Forward, from the message's long-press options.
        TestApp.tap(dialog(activity).findViewById(R.id.btnForward))
        waitForDestination(activity, R.id.forwardMsgFragment)
        val list = view<RecyclerView>(activity, R.id.rvRecentChats)
        waitFor("${b.fullName} listed") { rowTexts(list, R.id.tvName).contains(b.fullName) }
        // No peer sockets are open in this test, so no row shows an online dot.
        assertTrue(rows(list).none { it.findViewById<View>(R.id.ivUserOnlineStatus).isShown })
        val send = row(list, R.id.tvName, b.fullName).findViewById<View>(R.id.btnSendMessage)
        TestApp.tap(send)
        // The copy in the other chat keeps the text, is flagged forwarded and has me as sender.
        waitFor("forwarded on the server") { synchronized(store) { other.messages.any { it.text == "Party at eight" && it.forwarded && it.senderId == me.id } } }
        // After sending, that row's send button is disabled.
        assertTrue(!send.isEnabled)
    }

    @Test
    fun m8_adminRenamesMutesRemovesAndAddsMembers() {
        val me = TestApp.newUser(); val a = TestApp.newUser(); val b = TestApp.newUser(); val c = TestApp.newUser()
        val team = group(me, "Chess Club", a, b)
        serverSend(team, a, "Good game")
        synchronized(store) {
            // An IMAGE attachment message put straight into the store, so the group's media list
            // has one item.
            team.messages += stubs.server.Message(store.newId(), store.newId(), team.id, a.id, null, "ATTACHMENT",
                listOf(mapOf("size" to 10, "type" to "IMAGE", "width" to 1, "height" to 1, "length" to 0, "url" to "https://media.example/board.jpg", "s3ObjectKey" to "board.jpg")), null, false)
        }
        val activity = signIn(me)
        openMessages(activity)
        openChat(activity, "Chess Club")
        waitFor("group options") { view<View>(activity, R.id.btnMessageOptions).visibility == View.VISIBLE }
        click(activity, R.id.btnMessageOptions)
        waitForDestination(activity, R.id.groupChatSettingsFragment)
        val count = view<TextView>(activity, R.id.tvMembersCount)
        // Three members: me, a and b.
        waitFor("members") { count.text == "Members (3)" }
        // One media item, the attachment above.
        waitFor("media") { view<RecyclerView>(activity, R.id.rvChatMedias).adapter?.itemCount == 1 }

        // The first tap makes the name editable; the second saves it.
        click(activity, R.id.btnEditName)
        type(activity, R.id.etGroupName, "Chess Masters")
        click(activity, R.id.btnEditName)
        waitFor("renamed on the server") { synchronized(store) { team.title == "Chess Masters" } }

        click(activity, R.id.switchMuteMessage)
        // Mute is stored on my member entry.
        waitFor("muted on the server") { synchronized(store) { team.member(me.id)!!.mute } }
        waitFor("muted shown") { view<View>(activity, R.id.tvMuted).visibility == View.VISIBLE }

        val members = view<RecyclerView>(activity, R.id.rvMembers)
        // A long press on b's row asks to remove b; the alert confirms it.
        row(members, R.id.memberName, b.fullName).performLongClick(); idle()
        TestApp.confirmAlert()
        waitFor("removed on the server") { synchronized(store) { team.member(b.id) == null } }
        // Three minus the removed b is two.
        waitFor("two members") { count.text == "Members (2)" }

        // Add members reuses the pick screen, which returns to settings once the member is added.
        click(activity, R.id.btnAddMembers)
        waitForDestination(activity, R.id.selectGroupFragment)
        view<androidx.appcompat.widget.SearchView>(activity, R.id.searchUsersSv).setQuery(c.userName, false)
        val list = view<RecyclerView>(activity, R.id.rvCreateGroup)
        waitFor("${c.fullName} listed") { rowTexts(list, R.id.tvUserNameGroup) == listOf(c.fullName) }
        TestApp.tap(list.getChildAt(0).findViewById(R.id.checkBoxSelectUser))
        // With one user ticked here, create adds c to the group and the app returns to settings.
        click(activity, R.id.btnCreateGroup)
        waitFor("added on the server") { synchronized(store) { team.member(c.id) != null } }
        waitForDestination(activity, R.id.groupChatSettingsFragment)

        // the admin deletes the group: gone for all, and the hub shows again
        waitFor("delete offered on the card") { textOf(view(activity, R.id.cardLeaveGroup), R.id.labelGroupAction) == "Delete Group" }
        // For the admin this card deletes the group.
        click(activity, R.id.cardLeaveGroup)
        TestApp.confirmAlert()
        // The group is removed from the store for everyone.
        waitFor("deleted on the server") { synchronized(store) { team.id !in store.chats } }
        // With the group gone, the app goes back to the hub.
        waitForDestination(activity, R.id.messagesFragment)
        waitFor("group row gone") { rowTexts(chatList(activity), R.id.tvUserNameConversation).none { it.contains("Chess") } }
    }

    @Test
    fun m8_memberLeavesFromGroupSettings() {
        val me = TestApp.newUser(); val admin = TestApp.newUser()
        val team = group(admin, "Hiking", me).also { serverSend(it, admin, "Trail on Sunday") }
        val activity = signIn(me)
        openMessages(activity)
        openChat(activity, "Hiking")
        waitFor("group options") { view<View>(activity, R.id.btnMessageOptions).visibility == View.VISIBLE }
        click(activity, R.id.btnMessageOptions)
        waitForDestination(activity, R.id.groupChatSettingsFragment)
        // For a member, the card offers leaving.
        waitFor("leave offered") { view<TextView>(activity, R.id.labelGroupAction).text == "Leave Group" }
        // Only the admin can edit the name.
        assertEquals(View.GONE, view<View>(activity, R.id.btnEditName).visibility)
        click(activity, R.id.cardLeaveGroup)
        TestApp.confirmAlert()
        // Leaving removes my member entry, and the app goes back to the hub.
        waitFor("left on the server") { synchronized(store) { team.member(me.id) == null } }
        waitForDestination(activity, R.id.messagesFragment)
        waitFor("group row gone") { rowTexts(chatList(activity), R.id.tvUserNameConversation).none { it.contains("Hiking") } }
    }

    @Test
    fun m9_whoCanAddMeToGroups() {
        // Starting state: only followers may invite me.
        val me = TestApp.newUser().apply { everyoneCanInvite = false; followerCanInvite = true; followingCanInvite = false }
        val activity = signIn(me)
        openMessages(activity)
        click(activity, R.id.btnMemberSettings)
        waitForDestination(activity, R.id.groupMemberSettingFragment)
        val everyone = view<android.widget.CompoundButton>(activity, R.id.switchEveryOne)
        val followers = view<android.widget.CompoundButton>(activity, R.id.switchFollowers)
        val followings = view<android.widget.CompoundButton>(activity, R.id.switchFollowings)
        // Waits until the followers switch is both loaded as on and usable.
        waitFor("settings loaded") { followers.isChecked && followers.isEnabled }
        assertTrue(!everyone.isChecked && !followings.isChecked)
        followings.performClick(); idle()
        // Ticking followings saves it and leaves the other two as they were.
        waitFor("followings saved") { synchronized(store) { me.followingCanInvite && me.followerCanInvite && !me.everyoneCanInvite } }
        followers.performClick(); idle()
        // Unticking followers saves that alone; followings stays on.
        waitFor("followers saved") { synchronized(store) { !me.followerCanInvite && me.followingCanInvite } }
        everyone.performClick(); idle()
        // Ticking everyone saves all three as allowed.
        waitFor("everyone saved") { synchronized(store) { me.everyoneCanInvite && me.followerCanInvite && me.followingCanInvite } }
        // With everyone on, the followers and followings switches are disabled.
        assertTrue(!followers.isEnabled && !followings.isEnabled)
    }

    @Test
    fun m10_onlineApproachAndGroupEventsUpdateTheHub() {
        val me = TestApp.newUser(); val friend = TestApp.newUser(); val stranger = TestApp.newUser(); val admin = TestApp.newUser()
        privateChat(friend, me).also { serverSend(it, friend, "Hello") }
        val activity = signIn(me)
        openMessages(activity)
        // A lambda, so each poll finds the row as laid out now.
        val dot = { waitForRow(activity, friend.fullName).findViewById<View>(R.id.ivUserOnlineStatus) }
        // No peer socket is open yet, so the friend shows offline.
        waitFor("offline") { dot().visibility != View.VISIBLE }
        // The app's socket must be up before the peer connects, or it misses the friend's online
        // event.
        appConnected(me)
        val peer = peer(friend)
        waitFor("online dot") { dot().visibility == View.VISIBLE }
        // Closing the peer's socket takes the friend offline.
        peer.close()
        waitFor("offline again") { dot().visibility != View.VISIBLE }

        // added to a group, and approached: both wait in the Approach tab
        appConnected(me)
        val tabs = view<TabLayout>(activity, R.id.tabLayoutMessages)
        val team = chat("GROUP", "Book Swap", Member(admin.id, "Admin", accepted = true, initiated = true), Member(me.id, "Member", accepted = false, initiated = false))
        // The event carries the chat's detail as store.chatRes builds it for me, which is what the
        // app adds to its list.
        serverEmit(me, "group-created", mapOf("chat" to team.id, "detail" to synchronized(store) { store.chatRes(team, me) }))
        // The group invite counts as the first approach.
        waitFor("approach badge 1") { tabs.getTabAt(1)!!.badge?.number == 1 }
        val approach = privateChat(stranger, me, accepted = false)
        // The stranger's approach message, stored before its event is pushed.
        val hi = serverSend(approach, stranger, "Hi, new here")
        serverEmit(me, "message-approached", synchronized(store) { store.messageRes(hi, me) })
        // The approach brings the badge to two.
        waitFor("approach badge 2") { tabs.getTabAt(1)!!.badge?.number == 2 }
        tabs.getTabAt(1)!!.select()
        // Both the stranger's chat and the group wait under the Approach tab.
        waitForRow(activity, stranger.fullName)
        waitForRow(activity, "Book Swap")
    }

    @Test
    fun m10_peerReactsAndDeletesInTheOpenConversation() {
        val me = TestApp.newUser(); val friend = TestApp.newUser()
        val chat = privateChat(friend, me)
        // The first message, then mine, then theirs; the removal events below name the message
        // that becomes the last one.
        val first = serverSend(chat, friend, "Hi")
        val mine = serverSend(chat, me, "Lunch?")
        val theirs = serverSend(chat, friend, "Sorry, typo")
        val activity = signIn(me)
        val peer = peer(friend)
        openMessages(activity)
        openChat(activity, friend.fullName)
        waitForMessage(activity, "Lunch?")
        // The app's socket must be connected before the peer's events, or they never reach the
        // open conversation.
        appConnected(me)
        // The peer reacts to my message with an emoji.
        peer.emit("react", JSONObject(mapOf("chatId" to chat.id, "messageId" to mine.id, "emoji" to "\uD83D\uDC4D")))
        val react = { waitForMessage(activity, "Lunch?").findViewById<TextView>(R.id.tvReact) }
        waitFor("their reaction shown") { react().visibility == View.VISIBLE && react().text == "\uD83D\uDC4D" }
        // Removing the same emoji clears the reaction from my row.
        peer.emit("react-remove", JSONObject(mapOf("chatId" to chat.id, "messageId" to mine.id, "emoji" to "\uD83D\uDC4D")))
        waitFor("their reaction gone") { react().visibility == View.GONE }
        // the peer deletes theirs for everyone: the server tells each member
        synchronized(store) { theirs.removed = true }
        // The server tells members a message was removed for all, with the message that comes
        // before it in the chat.
        serverEmit(me, "message-removed-for-all", mapOf("messageId" to theirs.id, "chatId" to chat.id,
            "previousLastMessage" to synchronized(store) { store.previousMessage(mine) }))
        waitFor("their message gone") { !messageTexts(activity).contains("Sorry, typo") }
        // I delete mine for me on another device: the server tells my sockets
        synchronized(store) { mine.hiddenFor += me.id }
        // The removal for me only carries the message that comes before the removed one.
        serverEmit(me, "message-removed", mapOf("messageId" to mine.id, "chatId" to chat.id, "previousLastMessage" to synchronized(store) { store.previousMessage(first) }))
        waitFor("my message gone") { !messageTexts(activity).contains("Lunch?") }
    }

    @Test
    fun m6_aNewChatNeedsSomeoneChosen() {
        val me = TestApp.newUser()
        val activity = signIn(me)
        openMessages(activity)
        click(activity, R.id.btnCreateGroupChat)
        waitForDestination(activity, R.id.selectGroupFragment)
        click(activity, R.id.btnCreateGroup)
        // The refusal is a toast.
        assertEquals("Select at least 1 user to start conversation", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The navigation stays on the pick screen.
        assertEquals(R.id.selectGroupFragment, TestApp.navController(activity).currentDestination?.id)
    }

    @Test
    fun m8_aBlankGroupNameIsNotSaved() {
        val me = TestApp.newUser(); val a = TestApp.newUser()
        val team = group(me, "Quiz Night", a).also { serverSend(it, a, "See you") }
        val activity = signIn(me)
        openMessages(activity)
        openChat(activity, "Quiz Night")
        waitFor("group options") { view<View>(activity, R.id.btnMessageOptions).visibility == View.VISIBLE }
        click(activity, R.id.btnMessageOptions)
        waitForDestination(activity, R.id.groupChatSettingsFragment)
        val name = view<android.widget.EditText>(activity, R.id.etGroupName)
        // The field is loaded with the current name before editing.
        waitFor("the name") { name.text.toString() == "Quiz Night" }
        // The first tap makes the name editable, and the second, on an empty field, tries to save.
        click(activity, R.id.btnEditName)
        type(activity, R.id.etGroupName, "")
        click(activity, R.id.btnEditName)
        // A wait whose condition never holds: 1.5 s for any rename request to reach the server.
        TestApp.idleUntil(1500) { false }
        // The server still holds the old title.
        assertEquals("Quiz Night", synchronized(store) { team.title })
        // After the refused save, the field's inputType is still TYPE_CLASS_TEXT.
        assertEquals(android.text.InputType.TYPE_CLASS_TEXT, name.inputType)
    }

    @Test
    fun m4_blankTextIsNotSent() {
        val me = TestApp.newUser(); val friend = TestApp.newUser()
        val chat = privateChat(friend, me).also { serverSend(it, friend, "Hello") }
        val activity = signIn(me)
        openMessages(activity)
        openChat(activity, friend.fullName)
        waitForMessage(activity, "Hello")
        // Spaces only, which trim to nothing.
        type(activity, R.id.etMyChat, "   ")
        click(activity, R.id.btnSendMessage)
        // A wait whose condition never holds: 1.5 s for any send to reach the server.
        TestApp.idleUntil(1500) { false }
        // Still only the one message seeded before sign-in.
        assertEquals(1, synchronized(store) { chat.messages.size })
        // The screen shows only the seeded message.
        assertEquals(listOf("Hello"), messageTexts(activity))
    }
}
