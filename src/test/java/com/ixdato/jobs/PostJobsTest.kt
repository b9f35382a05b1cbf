package com.ixdato.jobs

import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.R
import com.ixdato.TestApp
import com.ixdato.main.MainActivity
import com.ixdato.post.ui.rating.RatingBar
import com.ixdato.user.ui.mention.MentionEditText
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import kotlinx.coroutines.runBlocking
import androidx.test.core.app.ApplicationProvider
import re.touchwa.arriva.util.AppPreferences
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import stubs.server.Comment
import stubs.server.Post
import stubs.server.User

/** Issue 16: posts and comments (P1-P10, C1-C4) from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PostJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestApp.startServer()
        }
    }

    private val store get() = TestApp.server.store

    /** Each test starts signed out: the session store (DataStore) outlives a test's app in this process. */
    @Before
    fun signedOut() = runBlocking { AppPreferences(ApplicationProvider.getApplicationContext()).logout() }

    private fun seedPost(by: User, statement: String, type: String = "INSCRIBE", category: String = "GENERAL"): Post =
        synchronized(store) { Post(store.newId(), by.id, statement, type, category, emptyList(), null, emptyList()).also { store.posts[it.id] = it } }

    /** The card (item_post) in [listId] whose statement holds [text], once it is shown. */
    private fun card(activity: MainActivity, text: String, listId: Int = R.id.rvPosts): View {
        var found: View? = null
        TestApp.waitFor("a card with \"$text\"") {
            val list = activity.findViewById<RecyclerView>(listId)
            found = list?.let { l ->
                (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull {
                    it.findViewById<TextView>(R.id.tvPostStatement)?.text?.contains(text) == true
                }
            }
            found != null
        }
        return found!!
    }

    /** A finger drags the list down from its top and lets go. */
    private fun pullToRefresh(view: View) {
        val t = android.os.SystemClock.uptimeMillis()
        fun event(action: Int, y: Float) = MotionEvent.obtain(t, t, action, 100f, y, 0).also { view.dispatchTouchEvent(it); it.recycle() }
        event(MotionEvent.ACTION_DOWN, 10f)
        for (i in 1..30) event(MotionEvent.ACTION_MOVE, 10f + i * 40)
        event(MotionEvent.ACTION_UP, 1210f)
        TestApp.idle()
    }

    private fun tap(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        TestApp.idle()
    }

    /** The dialog fragment the navigation shows on top (bottom sheets, dialogs). */
    private fun dialogFragment(activity: MainActivity): DialogFragment {
        var found: DialogFragment? = null
        TestApp.waitFor("a dialog") {
            fun all(fm: androidx.fragment.app.FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
            found = all(activity.supportFragmentManager).filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }
            found != null
        }
        return found!!
    }

    private fun fragment(activity: MainActivity): Fragment = TestApp.currentFragment(activity)!!

    private fun confirmAlert() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.idle()
    }

    private fun openComments(activity: MainActivity, post: Post) {
        tap(card(activity, post.statement), R.id.btnComments)
        TestApp.waitForDestination(activity, R.id.commentsFragment)
    }

    private fun shownComments(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rvComments) ?: return emptyList()
        // the post card fills the screen: the user scrolls down to the comments
        list.scrollToPosition((list.adapter?.itemCount ?: 1) - 1)
        TestApp.idle()
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvCommentItemComment)?.text?.toString() }
    }

    @Test
    fun p1_homeFeedShowsServerPostsAndPullsNewOnes() {
        val me = TestApp.newUser()
        val twin = TestApp.newUser()
        val post = seedPost(twin, "Hello from my twin ${twin.userName}")
        val activity = TestApp.launchSignedIn(me).get()
        val shown = card(activity, post.statement)
        assertEquals(twin.fullName, shown.findViewById<TextView>(R.id.tvPostCreator).text.toString())
        // a post the server gets later shows after a pull to refresh
        val later = seedPost(twin, "Second post ${twin.userName}")
        pullToRefresh(activity.findViewById(R.id.springView))
        card(activity, later.statement)
    }

    @Test
    fun p3_ratePostSendsRatingAndShowsNewAverage() {
        val me = TestApp.newUser()
        val author = TestApp.newUser()
        val post = seedPost(author, "Rate me ${author.userName}")
        post.ratings[author.id] = 2
        val activity = TestApp.launchSignedIn(me).get()
        tap(card(activity, post.statement), R.id.btnRate)
        val bar = card(activity, post.statement).findViewById<RatingBar>(R.id.postRatingBar)
        assertEquals(View.VISIBLE, bar.visibility)
        bar.rating = 4f
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        TestApp.waitFor("the rating on the server") { post.ratings[me.id] == 4 }
        TestApp.waitFor("the new average on the card") {
            card(activity, post.statement).findViewById<TextView>(R.id.tvTotalRating).text.contains("3")
        }
    }

    @Test
    fun p5_deleteOwnPostFromOptions() {
        val me = TestApp.newUser()
        val post = seedPost(me, "My own post ${me.userName}")
        val activity = TestApp.launchSignedIn(me).get()
        tap(card(activity, post.statement), R.id.ivPostOptions)
        val options = dialogFragment(activity)
        assertEquals(View.GONE, options.requireView().findViewById<View>(R.id.btnReportPost).visibility)
        tap(options.requireView(), R.id.btnDeletePost)
        confirmAlert()
        TestApp.waitFor("the post gone from the server") { post.id !in store.posts }
        TestApp.waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "Post deleted" }
    }

    @Test
    fun p6_reportOthersPostShowsResultDialog() {
        val me = TestApp.newUser()
        val author = TestApp.newUser()
        val post = seedPost(author, "Report me ${author.userName}")
        val activity = TestApp.launchSignedIn(me).get()
        tap(card(activity, post.statement), R.id.ivPostOptions)
        tap(dialogFragment(activity).requireView(), R.id.btnReportPost)
        TestApp.waitForDestination(activity, R.id.reportIssueFragment)
        val reasons = activity.findViewById<RecyclerView>(R.id.rvIssues)
        TestApp.waitFor("the reasons") { reasons.childCount == 5 }
        val reason = activity.getString(R.string.report_issue_fake_information)
        reasons.getChildAt(2).performClick()
        TestApp.idle()
        val result = dialogFragment(activity)
        assertEquals(View.VISIBLE, result.requireView().findViewById<View>(R.id.labelReportThanks).visibility)
        TestApp.waitFor("the report on the server") {
            store.reports.any { it["post"] == post.id && it["by"] == me.id && it["reason"] == reason }
        }
    }

    @Test
    fun c1_c2_commentsScreenShowsCommentsAndPostsOneWithMention() {
        val me = TestApp.newUser()
        val author = TestApp.newUser()
        val post = seedPost(author, "Comment on me ${author.userName}")
        Comment(store.newId(), post.id, author.id, "First words", null, emptyList()).also { store.comments[it.id] = it }
        val activity = TestApp.launchSignedIn(me).get()
        openComments(activity, post)
        TestApp.waitFor("the server's comment") { "First words" in shownComments(activity) }

        val input = activity.findViewById<MentionEditText>(R.id.etComment)
        input.append("Nice @")
        for (ch in author.userName!!.take(5)) input.append(ch.toString())
        TestApp.waitFor("the mention suggestions") { input.adapter != null && input.adapter.count > 0 }
        input.adapter.getView(0, null, activity.findViewById(R.id.rvComments)).performClick()
        TestApp.idle()
        TestApp.click(activity, R.id.btnPostComment)
        TestApp.waitFor("the comment on the server") { store.comments.values.any { it.userId == me.id && it.postId == post.id } }
        val sent = store.comments.values.last { it.userId == me.id }
        assertEquals(listOf(author.id), sent.mentions)
        assertEquals("Nice @{${author.id}} ", sent.text)
        TestApp.waitFor("the new comment shown") { shownComments(activity).any { it.startsWith("Nice ") } }
    }

    @Test
    fun inputChecks_emptyCommentIsRefused() {
        val me = TestApp.newUser()
        val author = TestApp.newUser()
        val post = seedPost(author, "Empty comment ${author.userName}")
        val activity = TestApp.launchSignedIn(me).get()
        openComments(activity, post)
        TestApp.click(activity, R.id.btnPostComment)
        assertEquals("Nothing to post", ShadowToast.getTextOfLatestToast())
        assertTrue(store.comments.values.none { it.postId == post.id })
    }
}
