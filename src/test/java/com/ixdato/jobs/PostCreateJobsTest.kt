/*
 * Drives post creation and voice comments, both of which upload media, through MainActivity under
 * Robolectric on a tall screen with native graphics. Tests type into MentionEditText, pick mention
 * suggestions, choose banner themes and post types, and record audio. Recording works by writing
 * known bytes into the file the recorder creates, then advancing the main looper. deviceOnline
 * makes the connectivity shadow report a validated Wi-Fi network and notifies registered
 * callbacks, which lets WorkManager's network-constrained upload run. Results are checked in the
 * fake server's store, Room's Post and Draft tables, posted notifications, toasts, the uploaded
 * bytes fetched over HTTP, and WorkManager's work state. Failure tests switch the store's
 * storageUnavailable flag on, and @After switches it off again.
 */
package com.ixdato.jobs

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ixdato.AppDatabase
import com.ixdato.IxdaToApp
import com.ixdato.R
import com.ixdato.TestApp
import com.ixdato.TestApp.dialogFragment
import com.ixdato.TestApp.waitFor
import com.ixdato.TestApp.waitForDestination
import com.ixdato.comment.ui.commentList.CommentsViewModel
import com.ixdato.main.MainActivity
import com.ixdato.multimedia.upload.MultimediaUploadService
import com.ixdato.post.data.Banner
import com.ixdato.post.ui.addPost.CategoriesModalBottomSheet
import com.ixdato.post.ui.postType.SelectPostTypeDialogFragment
import com.ixdato.user.ui.mention.MentionEditText
import com.ixdato.util.UploadWrapper
import java.io.File
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubs.server.Post
import stubs.server.User

/** Creating a post (P7) and a voice comment (C3), both uploading media, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PostCreateJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = TestApp.startServer()
    }

    /**
     * A getter typed as the app's Application class, IxdaToApp.
     */
    private val app get() = ApplicationProvider.getApplicationContext<IxdaToApp>()
    private val store get() = TestApp.server.store

    /** Each test starts signed out: the session store and the cache outlive a test's app in this process. */
    @Before
    fun signedOut() = TestApp.signOut()

    @After
    fun closeActivities() {
        TestApp.closeActivities()
        // The store is shared across tests, so the storage outage set by the failure tests is
        // undone here.
        store.storageUnavailable = false
    }

    /**
     * The device is online as Android tells it: the default network has internet and is validated,
     * and the network callbacks apps registered (WorkManager's constraint trackers) hear so.
     */
    private fun deviceOnline() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // Assumes the shadow already reports a default network.
        val network = manager.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
        // Updating capabilities alone does not notify callbacks, so each registered callback is
        // called directly.
        shadowOf(manager).networkCallbacks.forEach {
            it.onAvailable(network)
            it.onCapabilitiesChanged(network, capabilities)
        }
    }

    private fun seedPost(by: User, statement: String): Post =
        synchronized(store) { Post(store.newId(), by.id, statement, "INSCRIBE", "GENERAL", emptyList(), null, emptyList()).also { store.posts[it.id] = it } }

    /** Taps the comments button of [post]'s card in the home feed. */
    private fun openComments(activity: MainActivity, post: Post) {
        // Set inside the poll, because the feed's rows may not be bound yet. A card matches when
        // its statement contains the post's text.
        var button: View? = null
        waitFor("the post's card") {
            val list = activity.findViewById<RecyclerView>(R.id.rvPosts)
            button = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }?.firstOrNull {
                it.findViewById<android.widget.TextView>(R.id.tvPostStatement)?.text?.contains(post.statement) == true
            }?.findViewById(R.id.btnComments)
            button != null
        }
        TestApp.tap(button!!)
        waitForDestination(activity, R.id.commentsFragment)
    }

    private fun openAddPost(user: User): MainActivity {
        val activity = TestApp.launchSignedIn(user).get()
        TestApp.click(activity, R.id.add_post)
        waitForDestination(activity, R.id.addPostFragment)
        return activity
    }

    /** Post, then the post type sheet's choice. */
    private fun post(activity: MainActivity, type: Int = R.id.btnInscribePost) {
        // The post button opens a dialog fragment. The type button is looked up in its dialog and
        // clicked, then the app is idled.
        TestApp.click(activity, R.id.btnAddPost)
        dialogFragment(activity).requireDialog().findViewById<View>(type).performClick()
        TestApp.idle()
    }

    /** Types @ and [user]'s name, then picks the suggestion. */
    private fun mention(activity: MainActivity, input: MentionEditText, user: User) {
        input.append("@")
        // Appends one character at a time, as typing would.
        for (ch in user.userName!!) input.append(ch.toString())
        var position = -1
        waitFor("${user.userName} among the mention suggestions") {
            val shown = input.adapter
            // Suggestions are the app's own User model; a suggestion matches when its userId
            // equals the server user's id.
            position = shown?.let { (0 until it.count).firstOrNull { i -> (it.getItem(i) as com.ixdato.user.data.User).userId == user.id } } ?: -1
            position >= 0
        }
        // Builds the suggestion's row view under the input's parent and clicks it, which inserts
        // the mention.
        input.adapter.getView(position, null, input.parent as ViewGroup).performClick()
        TestApp.idle()
    }

    private fun notificationText(): List<String> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .mapNotNull { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() }

    /**
     * Counts the result rows of sql in the app's Room database.
     */
    private fun rows(sql: String): Int =
        AppDatabase.getInstance(app).openHelper.readableDatabase.query(sql).use { it.count }

    /**
     * Fetches url with a plain OkHttp client and returns the body bytes; body!! assumes a body is
     * present.
     */
    private fun download(url: String): ByteArray =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

    /** Records [millis] of audio in the open recorder, the device's recorder writing [bytes] to its file. */
    private fun record(activity: MainActivity, bytes: ByteArray, millis: Long = 3050) {
        // Any media the player opens reports a duration of 3000 ms.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_DCIM)!!
        // Snapshots the directory so the new AUDIO_ file the first tap creates can be told apart
        // from older ones.
        val before = dir.listFiles().orEmpty().toSet()
        TestApp.click(activity, R.id.btnRecordAudio)
        val file = dir.listFiles()!!.single { it.name.startsWith("AUDIO_") && it !in before }
        // Overwrites the recorder's file so the uploaded content is known; c3_voiceComment
        // compares it byte for byte.
        file.writeBytes(bytes)
        // Advances the main looper clock by millis, which defaults to 3050, just past the reported
        // 3000 ms duration.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        // The second tap on the record button stops recording, and send then uploads.
        TestApp.click(activity, R.id.btnRecordAudio)
        TestApp.click(activity, R.id.btnSendAudio)
    }

    /** The screen turns while the category sheet or the post type dialog shows: each closes. */
    @Test
    fun p7_choiceSheetsCloseWhenTheScreenIsRecreated() {
        val controller = TestApp.launchSignedIn(TestApp.newUser())
        TestApp.click(controller.get(), R.id.add_post)
        waitForDestination(controller.get(), R.id.addPostFragment)
        TestApp.click(controller.get(), R.id.btnAddCategory)
        // The category sheet is open before the recreate.
        assertTrue(TestApp.fragments(controller.get()).any { it is CategoriesModalBottomSheet })
        controller.recreate(); TestApp.idle()
        assertTrue(TestApp.fragments(controller.get()).none { it is CategoriesModalBottomSheet })
        // the app starts again at home
        TestApp.click(controller.get(), R.id.add_post)
        waitForDestination(controller.get(), R.id.addPostFragment)
        // Text is needed here because the post button stays disabled without it, as
        // addPostInputChecks shows.
        controller.get().findViewById<MentionEditText>(R.id.etPost).append("Still writing")
        TestApp.click(controller.get(), R.id.btnAddPost)
        assertTrue(TestApp.fragments(controller.get()).any { it is SelectPostTypeDialogFragment })
        controller.recreate(); TestApp.idle()
        assertTrue(TestApp.fragments(controller.get()).none { it is SelectPostTypeDialogFragment })
    }

    /** P7: text with a mention and a link (preview shown), on a banner theme; the upload worker creates the post on the server. */
    @Test
    fun p7_createPostWithMentionLinkAndBanner() {
        val me = TestApp.newUser()
        val friend = TestApp.newUser()
        val activity = openAddPost(me)
        // The post button starts disabled with an empty input.
        assertTrue(!activity.findViewById<View>(R.id.btnAddPost).isEnabled)
        val input = activity.findViewById<MentionEditText>(R.id.etPost)
        input.append("Look ")
        mention(activity, input, friend)
        input.append("at https://company.example/about ")
        // The typed URL brings up the link preview.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lpPost).visibility)
        assertTrue(activity.findViewById<View>(R.id.btnAddPost).isEnabled)

        // Index 1 matches the theme row clicked below, child 1 of rvTheme.
        val banner = Banner.objects()[1]
        val themes = activity.findViewById<RecyclerView>(R.id.rvTheme)
        themes.getChildAt(1).findViewById<View>(R.id.btnAddTheme).performClick()
        TestApp.idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivBanner).visibility)
        // Choosing a banner hides the link preview.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.lpPost).visibility)

        deviceOnline()
        post(activity)
        // Re-announced on each poll, so callbacks registered after the first call also hear the
        // network.
        waitFor("the post on the server") { deviceOnline(); store.posts.values.any { it.userId == me.id } }
        val created = store.posts.values.single { it.userId == me.id }
        // The mention is stored inline as @{id}, for example "Look @{<friend id>} at …", and
        // listed in mentions.
        assertEquals("Look @{${friend.id}} at https://company.example/about ", created.statement)
        assertEquals(listOf(friend.id), created.mentions)
        // The background is the banner's name, and the type is INSCRIBE, the default choice in
        // post().
        assertEquals(banner.bannerName to "INSCRIBE", created.background to created.type)
        waitForDestination(activity, R.id.homeFragment)
        waitFor("the done notification") { "Post uploaded successfully" in notificationText() }
        // cached on the banner theme, once in each of the feeds it shows in
        assertEquals(4, rows("SELECT * FROM Post WHERE id = '${created.id}' AND metaData = '${banner.bannerName}' " +
            "AND postListType IN ('IXDATO', 'PROFILE', 'US', 'MY_CAVE_ALL')"))
        // The draft is gone once the upload succeeds.
        assertEquals(0, rows("SELECT * FROM Draft"))
    }

    /** C3: a voice comment is recorded, uploaded to storage and posted; it shows as an audio comment. */
    @Test
    fun c3_voiceComment() {
        // Granted up front, so recording starts without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val me = TestApp.newUser()
        val post = seedPost(TestApp.newUser(), "Say it out loud")
        val activity = TestApp.launchSignedIn(me).get()
        openComments(activity, post)
        // the post's rating label reads on one line
        waitFor("the post's rating") { activity.findViewById<android.widget.TextView>(R.id.tvTotalRating)?.text?.toString() == "0 star" }
        assertEquals(1, activity.findViewById<android.widget.TextView>(R.id.tvTotalRating).lineCount)
        TestApp.click(activity, R.id.btnVoiceComment)
        // Deterministic content: byte i is i*7 truncated to a byte.
        val voice = ByteArray(4096) { (it * 7).toByte() }
        record(activity, voice)
        waitFor("the voice comment on the server") { store.comments.values.any { it.postId == post.id && it.userId == me.id } }
        val media = store.comments.values.single { it.postId == post.id }.media!!
        assertEquals("AUDIO", media.type)
        assertTrue(media.url.startsWith("https://example-bucket.example/originals/AUDIO_"))
        // The file served at the media URL must equal the bytes written into the recorder's file.
        assertArrayEquals(voice, download(media.url))
        waitForDestination(activity, R.id.commentsFragment)
        val list = activity.findViewById<RecyclerView>(R.id.rvComments)
        waitFor("the audio comment shown") {
            // Scrolls to the last item so the new comment gets bound; a null adapter yields
            // position 0.
            list.scrollToPosition((list.adapter?.itemCount ?: 1) - 1)
            (0 until list.childCount).any { list.getChildAt(it).findViewById<View>(R.id.playerCommentViewAudio)?.visibility == View.VISIBLE }
        }
    }

    /** P7 input checks: post stays off without text; a trial post may not mention; closing with text asks first. */
    @Test
    fun addPostInputChecks() {
        val activity = openAddPost(TestApp.newUser())
        val friend = TestApp.newUser()
        val input = activity.findViewById<MentionEditText>(R.id.etPost)
        // Whitespace alone keeps the post button disabled.
        input.append("   ")
        assertTrue(!activity.findViewById<View>(R.id.btnAddPost).isEnabled)
        mention(activity, input, friend)
        // A trial post carrying a mention is refused with an error dialog instead of being saved.
        post(activity, R.id.btnTrialPost)
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("You cannot mention IxdaTo user in a trial post", error.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        error.dismiss()
        // The refused trial post leaves no draft.
        assertEquals(0, rows("SELECT * FROM Draft"))

        // the close X above the text field
        TestApp.click(activity, R.id.btnCancelAddPost)
        val discard = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Discard this post?", discard.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // Confirming the discard dialog returns home.
        TestApp.tap(discard.getButton(DialogInterface.BUTTON_POSITIVE))
        waitForDestination(activity, R.id.homeFragment)
    }

    /** Storage out of order: a voice comment's upload fails; the progress dialog closes, the failure is shown and nothing is posted. */
    @Test
    fun voiceCommentUploadFailure() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        store.storageUnavailable = true
        val me = TestApp.newUser()
        val post = seedPost(TestApp.newUser(), "Nobody hears this")
        val activity = TestApp.launchSignedIn(me).get()
        openComments(activity, post)
        // The comments fragment is captured so that ViewModelProvider returns the same
        // CommentsViewModel instance it uses.
        val comments = TestApp.currentFragment(activity)!!
        TestApp.click(activity, R.id.btnVoiceComment)
        record(activity, ByteArray(1024) { 1 })
        // Polls the ViewModel's upload state until it becomes UploadWrapper.Error.
        waitFor("the failed upload") { ViewModelProvider(comments)[CommentsViewModel::class.java].uploadWrapper.value is UploadWrapper.Error }
        waitForDestination(activity, R.id.commentsFragment)
        assertEquals("Upload failed", ShadowToast.getTextOfLatestToast())
        // Nothing reaches the server for the post.
        assertTrue(store.comments.values.none { it.postId == post.id })
    }

    /**
     * Storage out of order: a voice-only post's file doesn't upload, so the worker tries again
     * later: the draft is kept, nothing is posted and the progress dialog stays.
     */
    @Test
    fun voicePostUploadFailure() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        store.storageUnavailable = true
        val me = TestApp.newUser()
        val activity = openAddPost(me)
        TestApp.click(activity, R.id.btnVoice)
        record(activity, ByteArray(1024) { 2 })
        deviceOnline()
        post(activity)
        // The upload runs as WorkManager work tagged with MultimediaUploadService's class name.
        val work = WorkManager.getInstance(app)
        waitFor("the worker's retry") {
            deviceOnline()
            // ENQUEUED with a run attempt count above zero means the work has already run once and
            // been rescheduled.
            work.getWorkInfosByTag(MultimediaUploadService::class.java.name).get()
                .any { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount > 0 }
        }
        assertTrue(store.posts.values.none { it.userId == me.id })
        // Exactly one draft remains, kept for the retry.
        assertEquals(1, rows("SELECT * FROM Draft"))
        // The progress dialog destination is still current.
        assertEquals(R.id.progressDialogFragment, TestApp.navController(activity).currentDestination?.id)
    }
}
