package com.ixdato.jobs

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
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
import com.ixdato.message.ui.message.MessageFragment
import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import re.touchwa.arriva.util.AppPreferences
import stubs.server.Chat
import stubs.server.Member
import stubs.server.User

/** Messages and group chats (issue 18, jobs M1-M10), against the stand-in server's /chat socket. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MessageJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = TestApp.startServer()
    }

    private val store get() = TestApp.server.store
    private val peers = mutableListOf<Socket>()

    /** Each test is a fresh install: the session store (one per process) is cleared as logout does. */
    @Before
    fun signedOut() = runBlocking { AppPreferences(ApplicationProvider.getApplicationContext()).logout() }

    @After
    fun closePeers() = peers.forEach { it.close() }

    /** The other user of a conversation, connected to /chat as the app connects. */
    private fun peer(user: User): Socket {
        val token = synchronized(store) { store.issueToken(user) }
        val opts = IO.Options().apply { forceNew = true; transports = arrayOf("websocket"); query = "token=$token" }
        val socket = IO.socket("https://api.messenger.example/chat", opts)
        peers += socket
        socket.connect()
        waitFor("peer connected") { socket.connected() }
        return socket
    }

    private fun Socket.say(chat: Chat, text: String) =
        emit("message", JSONObject(mapOf("chatId" to chat.id, "message" to text, "messageId" to store.newId(), "messageType" to "TEXT")))

    private fun chat(type: String, title: String?, vararg members: Member): Chat = synchronized(store) {
        Chat(store.newId(), type, title, null).also { it.members += members; store.chats[it.id] = it }
    }

    /** A private chat [from] started with [to]; [accepted] whether [to] answered the approach. */
    private fun privateChat(from: User, to: User, accepted: Boolean = true) =
        chat("PRIVATE", null, Member(from.id, "Member", accepted = true, initiated = true), Member(to.id, "Member", accepted, initiated = false))

    private fun group(admin: User, title: String, vararg others: User) = chat("GROUP", title,
        Member(admin.id, "Admin", accepted = true, initiated = true), *others.map { Member(it.id, "Member", accepted = true, initiated = false) }.toTypedArray())

    private fun serverSend(chat: Chat, sender: User, text: String) = synchronized(store) {
        stubs.server.Message(store.newId(), store.newId(), chat.id, sender.id, text, "TEXT", emptyList(), null, false).also {
            chat.messages += it
            chat.members.filter { m -> m.userId != sender.id }.forEach { m -> m.unread++ }
        }
    }

    private fun openMessages(activity: MainActivity) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_graph_message
        waitForDestination(activity, R.id.messagesFragment)
    }

    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }

    /** The text of the row's shown TextView [id] (an include may give its root the same id). */
    private fun textOf(v: View, id: Int): String? = when {
        v.id == id && v is TextView -> v.text.toString()
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textOf(v.getChildAt(it), id) }
        else -> null
    }

    private fun rowTexts(rv: RecyclerView, id: Int) = rows(rv).mapNotNull { textOf(it, id) }

    private fun row(rv: RecyclerView, id: Int, text: String): View =
        rows(rv).first { textOf(it, id)?.contains(text) == true }

    /** The visible chat list (the pager's current page). */
    private fun chatList(activity: MainActivity): RecyclerView {
        val pager = view<View>(activity, R.id.viewPagerMessages) as androidx.viewpager2.widget.ViewPager2
        val fragment = TestApp.currentFragment(activity)!!.childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
        return fragment.requireView().findViewById(R.id.rvConversation)
    }

    private fun waitForRow(activity: MainActivity, name: String): View {
        waitFor("chat row $name") { rowTexts(chatList(activity), R.id.tvUserNameConversation).any { it.contains(name) } }
        return row(chatList(activity), R.id.tvUserNameConversation, name)
    }

    private fun openChat(activity: MainActivity, name: String) {
        waitForRow(activity, name).performClick()
        waitForDestination(activity, R.id.fragmentMessage)
    }

    private fun messageTexts(activity: MainActivity) = rowTexts(view(activity, R.id.rvChats), R.id.tvMessage)

    private fun waitForMessage(activity: MainActivity, text: String): View {
        waitFor("message $text, shown ${messageTexts(activity)}") { messageTexts(activity).contains(text) }
        return row(view(activity, R.id.rvChats), R.id.tvMessage, text)
    }

    private fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The dialog or sheet on top. */
    private fun dialog(activity: MainActivity): View =
        fragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>().last { it.dialog?.isShowing == true }.dialog!!.window!!.decorView

    @Test
    fun m1m2_hubListsChatsAndApproaches() {
        val me = TestApp.newUser(); val friend = TestApp.newUser(); val stranger = TestApp.newUser()
        serverSend(privateChat(friend, me), friend, "Good morning")
        serverSend(privateChat(stranger, me, accepted = false), stranger, "Hi, may I?")
        val activity = TestApp.launchSignedIn(me).get()
        openMessages(activity)
        val tabs = view<TabLayout>(activity, R.id.tabLayoutMessages)
        assertEquals("Primary", tabs.getTabAt(0)!!.text)
        assertEquals(activity.getString(R.string.action_approach), tabs.getTabAt(1)!!.text)
        val row = waitForRow(activity, friend.fullName)
        assertTrue(row.findViewById<TextView>(R.id.tvRecentMessage).text.contains("Good morning"))
        assertTrue(rowTexts(chatList(activity), R.id.tvUserNameConversation).none { it.contains(stranger.fullName) })
        waitFor("approach badge") { tabs.getTabAt(1)!!.badge?.number == 1 }
        tabs.getTabAt(1)!!.select()
        waitForRow(activity, stranger.fullName)
    }

    @Test
    fun m3_chatOptionsMuteDeleteAndLeave() {
        val me = TestApp.newUser(); val friend = TestApp.newUser(); val admin = TestApp.newUser()
        val chat = privateChat(friend, me).also { serverSend(it, friend, "Hello") }
        val team = group(admin, "Team Tigers", me, friend).also { serverSend(it, admin, "Welcome") }
        val activity = TestApp.launchSignedIn(me).get()
        openMessages(activity)
        waitForRow(activity, friend.fullName).performLongClick(); idle()
        assertEquals(View.GONE, dialog(activity).findViewById<View>(R.id.btnLeaveGroup).visibility)
        dialog(activity).findViewById<View>(R.id.btnMute).performClick()
        waitFor("muted on the server") { synchronized(store) { chat.member(me.id)!!.mute } }
        waitFor("mute icon") { waitForRow(activity, friend.fullName).findViewById<View>(R.id.icMute).visibility == View.VISIBLE }

        waitForRow(activity, "Team Tigers").performLongClick(); idle()
        dialog(activity).findViewById<View>(R.id.btnLeaveGroup).performClick()
        waitFor("left the group") { synchronized(store) { team.member(me.id) == null } }
        waitFor("group row gone") { rowTexts(chatList(activity), R.id.tvUserNameConversation).none { it.contains("Team Tigers") } }

        waitForRow(activity, friend.fullName).performLongClick(); idle()
        dialog(activity).findViewById<View>(R.id.btnDelete).performClick()
        waitFor("deleted on the server") { synchronized(store) { chat.member(me.id)!!.clearedAt > 0 } }
        waitFor("chat row gone") { rowTexts(chatList(activity), R.id.tvUserNameConversation).none { it.contains(friend.fullName) } }
    }

    @Test
    fun m6m7_newGroupWithNameOpensItsConversation() {
        val me = TestApp.newUser(); val a = TestApp.newUser(); val b = TestApp.newUser()
        val activity = TestApp.launchSignedIn(me).get()
        openMessages(activity)
        click(activity, R.id.btnCreateGroupChat)
        waitForDestination(activity, R.id.selectGroupFragment)
        val search = view<androidx.appcompat.widget.SearchView>(activity, R.id.searchUsersSv)
        val list = view<RecyclerView>(activity, R.id.rvCreateGroup)
        for (u in listOf(a, b)) {
            search.setQuery(u.userName, false)
            waitFor("${u.fullName} listed") { rowTexts(list, R.id.tvUserNameGroup) == listOf(u.fullName) }
            list.getChildAt(0).findViewById<android.widget.CheckBox>(R.id.checkBoxSelectUser).performClick(); idle()
        }
        click(activity, R.id.btnCreateGroup)
        waitForDestination(activity, R.id.groupChatNameFragment)
        type(activity, R.id.groupname_et, "Book Club")
        click(activity, R.id.btnSetGroupName)
        waitForDestination(activity, R.id.fragmentMessage)
        val group = synchronized(store) { store.chats.values.single { it.title == "Book Club" } }
        assertEquals(setOf(me.id, a.id, b.id), group.members.map { it.userId }.toSet())
        assertEquals("Admin", group.member(me.id)!!.role)
        waitFor("group title") { view<TextView>(activity, R.id.tvMessageUsername).text == "Book Club" }
    }

    @Test
    fun m10_socketMessageUpdatesTheChatList() {
        val me = TestApp.newUser(); val friend = TestApp.newUser()
        val chat = privateChat(friend, me).also { serverSend(it, friend, "Earlier") }
        val activity = TestApp.launchSignedIn(me).get()
        val peer = peer(friend)
        openMessages(activity)
        waitForRow(activity, friend.fullName)
        peer.say(chat, "Ping from socket")
        waitFor("row shows the new message") {
            waitForRow(activity, friend.fullName).findViewById<TextView>(R.id.tvRecentMessage).text.contains("Ping from socket")
        }
    }

    @Test
    fun m4_blankTextIsNotSent() {
        val me = TestApp.newUser(); val friend = TestApp.newUser()
        val chat = privateChat(friend, me).also { serverSend(it, friend, "Hello") }
        val activity = TestApp.launchSignedIn(me).get()
        openMessages(activity)
        openChat(activity, friend.fullName)
        waitForMessage(activity, "Hello")
        type(activity, R.id.etMyChat, "   ")
        click(activity, R.id.btnSendMessage)
        TestApp.idleUntil(1500) { false }
        assertEquals(1, synchronized(store) { chat.messages.size })
        assertEquals(listOf("Hello"), messageTexts(activity))
    }
}
