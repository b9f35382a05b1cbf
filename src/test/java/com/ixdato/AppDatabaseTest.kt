/*
 * Robolectric tests that insert rows through the DAOs and read them back through the
 * PagingSources, Flows and queries the screens use. They check page boundaries, sort order,
 * category filters, and that related rows (media, comments, participants, reactions) come back
 * attached. All tests share one database instance and depend on the @After wipe to stay
 * independent. The row factories set each sort key equal to its minute, so the expected orders can
 * be read straight off the numbers.
 */
package com.ixdato

import android.app.Application
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.ixdato.comment.data.Comment
import com.ixdato.comment.data.CommentMultimedia
import com.ixdato.message.data.Chat
import com.ixdato.message.data.ChatCategory
import com.ixdato.message.data.ChatType
import com.ixdato.message.data.DeliveryType
import com.ixdato.message.data.Message
import com.ixdato.message.data.MessageMultimedia
import com.ixdato.message.data.MessageType
import com.ixdato.message.data.OnlineStatus
import com.ixdato.message.data.Participant
import com.ixdato.message.data.Reaction
import com.ixdato.message.data.RecentMessage
import com.ixdato.message.data.ReplyTo
import com.ixdato.message.data.Sender
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.MultimediaStatus
import com.ixdato.post.data.Creator
import com.ixdato.post.data.Post
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostListType
import com.ixdato.post.data.PostMultimedia
import com.ixdato.post.data.PostType
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Room paths the jobs read their lists through, on the database as the app opens it
 * (AppDatabase.getInstance). A plain Application keeps IxdaToApp's start out of these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    /**
     * This is the process-wide instance, so rows from one test would carry into the next without
     * clear().
     */
    private val db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext<Application>())

    /**
     * clearAllTables refuses the main thread, which is the Robolectric test thread, so it runs on
     * Dispatchers.IO.
     */
    @After
    fun clear() = runBlocking(Dispatchers.IO) { db.clearAllTables() }

    /**
     * A fixed base instant plus whole minutes; the Long factor keeps the product in Long, so at(2)
     * is 120,000 ms after the base.
     */
    private fun at(minute: Int) = Date(1_700_000_000_000 + minute * 60_000L)

    /** Loads as the Pager does: a refresh, then appends while there is a next key. */
    private fun <T : Any> PagingSource<Int, T>.pages(size: Int): List<List<T>> = runBlocking(Dispatchers.IO) {
        // The cast makes an Error or Invalid result fail the test with a ClassCastException
        // instead of being read as an empty page.
        var page = load(PagingSource.LoadParams.Refresh(null, size, false)) as PagingSource.LoadResult.Page
        val pages = mutableListOf(page.data)
        while (page.nextKey != null) {
            page = load(PagingSource.LoadParams.Append(page.nextKey!!, size, false)) as PagingSource.LoadResult.Page
            pages += page.data
        }
        pages
    }

    /**
     * Every comment gets the same user fields; the minute sets both its date and its Long sort
     * key.
     */
    private fun comment(id: String, postId: String, minute: Int, multimedia: CommentMultimedia? = null) =
        Comment(id, postId, "u2", "Two", "pic2", null, "text $id", false, at(minute), minute.toLong(), null, multimedia, null)

    // ---- posts (P1 home feed)

    @Test
    fun feedPageHoldsEachPostWithItsMediaAndComments() = runBlocking {
        val creator = Creator("u1", false, "One", "pic", "US", "VERIFIED")
        // sortKey is both the date offset and the feed key, so p1 (0) < p2 (1) < p3 (2).
        fun post(id: String, sortKey: Int, category: PostCategory = PostCategory.GENERAL) =
            Post(id, "text $id", creator, at(sortKey), sortKey, 1, 1, PostListType.IXDATO, category,
                PostType.TRIAL, null, false, 0f, 0, false, null, null, null)
        fun media(id: String, postId: String) =
            PostMultimedia(id, postId, "https://media/$id.jpg", 10, MultiMediaType.IMAGE, null, null, MultimediaStatus.NOTHING)
        val pd = db.postDao
        // Inserted out of order, together with a TALENT post that the GENERAL query must leave
        // out.
        pd.insertPosts(listOf(post("p3", 2), post("p1", 0), post("p2", 1), post("talent", 3, PostCategory.TALENT)))
        pd.insertMultiMedias(listOf(media("m1", "p1"), media("m2", "p1"), media("m3", "p3")))
        pd.insertComments(listOf(comment("c1", "p1", 0), comment("c2", "p3", 1)))

        val pages = pd.getPosts(PostListType.IXDATO, PostCategory.GENERAL, "me").pages(2)

        // Pages follow ascending sortKey, two then one, and the talent post is on neither page.
        assertEquals(listOf(listOf("p1", "p2"), listOf("p3")), pages.map { page -> page.map { it.post.id } })
        val feed = pages.flatten().associateBy { it.post.id }
        assertEquals(post("p1", 0), feed.getValue("p1").post)
        assertEquals(setOf("m1", "m2"), feed.getValue("p1").multimedia!!.map { it.id }.toSet())
        assertEquals(listOf(comment("c1", "p1", 0)), feed.getValue("p1").comments)
        // A post with no media or comments gets empty lists, not null.
        assertEquals(emptyList<PostMultimedia>(), feed.getValue("p2").multimedia)
        assertEquals(emptyList<Comment>(), feed.getValue("p2").comments)
        assertEquals(listOf("m3"), feed.getValue("p3").multimedia!!.map { it.id })
    }

    // ---- chats (M2 chat list, M10 a new message moves its chat to the front, M7 rename)

    @Test
    fun chatListPagesBySortKeyWithParticipants() = runBlocking {
        // Titles and photos are derived from the chat id, so the later rename can be checked
        // against "pic a".
        fun chat(id: String, sortKey: Int, category: ChatCategory = ChatCategory.PRIMARY) =
            Chat(id, RecentMessage("hi $id", "Two", false, DeliveryType.DELIVERED), at(sortKey), sortKey,
                "Chat $id", "pic $id", 2, category, ChatType.GROUP, 0, false, false)
        fun participant(userId: String, chatId: String) =
            Participant(userId, chatId, userId, "Name $userId", "img", false, true, userId == "me", null, OnlineStatus.ONLINE)
        val cd = db.chatDao
        // The GOT_APPROACH chat must stay out of the PRIMARY list.
        cd.insertChats(listOf(chat("c", 2), chat("a", 0), chat("b", 1), chat("approach", 3, ChatCategory.GOT_APPROACH)))
        // Chat c has only u4, which shows that participants are matched per chat and not per page.
        db.chatParticipantsDao.insertParticipants(listOf(participant("me", "a"), participant("u2", "a"),
            participant("me", "b"), participant("u3", "b"), participant("u4", "c")))

        val pages = cd.getChatsWithParticipants(ChatCategory.PRIMARY).pages(2)

        assertEquals(listOf(listOf("a", "b"), listOf("c")), pages.map { page -> page.map { it.chat.id } })
        assertEquals(chat("b", 1), pages[0][1].chat)
        assertEquals(setOf("me", "u3"), pages[0][1].participants.map { it.userId }.toSet())
        assertEquals(listOf("u4"), pages[1][0].participants.map { it.userId })

        // as MessageSocketService does for a message arriving in chat c
        val recentChat = withContext(Dispatchers.IO) { cd.getRecentChat() }
        assertEquals(2, cd.getSortKeyForChat("c"))
        assertNull(cd.getSortKeyForChat("not-stored"))
        // recentChat was read on IO because Room rejects blocking queries on the main thread.
        // Giving c a key one below it puts c ahead of a (0) and b (1), as the next assertion
        // shows.
        cd.updateChatIndex("c", recentChat - 1)
        assertEquals(listOf("c", "a", "b"),
            cd.getChatsWithParticipants(ChatCategory.PRIMARY).pages(10).flatten().map { it.chat.id })

        // a new title alone keeps the photo
        cd.updateChatInfo("a", "Renamed", null)
        // first() takes the Flow's current value, read after the update has run.
        val renamed = cd.getChatWithParticipant("a").first().chat
        assertEquals("Renamed" to "pic a", renamed.chatTitle to renamed.chatProfile)
    }

    // ---- messages (M4 conversation, M10 reactions)

    @Test
    fun messagePageIsNewestFirstAndReactionsMergeIntoTheirMessage() = runBlocking {
        val sender = Sender("u2", "img2", "Two", "two", null)
        // The type follows the attachment (ATTACHMENT with one, TEXT without), and the minute is
        // both the date and the sort key.
        fun message(id: String, minute: Int, chatId: String = "a", removed: Boolean = false,
                    attachments: MessageMultimedia? = null, reactions: List<Reaction> = emptyList(), replyTo: ReplyTo? = null) =
            Message(id, chatId, "text $id", false, if (attachments == null) MessageType.TEXT else MessageType.ATTACHMENT,
                at(minute), minute, removed, sender, DeliveryType.DELIVERED, attachments, reactions, replyTo, false)
        val photo = MessageMultimedia("https://media/1.jpg", 100, MultiMediaType.IMAGE, null, 20, 30, "key", 100, null)
        val liked = Reaction("r1", "+1", "u3", "img3", true, "Three")
        val md = db.messageDao
        val m2 = message("m2", 2, attachments = photo, replyTo = ReplyTo("m1", false, "text m1", null, null))
        // m1 carries a reaction, hidden is removed and elsewhere belongs to chat b, so only m1 to
        // m3 should page out of chat a.
        md.insertMessages(listOf(message("m1", 1, reactions = listOf(liked)), m2, message("m3", 3),
            message("hidden", 4, removed = true), message("elsewhere", 5, chatId = "b")))

        val pages = md.getMessages("a").pages(2)

        // Descending sort key gives newest first, with the removed message left out.
        assertEquals(listOf(listOf("m3", "m2"), listOf("m1")), pages.map { page -> page.map { it._id } })
        // Whole-object equality with m2 covers the attachment and reply-to columns coming back
        // unchanged.
        assertEquals(m2, pages[0][1])

        // as the "react" socket event does
        val m1 = withContext(Dispatchers.IO) { md.getMessage("m1", "a") }!!
        assertEquals(listOf(liked), m1.reactions)
        // The appended reaction has an empty id; only the list content is compared afterwards.
        val love = Reaction("", "<3", "u4", "img4", true, "Four")
        // The list is written back whole: the result equals the list passed in, so the stored list
        // is replaced, not appended to.
        md.updateReactionsMessage("m1", m1.reactions + love)
        assertEquals(listOf(liked, love), withContext(Dispatchers.IO) { md.getMessage("m1", "a") }!!.reactions)
        // A message stored with no reactions reads back with an empty list, not null.
        assertEquals(emptyList<Reaction>(), withContext(Dispatchers.IO) { md.getMessage("m3", "a") }!!.reactions)
        // getMessage matches on both ids, so m1 looked up in chat b gives null.
        assertNull(withContext(Dispatchers.IO) { md.getMessage("m1", "b") })
    }

    // ---- comments (C1 comments screen, both sort orders)

    @Test
    fun commentPageSortsByDateEitherWay() = runBlocking {
        // The only comment with media, an audio attachment, so the paged read must return it
        // intact.
        val voice = comment("c1", "p1", 1, CommentMultimedia("https://media/c1.aac", 300, MultiMediaType.AUDIO, 7))
        val cd = db.commentDao
        cd.insertAll(listOf(comment("c2", "p1", 2), voice, comment("c3", "p1", 3), comment("other", "p2", 4)))

        val recent = cd.getAllRecent("p1").pages(2)
        // Newest first in pages of two; the comment on p2 is excluded.
        assertEquals(listOf(listOf("c3", "c2"), listOf("c1")), recent.map { page -> page.map { it.id } })
        assertEquals(voice, recent[1][0])
        // The same comments, oldest first.
        assertEquals(listOf("c1", "c2", "c3"), cd.getAllOldest("p1").pages(2).flatten().map { it.id })
    }
}
