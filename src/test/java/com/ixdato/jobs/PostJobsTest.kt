/*
 * Robolectric tests that run the app's MainActivity against an in-process stub server and check
 * post and comment features end to end. Each test seeds users, posts and comments straight into
 * the server's store, launches the app signed in, finds post cards by their statement text, and
 * taps views. It then checks the outcome in the server's store, on screen, in toasts and in the
 * app's Room database. The helpers card, pullToRefresh, shownComments, rowTexts and dbValue hold
 * the shared polling, scrolling and querying. The server starts once per class, while sign-out
 * before and activity shutdown after each test keep the shared session store from carrying over.
 */
package com.ixdato.jobs

import android.view.MotionEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.R
import com.ixdato.TestApp
import com.ixdato.TestApp.dialogFragment
import com.ixdato.main.MainActivity
import com.ixdato.post.ui.rating.RatingAdapter
import com.ixdato.post.ui.rating.RatingBar
import com.ixdato.user.ui.mention.MentionEditText
import com.ixdato.user.ui.mention.MentionUserAdapter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.BeforeClass
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ixdato.post.ui.PostViewModel
import com.ixdato.post.ui.postList.PostsFragment
import kotlinx.coroutines.job
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import android.content.Intent
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ixdato.AppDatabase
import stubs.server.Comment
import stubs.server.MediaItem
import stubs.server.Post
import stubs.server.User

/** Posts and comments (P1-P10, C1-C4) from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PostJobsTest {

    /**
     * Runs once before any test in the class, so every test seeds into and reads from the same
     * server store.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestApp.startServer()
        }
    }

    /**
     * A getter, so each use reads TestApp.server.store afresh; it is the map the app's requests
     * are served from and the one the assertions read back.
     */
    private val store get() = TestApp.server.store

    /** Each test starts signed out: the session store (DataStore) outlives a test's app in this process. */
    @Before
    fun signedOut() = TestApp.signOut()

    /** Ends the test's activities: one left running follows the shared session store. */
    @After
    fun closeActivities() = TestApp.closeActivities()

    /**
     * Takes a fresh store id and registers the post under it while holding the store's monitor, so
     * the new id and its map entry go in together. It defaults to an INSCRIBE post in GENERAL with
     * no media. Statements passed in embed a userName, so the text matches one card only.
     */
    private fun seedPost(by: User, statement: String, type: String = "INSCRIBE", category: String = "GENERAL",
                         media: List<MediaItem> = emptyList()): Post =
        synchronized(store) { Post(store.newId(), by.id, statement, type, category, media, null, emptyList()).also { store.posts[it.id] = it } }

    /**
     * The CDN URL and the storage key are both built from name, so two items of one post differ
     * only by name and their fresh ids.
     */
    private fun media(type: String, name: String) =
        MediaItem(store.newId(), "https://cdn.media.example/originals/$name", 1000, type, 3, "originals/$name")

    /** One column of the app's Room row for [sql] (a single value), or null. */
    private fun dbValue(sql: String, vararg args: Any): String? =
        AppDatabase.getInstance(ApplicationProvider.getApplicationContext()).openHelper.readableDatabase
            .query(sql, args).use { if (it.moveToFirst()) it.getString(0) else null }

    /** The texts of [id] views shown in the rows of [list]. */
    private fun rowTexts(list: RecyclerView?, id: Int): List<String> =
        list?.let { l -> (0 until l.childCount).mapNotNull { l.getChildAt(it).findViewById<TextView>(id)?.text?.toString() } }.orEmpty()

    /** The card (item_post) in [listId] whose statement holds [text], once it is shown. */
    private fun card(activity: MainActivity, text: String, listId: Int = R.id.rvPosts, root: () -> View? = { activity.window.decorView }): View {
        // Kept outside the polling lambda so the view matched on the last poll is what the
        // function returns.
        var found: View? = null
        // Counts the polls that found no card; it picks the scroll position and triggers the
        // single refresh below.
        var step = 0
        // Polls for up to 15 seconds, and shown tells whether the card appeared in that time.
        val shown = TestApp.idleUntil(15_000) {
            // root is called on every poll because the view tree it points at can be replaced, as
            // with the profile's tab pages.
            val list = root()?.findViewById<RecyclerView>(listId)
            found = list?.let { l ->
                (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull {
                    it.findViewById<TextView>(R.id.tvPostStatement)?.text?.contains(text) == true
                }
            }
            // a card fills most of the screen: the user scrolls through the newest posts
            val count = list?.adapter?.itemCount ?: 0
            // Cycles through the first positions only: with 20 items it scrolls to 0 through 7 and
            // back to 0, and with 3 items to 0, 1, 2, 0 and so on.
            if (found == null && count > 0) list!!.scrollToPosition(step++ % minOf(count, 8))
            // now and then the list keeps the posts Room held before the server's page came in
            // (the paging source misses the refresh's invalidation): the user pulls to refresh once
            if (found == null && step == 250) root()?.findViewById<View>(R.id.springView)?.let { pullToRefresh(it) }
            found != null
        }
        // On failure, the message shows both the attached rows' statements and the statements held
        // in each PostPagerAdapter snapshot of the ConcatAdapter. This tells a card that was never
        // loaded apart from one that was loaded but not bound.
        assertTrue("timed out waiting for a card with \"$text\"; shown: " +
            rowTexts(root()?.findViewById(listId), R.id.tvPostStatement) + "; held: " +
            ((root()?.findViewById<RecyclerView>(listId)?.adapter as? androidx.recyclerview.widget.ConcatAdapter)?.adapters
                ?.filterIsInstance<com.ixdato.post.ui.postList.PostPagerAdapter>()?.map { a -> a.snapshot().items.map { it.post.statement } }), shown)
        // Not null here, since the assertion above passed only when the condition found a card.
        return found!!
    }

    /** A finger drags the list down from its top and lets go. */
    private fun pullToRefresh(view: View) {
        // A single timestamp serves as both down time and event time for every event of the
        // gesture.
        val t = android.os.SystemClock.uptimeMillis()
        // Each event is dispatched at x = 100 and recycled right away, since MotionEvent.obtain
        // takes it from a shared pool.
        fun event(action: Int, y: Float) = MotionEvent.obtain(t, t, action, 100f, y, 0).also { view.dispatchTouchEvent(it); it.recycle() }
        event(MotionEvent.ACTION_DOWN, 10f)
        // Thirty moves of 40 px take y from 50 to 1210, a drag of 1200 px, and the UP event ends
        // at that same y.
        for (i in 1..30) event(MotionEvent.ACTION_MOVE, 10f + i * 40)
        event(MotionEvent.ACTION_UP, 1210f)
        // Lets the refresh started by the release run before the caller looks at the list.
        TestApp.idle()
    }

    private fun tap(view: View, id: Int) = TestApp.tap(view.findViewById(id))

    /** The dialog fragment the navigation shows on top (bottom sheets, dialogs). */
    private fun fragment(activity: MainActivity): Fragment = TestApp.currentFragment(activity)!!

    /**
     * Callers afterwards read rvComments, which exists only once the navigation has reached the
     * comments destination.
     */
    private fun openComments(activity: MainActivity, post: Post) {
        tap(card(activity, post.statement), R.id.btnComments)
        TestApp.waitForDestination(activity, R.id.commentsFragment)
    }

    /**
     * Returns the comment texts of the rows attached after scrolling to the end, top to bottom, or
     * an empty list while the comments list is not shown.
     */
    private fun shownComments(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rvComments) ?: return emptyList()
        // the post card fills the screen: the user scrolls down to the comments
        list.scrollToPosition((list.adapter?.itemCount ?: 1) - 1)
        TestApp.idle()
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvCommentItemComment)?.text?.toString() }
    }

    @Test
    fun p1_homeFeedShowsServerPostsAndPullsNewOnes() {
        // Two users are created per test, so seeded names and statements do not clash with those
        // of other tests.
        val me = TestApp.newUser()
        val twin = TestApp.newUser()
        // Seeded before launch, so the first load already brings it.
        val post = seedPost(twin, "Hello from my twin ${twin.userName}")
        val activity = TestApp.launchSignedIn(me).get()
        val shown = card(activity, post.statement)
        // The creator line shows the author's full name, not their userName.
        assertEquals(twin.fullName, shown.findViewById<TextView>(R.id.tvPostCreator).text.toString())
        // a post the server gets later shows after a pull to refresh
        val later = seedPost(twin, "Second post ${twin.userName}")
        val mine = seedPost(me, "My own post ${me.userName}")
        pullToRefresh(activity.findViewById(R.id.springView))
        card(activity, later.statement)
        // All shows one's own posts too; the feed menu's My twins leaves them out, also after a pull to refresh
        card(activity, mine.statement)
        // The menu button must have an icon, or a user could not find it.
        assertTrue("the feed menu button shows nothing", TestApp.view<ImageView>(activity, R.id.iv_show_post_options).drawable != null)
        TestApp.click(activity, R.id.iv_show_post_options)
        // The feed menu opens as a popup window; Robolectric keeps the most recent one on the
        // application's shadow.
        val menu = shadowOf(activity.application).latestPopupWindow.contentView
        // Searches depth first for the first ListView in the popup's content.
        fun list(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        val items = list(menu)!!
        // Finds the adapter position whose MenuItem is My twins and taps the child at that index,
        // so this relies on all menu rows being attached.
        TestApp.tap(items.getChildAt((0 until items.adapter.count).first { (items.adapter.getItem(it) as MenuItem).itemId == R.id.menu_my_twins }))
        pullToRefresh(activity.findViewById(R.id.springView))
        card(activity, later.statement)
        // Gives the own post up to 3 seconds to come back and ignores the result; the assertion
        // after it checks that it did not.
        TestApp.idleUntil(3_000) { rowTexts(activity.findViewById(R.id.rvPosts), R.id.tvPostStatement).any { it.contains(mine.statement) } }
        assertTrue(rowTexts(activity.findViewById(R.id.rvPosts), R.id.tvPostStatement).none { it.contains(mine.statement) })
        // one feed collector is left, My twins': one left over from All would put All back on the next change
        val feed = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.single { it is PostsFragment }
        // Each feed collector runs as a child job of the view model's scope, so the active
        // children count the collectors still running.
        val collectors = ViewModelProvider(feed)[PostViewModel::class.java].viewModelScope.coroutineContext.job.children
        assertEquals(1, collectors.count { it.isActive })
    }

    @Test
    fun p3_ratePostSendsRatingAndShowsNewAverage() {
        val me = TestApp.newUser()
        val author = TestApp.newUser()
        val post = seedPost(author, "Rate me ${author.userName}")
        // The author's rating of 2 is on the server before launch; with the new 4, the average is
        // (2 + 4) / 2 = 3, the "3" awaited below.
        post.ratings[author.id] = 2
        val activity = TestApp.launchSignedIn(me).get()
        tap(card(activity, post.statement), R.id.btnRate)
        val bar = card(activity, post.statement).findViewById<RatingBar>(R.id.postRatingBar)
        assertEquals(View.VISIBLE, bar.visibility)
        bar.rating = 4f
        // Advances the main looper's clock by 3 seconds, so work posted with a delay after the
        // rating change gets to run.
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
        // On one's own post the options offer delete but hide report.
        assertEquals(View.GONE, options.requireView().findViewById<View>(R.id.btnReportPost).visibility)
        tap(options.requireView(), R.id.btnDeletePost)
        // The delete goes through only after the confirmation alert is accepted.
        TestApp.confirmAlert()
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
        // Five reasons are expected; the one at index 2 must be the fake information reason, whose
        // string the report carries.
        TestApp.waitFor("the reasons") { reasons.childCount == 5 }
        val reason = activity.getString(R.string.report_issue_fake_information)
        TestApp.tap(reasons.getChildAt(2))
        val result = dialogFragment(activity)
        assertEquals(View.VISIBLE, result.requireView().findViewById<View>(R.id.labelReportThanks).visibility)
        // the dialog's window is transparent: its layout brings the background the text sits on
        assertTrue(result.requireView().background != null)
        TestApp.waitFor("the report on the server") {
            // The server keeps each report as a map of post, by and reason.
            store.reports.any { it["post"] == post.id && it["by"] == me.id && it["reason"] == reason }
        }
    }

    @Test
    fun c1_c2_commentsScreenShowsCommentsAndPostsOneWithMention() {
        val me = TestApp.newUser()
        val author = TestApp.newUser()
        val post = seedPost(author, "Comment on me ${author.userName}")
        Comment(store.newId(), post.id, author.id, "First words", null, emptyList()).also { store.comments[it.id] = it }
        // A short pause between the two seeds, so "Later words" is the newer of the two as the
        // newest-first order below requires.
        Thread.sleep(5)
        Comment(store.newId(), post.id, author.id, "Later words", null, emptyList()).also { store.comments[it.id] = it }
        val activity = TestApp.launchSignedIn(me).get()
        openComments(activity, post)
        TestApp.waitFor("the server's comments, newest first") { shownComments(activity) == listOf("Later words", "First words") }
        // the separator's refresh button offers the other order: oldest first
        TestApp.tap(activity.findViewById(R.id.ibRefreshComments))
        TestApp.tap(dialogFragment(activity).requireView().findViewById(R.id.btnReorderComment))
        val oldestFirst = listOf("First words", "Later words")
        // First waits for the oldest-first order, then gives it 3 seconds to change back, and
        // asserts it did not.
        TestApp.idleUntil { shownComments(activity) == oldestFirst }
        TestApp.idleUntil(3_000) { shownComments(activity) != oldestFirst }
        assertEquals(oldestFirst, shownComments(activity))

        val input = activity.findViewById<MentionEditText>(R.id.etComment)
        input.append("Nice @")
        // Appends the userName one character at a time, as a user typing it would.
        for (ch in author.userName!!) input.append(ch.toString())
        var suggested = -1
        TestApp.waitFor("the author suggested") {
            // The suggestion's index in the mention adapter, or -1 until the author appears there.
            suggested = (input.adapter as? MentionUserAdapter)?.users?.indexOfFirst { it.userId == author.id } ?: -1
            suggested >= 0
        }
        // Builds the suggestion's row through the adapter and clicks it, which picks the mention
        // into the input.
        input.adapter.getView(suggested, null, activity.findViewById(R.id.rvComments)).performClick()
        TestApp.idle()
        TestApp.click(activity, R.id.btnPostComment)
        TestApp.waitFor("the comment on the server") { store.comments.values.any { it.userId == me.id && it.postId == post.id } }
        // The last of one's own comments in the map's iteration order; this test posts only one.
        val sent = store.comments.values.last { it.userId == me.id }
        assertEquals(listOf(author.id), sent.mentions)
        // The stored text carries the mention as @{id} followed by a space, and the mentions list
        // carries the same id.
        assertEquals("Nice @{${author.id}} ", sent.text)
        TestApp.waitFor("the new comment shown") { shownComments(activity).any { it.startsWith("Nice ") } }
    }

    /** The second page, loaded as the user scrolls down, keeps the first page's paging keys. */
    @Test
    fun c1_laterPageKeepsTheFirstPagesKeys() {
        val author = TestApp.newUser()
        val post = seedPost(author, "Much to say ${author.userName}")
        // Twenty-five comments need a second page, which loads as the list is scrolled down.
        repeat(25) { Comment(store.newId(), post.id, author.id, "Words $it", null, emptyList()).also { c -> store.comments[c.id] = c } }
        val activity = TestApp.launchSignedIn(TestApp.newUser()).get()
        openComments(activity, post)
        // Each poll calls shownComments to scroll to the end, which pulls the next page, until
        // Room holds all 25 comments.
        TestApp.waitFor("both pages") { shownComments(activity); dbValue("SELECT COUNT(*) FROM Comment WHERE postId = ?", post.id) == "25" }
        // One remote key row per comment, 25 in all, counts the first page's rows as well.
        assertEquals("25", dbValue("SELECT COUNT(*) FROM CommentRemoteKey WHERE postId = ?", post.id))
    }

    @Test
    fun inputChecks_emptyCommentIsRefused() {
        val me = TestApp.newUser()
        val author = TestApp.newUser()
        val post = seedPost(author, "Empty comment ${author.userName}")
        val activity = TestApp.launchSignedIn(me).get()
        openComments(activity, post)
        // Posting with an empty input must show the toast and send nothing.
        TestApp.click(activity, R.id.btnPostComment)
        assertEquals("Nothing to post", ShadowToast.getTextOfLatestToast())
        assertTrue(store.comments.values.none { it.postId == post.id })
    }

    @Test
    fun p2_p8_categoryChipOpensDiscoverAndGridSwitchesCategory() {
        val me = TestApp.newUser()
        val author = TestApp.newUser()
        val talent = seedPost(author, "Juggling five ${author.userName}", category = "TALENT")
        val trend = seedPost(author, "Trending now ${author.userName}", category = "TRENDS")
        val activity = TestApp.launchSignedIn(me).get()
        val chip = card(activity, trend.statement).findViewById<TextView>(R.id.btnPostCategory)
        // The chip shows the category's label, so the server value TRENDS reads as Trends.
        assertEquals("Trends", chip.text.toString())
        chip.performClick()
        TestApp.waitForDestination(activity, R.id.fragmentDiscoverPosts)
        card(activity, trend.statement)
        // Discover shows only the chip's category, so the TALENT post must not be among the rows.
        assertTrue(rowTexts(activity.findViewById(R.id.rvPosts), R.id.tvPostStatement).none { it.contains(talent.statement) })
        // the category grid: general, lifestyle, talent, thoughts, trends
        activity.findViewById<RecyclerView>(R.id.rvPostCategory).getChildAt(2).performClick()
        TestApp.idle()
        card(activity, talent.statement)
        assertTrue(rowTexts(activity.findViewById(R.id.rvPosts), R.id.tvPostStatement).none { it.contains(trend.statement) })
        // Room keeps the server's category value as it was sent.
        assertEquals("TALENT", dbValue("SELECT postCategory FROM Post WHERE id = ?", talent.id))
    }

    @Test
    fun p2_mediaOpensViewerAtTappedImage() {
        val me = TestApp.newUser()
        val author = TestApp.newUser()
        val post = seedPost(author, "Two photos ${author.userName}", media = listOf(media("IMAGE", "a.png"), media("IMAGE", "b.png")))
        val activity = TestApp.launchSignedIn(me).get()
        val shown = card(activity, post.statement)
        // The counter reads current page over media count, starting at 1.
        assertEquals("1/2", shown.findViewById<TextView>(R.id.tvShowMultimedaCount).text.toString())
        val pager = shown.findViewById<ViewPager2>(R.id.viewPagerImagePost)
        // Moves to the second image without animation, so a single idle settles it.
        pager.setCurrentItem(1, false)
        TestApp.idle()
        assertEquals("2/2", shown.findViewById<TextView>(R.id.tvShowMultimedaCount).text.toString())
        // A ViewPager2's only child is its inner RecyclerView, and the holder at position 1 is the
        // second image's page.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        page.performClick()
        TestApp.idle()
        TestApp.waitForDestination(activity, R.id.multimediasFragment)
        val viewer = activity.findViewById<ViewPager2>(R.id.viewPagerMultimedia)
        TestApp.waitFor("the post's two media in the viewer") { viewer.adapter?.itemCount == 2 }
        // The viewer opens at index 1, the image that was tapped.
        assertEquals(1, viewer.currentItem)
        assertEquals("2", dbValue("SELECT COUNT(*) FROM multimedias WHERE postId = ?", post.id))
    }

    /** A phone's height: the profile's header leaves the post tabs no room on Robolectric's default 470dp screen. */
    @Test
    @Config(qualifiers = "h891dp")
    fun p2_p9_creatorOpensProfileWithPostTabsAndTrialPostStaysAnonymous() {
        val me = TestApp.newUser()
        val author = TestApp.newUser()
        val general = seedPost(author, "General words ${author.userName}")
        val lifestyle = seedPost(author, "Morning run ${author.userName}", category = "LIFESTYLE")
        val trial = seedPost(author, "Anonymous try ${author.userName}", type = "TRIAL")
        val activity = TestApp.launchSignedIn(me).get()
        val trialCard = card(activity, trial.statement)
        // A trial post shows a placeholder name instead of the author.
        assertEquals(activity.getString(R.string.text_trial_user_name), trialCard.findViewById<TextView>(R.id.tvPostCreator).text.toString())
        tap(trialCard, R.id.tvPostCreator)
        // Tapping a trial post's creator must not leave the home feed.
        assertEquals(R.id.homeFragment, TestApp.navController(activity).currentDestination?.id)

        tap(card(activity, general.statement), R.id.tvPostCreator)
        TestApp.waitForDestination(activity, R.id.userProfileFragment)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayoutProfile)
        assertEquals(listOf("General", "Lifestyle", "Talent", "Thoughts", "Trends"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // the list of the tab shown (the pager keeps its neighbours' lists too)
        fun page(tab: Int) = { fragment(activity).childFragmentManager.findFragmentByTag("f$tab")?.view }
        card(activity, general.statement, root = page(0))
        tabs.getTabAt(1)!!.select()
        TestApp.idle()
        card(activity, lifestyle.statement, root = page(1))
        // Room holds the post for the home feed and for the profile's tab alike
        assertEquals("MY_CAVE_ALL,OTHERS_PROFILE", dbValue("SELECT group_concat(postListType) FROM (SELECT postListType FROM Post WHERE id = ? ORDER BY postListType)", lifestyle.id))
    }

    @Test
    fun p2_inlineAudioPlaysOneAtATime() {
        val me = TestApp.newUser()
        val author = TestApp.newUser()
        val first = seedPost(author, "Listen one ${author.userName}", media = listOf(media("AUDIO", "one.m4a")))
        val second = seedPost(author, "Listen two ${author.userName}", media = listOf(media("AUDIO", "two.m4a")))
        val activity = TestApp.launchSignedIn(me).get()
        // The card is looked up afresh on each call, since rows can be rebound to other posts
        // while the feed scrolls.
        fun button(post: Post) = card(activity, post.statement).findViewById<View>(R.id.playerViewAudio).findViewById<ImageView>(R.id.btnPlayPauseItem)
        // The drawable's resource id shows whether the button currently offers play or pause.
        fun icon(post: Post) = shadowOf(button(post).drawable).createdFromResId
        assertEquals(View.VISIBLE, card(activity, first.statement).findViewById<View>(R.id.playerViewAudio).visibility)
        assertEquals(View.GONE, card(activity, first.statement).findViewById<View>(R.id.nsh).visibility)
        button(first).performClick()
        TestApp.waitFor("the first audio started") { icon(first) != R.drawable.ic_play }
        button(second).performClick()
        TestApp.waitFor("the second audio started") { icon(second) != R.drawable.ic_play }
        // Starting the second audio must pause the first, so its button goes back to the play
        // icon.
        TestApp.waitFor("the first audio paused") { icon(first) == R.drawable.ic_play }
    }

    @Test
    fun p4_ownRatedPostShowsRatingsBreakdownTabs() {
        val me = TestApp.newUser()
        val raters = List(3) { TestApp.newUser() }
        val post = seedPost(me, "Rate my post ${me.userName}")
        val other = seedPost(raters[0], "Not mine ${me.userName}")
        post.ratings[raters[0].id] = 5
        post.ratings[raters[1].id] = 5
        post.ratings[raters[2].id] = 3
        // A rating on the other post must not count toward this post's total or its breakdown.
        other.ratings[raters[1].id] = 4
        val activity = TestApp.launchSignedIn(me).get()
        // only one's own post opens the breakdown
        tap(card(activity, other.statement), R.id.tvTotalRating)
        assertEquals(R.id.homeFragment, TestApp.navController(activity).currentDestination?.id)
        val total = card(activity, post.statement).findViewById<TextView>(R.id.tvTotalRating)
        // The ratings 5, 5 and 3 sum to 13 over 3 raters, about 4.33, and the card is expected to
        // read 4.4.
        assertEquals("4.4 stars", total.text.toString())
        TestApp.tap(total)
        TestApp.waitForDestination(activity, R.id.ratingsFragment)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayoutRating)
        // The tabs are All and then 5 down to 1, so index 1 is "5" and index 3 is "3".
        assertEquals(listOf("All", "5", "4", "3", "2", "1"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.text1).text.toString() })
        // Selects the tab and waits until its adapter holds exactly the given raters' names. It
        // then checks that the attached rows show at least one name and only those names.
        fun showsRaters(tab: Int, vararg users: User) {
            tabs.getTabAt(tab)!!.select()
            TestApp.idle()
            val list = { fragment(activity).childFragmentManager.findFragmentByTag("f$tab")?.view?.findViewById<RecyclerView>(R.id.rvRatings) }
            TestApp.waitFor("the raters of tab $tab") {
                (list()?.adapter as? RatingAdapter)?.ratings?.map { it.user.fullName }?.toSet() == users.map { it.fullName }.toSet()
            }
            val shown = rowTexts(list(), R.id.tvUserNameRating)
            assertTrue(shown.toString(), shown.isNotEmpty() && users.map { it.fullName }.containsAll(shown))
        }
        showsRaters(0, *raters.toTypedArray())
        showsRaters(1, raters[0], raters[1])
        showsRaters(3, raters[2])
        // Three rows, since the other post's rating is stored under that post's id.
        assertEquals("3", dbValue("SELECT COUNT(*) FROM post_rating WHERE postId = ?", post.id))
    }

    @Test
    fun p5_inscribeOwnTrialPost() {
        val me = TestApp.newUser()
        val post = seedPost(me, "My trial post ${me.userName}", type = "TRIAL")
        val activity = TestApp.launchSignedIn(me).get()
        // the author still sees their own name on a trial post
        assertEquals(me.fullName, card(activity, post.statement).findViewById<TextView>(R.id.tvPostCreator).text.toString())
        tap(card(activity, post.statement), R.id.ivPostOptions)
        val options = dialogFragment(activity).requireView()
        // The inscribe option is shown for one's own trial post.
        assertEquals(View.VISIBLE, options.findViewById<View>(R.id.btnInscribePost).visibility)
        tap(options, R.id.btnInscribePost)
        TestApp.waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "Post inscribed" }
        // The server updates the same Post object in place, so the seeded reference shows the new
        // type.
        assertEquals("INSCRIBE", post.type)
        TestApp.waitFor("the post inscribed in Room") { dbValue("SELECT postType FROM Post WHERE id = ?", post.id) == "INSCRIBE" }
    }

    @Test
    fun p10_shareSendsPostLink() {
        val me = TestApp.newUser()
        val author = TestApp.newUser()
        val post = seedPost(author, "Share me ${author.userName}")
        val activity = TestApp.launchSignedIn(me).get()
        tap(card(activity, post.statement), R.id.btnShare)
        // Sharing starts a chooser, which wraps the actual SEND intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val link = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(link, link.startsWith("https://links.sample-app.example"))
        // The shared link carries the post's address in its link query parameter, with the post id
        // and type=post.
        assertEquals("https://www.sample-app.example?postId=${post.id}&type=post", android.net.Uri.parse(link).getQueryParameter("link"))
    }

    @Test
    fun c4_deleteOwnComment() {
        val me = TestApp.newUser()
        val author = TestApp.newUser()
        val post = seedPost(author, "Comments to prune ${author.userName}")
        val theirs = Comment(store.newId(), post.id, author.id, "Their words", null, emptyList()).also { store.comments[it.id] = it }
        val mine = Comment(store.newId(), post.id, me.id, "My words", null, emptyList()).also { store.comments[it.id] = it }
        val activity = TestApp.launchSignedIn(me).get()
        openComments(activity, post)
        TestApp.waitFor("both comments") { shownComments(activity).containsAll(listOf(theirs.text, mine.text)) }
        val list = activity.findViewById<RecyclerView>(R.id.rvComments)
        // Matches a row by its exact comment text among the rows attached.
        fun row(text: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvCommentItemComment)?.text?.toString() == text }
        // The options button shows only on one's own comment.
        TestApp.waitFor("the options of one's own comment") { row("My words").findViewById<View>(R.id.ivCommentOptions).visibility == View.VISIBLE }
        assertEquals(View.GONE, row("Their words").findViewById<View>(R.id.ivCommentOptions).visibility)
        tap(row("My words"), R.id.ivCommentOptions)
        TestApp.waitForDestination(activity, R.id.commentOptionDialogFragment)
        tap(dialogFragment(activity).requireView(), R.id.btnDeleteComment)
        TestApp.waitFor("the comment gone from the server") { mine.id !in store.comments }
        // After the delete, the navigation returns to the comments screen.
        TestApp.waitForDestination(activity, R.id.commentsFragment)
        TestApp.waitFor("the comment gone from the screen") { "My words" !in shownComments(activity) }
        assertTrue("Their words" in shownComments(activity))
        // The deleted comment's row is gone from Room as well, so the lookup gives null.
        assertEquals(null, dbValue("SELECT id FROM Comment WHERE id = ?", mine.id))
    }

    @Test
    fun errors_deletingPostTheServerNoLongerHasShowsItsMessage() {
        val me = TestApp.newUser()
        val post = seedPost(me, "Gone already ${me.userName}")
        val activity = TestApp.launchSignedIn(me).get()
        // Waits until the card is shown before the server loses the post, so the post is already
        // cached.
        card(activity, post.statement)
        // Removes the post under the store's monitor, as seedPost does when it adds one.
        synchronized(store) { store.posts.remove(post.id) }
        tap(card(activity, post.statement), R.id.ivPostOptions)
        tap(dialogFragment(activity).requireView(), R.id.btnDeletePost)
        TestApp.confirmAlert()
        // The toast shows the server's error message for the missing post.
        TestApp.waitFor("the server's message") { ShadowToast.getTextOfLatestToast() == "Post not found" }
        // the post stays cached and shown
        assertEquals(post.id, dbValue("SELECT id FROM Post WHERE id = ?", post.id))
        card(activity, post.statement)
    }
}
