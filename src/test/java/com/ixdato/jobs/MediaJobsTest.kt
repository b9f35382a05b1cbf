/*
 * Drives the app end to end on Robolectric through the media jobs: picking photos, cropping them,
 * viewing a post's photos, recording a voice note and uploading a photo with a new post. Each test
 * seeds the device first. It does this by granting permissions, filling an in-process media store
 * or adding a post to the server's store. It then walks MainActivity from the add-post button, or
 * from the feed, to the screen under test. The server is started once for the class and its store
 * outlives each test. Sign-out runs before each test and open activities are closed after it, so
 * tests depend only on what they seed themselves. putPhotos registers DeviceMediaStore under the
 * media authority the first time a test calls it, and the picker then pages through it newest
 * first.
 */
package com.ixdato.jobs

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.User
import org.junit.Before
import org.junit.After
import android.app.DownloadManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.ixdato.multimedia.data.CropType
import com.naver.android.helloyako.imagecrop.view.ImageCropView
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import stubs.server.MediaItem
import stubs.server.Post
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ixdato.IxdaToApp
import com.ixdato.R
import com.ixdato.TestApp
import com.ixdato.TestApp.currentFragment
import com.ixdato.TestApp.waitFor
import com.ixdato.TestApp.waitForDestination
import com.ixdato.main.MainActivity
import com.ixdato.multimedia.ui.crop.CropMultimediaFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Choosing, cropping, viewing, recording and uploading media (MM1-MM5) from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaJobsTest {

    /**
     * JUnit runs BeforeClass only on a static method, so JvmStatic is needed for the server to
     * start once before any test of the class.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = TestApp.startServer()
    }

    /**
     * The device's media store as the app queries it (authority "media"): rows of images and
     * videos, newest first, honouring the LIMIT/OFFSET query arguments as MediaStore does.
     */
    class DeviceMediaStore : ContentProvider() {
        /**
         * Rows are keyed by the content URI's path segments joined with "/", so images and videos
         * inserted through different URIs are kept in separate lists. Each list stays in insert
         * order, and sorting happens only at query time.
         */
        val rows = mutableMapOf<String, MutableList<ContentValues>>()

        override fun onCreate() = true

        /**
         * The new row's _ID is its 1-based position in its list, plus 1000 when the URI string
         * contains "video". For example, the third image gets 3 and the first video gets 1001. The
         * returned URI is the insert URI with that id appended.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // The list key is built from the same joined path segments that query looks up, so a
            // later query on the same URI finds these rows.
            val list = rows.getOrPut(uri.pathSegments.dropLast(0).joinToString("/")) { mutableListOf() }
            val id = list.size + 1L + (if (uri.toString().contains("video")) 1000 else 0)
            // Copying the values keeps the caller's ContentValues free of the added _ID.
            list += ContentValues(values).apply { put(MediaStore.MediaColumns._ID, id) }
            return Uri.withAppendedPath(uri, id.toString())
        }

        /**
         * Rows are sorted by DATE_ADDED, newest first, and then the offset and limit are applied.
         * With 12 rows, offset 10 and limit 10, only the two oldest rows come back. A URI with no
         * inserted rows gives an empty cursor.
         */
        override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
            var list = rows[uri.pathSegments.joinToString("/")].orEmpty()
                .sortedByDescending { it.getAsLong(MediaStore.MediaColumns.DATE_ADDED) }
            // A null Bundle, or one without the key, means offset 0 and no limit, so the whole
            // sorted list is returned.
            val offset = queryArgs?.getInt(ContentResolver.QUERY_ARG_OFFSET, 0) ?: 0
            val limit = queryArgs?.getInt(ContentResolver.QUERY_ARG_LIMIT, Int.MAX_VALUE) ?: Int.MAX_VALUE
            list = list.drop(offset).take(limit)
            // Without a projection only _ID is returned. A projected column that was never
            // inserted comes back as null in every row.
            val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID)
            return MatrixCursor(columns).apply { list.forEach { row -> addRow(columns.map { row.get(it) }) } }
        }

        /**
         * The selection-based overload ignores selection, arguments and sort order. It forwards
         * with no Bundle, so callers get every row, newest first and unpaged.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
            query(uri, projection, null as Bundle?, null)

        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    /**
     * The getter re-reads the application on each use rather than holding one, because Robolectric
     * builds a fresh application for each test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<IxdaToApp>()

    /** Each test is a fresh install: the session store and the cache (one per process) outlive a test's app. */
    @Before
    fun signedOut() = TestApp.signOut()

    /** Ends the test's activities: one left running follows the shared session store. */
    @After
    fun closeActivities() = TestApp.closeActivities()

    /**
     * JUnit makes a new instance for every test, so this starts null in each test and the provider
     * is registered again, against that test's application.
     */
    private var mediaStore: DeviceMediaStore? = null

    /** Puts [count] photos into the device's media store, in folder [bucket]; returns their files. */
    private fun putPhotos(count: Int, bucket: String, bucketId: Long, since: Long = 1_700_000_000): List<File> {
        // Registering under MediaStore.AUTHORITY makes the app's MediaStore queries through its
        // content resolver reach DeviceMediaStore.
        if (mediaStore == null) mediaStore = Robolectric.setupContentProvider(DeviceMediaStore::class.java, MediaStore.AUTHORITY)
        // The photos are real JPEG files in a DCIM subfolder named after the bucket, so the DATA
        // column points at a file the picker and the crop can decode.
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), bucket).apply { mkdirs() }
        return (1..count).map { i ->
            val file = File(dir, "IMG_$i.jpg")
            file.outputStream().use {
                // Every photo is 400 by 300 pixels. The red channel is 10 times the index, so
                // photos in one folder differ in content. The crop tests rely on these dimensions.
                Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(10 * i, 80, 160)) }
                    .compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.TITLE, file.nameWithoutExtension)
                put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                put(MediaStore.Images.Media.DATA, file.absolutePath)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.SIZE, file.length())
                // DATE_ADDED is since plus the index, so a higher index is newer. In a batch of
                // 12, IMG_12 sorts first, and a batch with a later since sorts ahead of all
                // earlier batches.
                put(MediaStore.Images.Media.DATE_ADDED, since + i)
                put(MediaStore.Images.Media.DATE_MODIFIED, since + i)
                put(MediaStore.Images.Media.BUCKET_ID, bucketId)
                put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket)
            })
            file
        }
    }

    /**
     * Granting on the application's shadow makes the app's permission checks pass, so no
     * permission request is made.
     */
    private fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    /**
     * Returns only the grid's attached children, in layout order. The first child is the camera
     * tile, and the photos follow it.
     */
    private fun tiles(activity: MainActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.rv_show_available_files)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Returns the tile's pick number, or null while the counter is hidden, that is, while the tile
     * is not picked.
     */
    private fun counter(tile: View) = tile.findViewById<TextView>(R.id.tvImageCounter)
        .takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    /** From the home tab's add-post button to the media picker for [button] (image or video). */
    private fun openPicker(button: Int, user: User = TestApp.newUser()): MainActivity {
        // Signs in a new user unless one is given, then goes from the home tab to the add-post
        // screen and on to the picker behind the given button.
        val activity = TestApp.launchSignedIn(user).get()
        TestApp.click(activity, R.id.add_post)
        waitForDestination(activity, R.id.addPostFragment)
        TestApp.click(activity, button)
        waitForDestination(activity, R.id.chooseMultimediaFragment)
        return activity
    }

    /** MM1: the picker lists the device's folders and photos after the camera tile; up to ten numbered picks go on to the crop. */
    @Test
    fun mm1_choosePhotosFromTheDevice() {
        // With both media permissions granted, the picker reads the media store at once instead of
        // asking for access.
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // The 12 Holiday photos are dated from since + 1 to since + 12, so IMG_12 is the newest of
        // them.
        val holiday = putPhotos(12, "Holiday", 11L)
        // The two Work photos are dated after every Holiday photo, so they sort first in the "All"
        // view, and the expected folder order puts Work before Holiday.
        putPhotos(2, "Work", 22L, since = 1_800_000_000)
        val activity = openPicker(R.id.btnImage)
        val spinner = activity.findViewById<Spinner>(R.id.spinner_folder_names)
        assertEquals(listOf("All", "Work", "Holiday"), (0 until spinner.count).map { spinner.getItemAtPosition(it) })
        // 15 tiles is the camera tile plus 12 Holiday photos plus 2 Work photos.
        waitFor("all photos") { tiles(activity).size == 15 }
        spinner.setSelection(2)
        // Folder index 2 is Holiday. 13 tiles is the camera tile plus its 12 photos.
        waitFor("the Holiday folder") { tiles(activity).size == 13 }
        assertEquals("Holiday", activity.findViewById<TextView>(R.id.spinner_spinner_folder_names).text.toString())
        // newest first, after the camera tile; eleven taps give ten numbered picks
        tiles(activity).drop(1).forEach { it.performClick(); TestApp.idle() }
        // The first ten tiles carry counters 1 to 10 and the last two tiles stay unpicked, so taps
        // beyond the tenth pick add nothing.
        assertEquals((1..10).map { "$it" } + listOf(null, null), tiles(activity).drop(1).map { counter(it) })
        // taking back pick 2 renumbers the later picks and leaves the other nine, in pick order
        tiles(activity)[2].performClick()
        TestApp.idle()
        // The second tile loses its number, the tiles that held picks 3 to 10 now read 2 to 9, and
        // the last two tiles stay unpicked.
        assertEquals(listOf("1", null) + (2..9).map { "$it" } + listOf(null, null), tiles(activity).drop(1).map { counter(it) })
        TestApp.click(activity, R.id.btnDone)
        waitForDestination(activity, R.id.cropMultimediaFragment)
        val crop = currentFragment(activity) as CropMultimediaFragment
        // Tiles run newest first, so the first tile is IMG_12, the unpicked second tile is IMG_11,
        // and the next eight are IMG_10 down to IMG_3. Mapping each selected file to its 1-based
        // place in holiday gives [12, 10, 9, ..., 3], which is the pick order.
        assertEquals(listOf(12) + (10 downTo 3).toList(),
            crop.cropViewModel.multimediaRepository.selectedMedias.map { holiday.indexOf(File(it.data)) + 1 })
    }

    /** MM2: each picked photo is cropped to the chosen ratio (rotate turns it, the crop as shown), Done saves it and goes on; after the last, to the new post. */
    @Test
    fun mm2_cropPickedPhotos() {
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // Two 400 by 300 photos are added, in a folder of their own.
        putPhotos(2, "Camera", 5L)
        val activity = openPicker(R.id.btnImage)
        // 3 tiles is the camera tile plus the two photos.
        waitFor("the photos") { tiles(activity).size == 3 }
        tiles(activity).drop(1).forEach { TestApp.tap(it) }
        TestApp.click(activity, R.id.btnDone)
        waitForDestination(activity, R.id.cropMultimediaFragment)
        val crop = currentFragment(activity) as CropMultimediaFragment
        val picked = crop.cropViewModel.multimediaRepository.selectedMedias.toList()
        val cropView = activity.findViewById<ImageCropView>(R.id.cropImageView)
        // a post crops square by default; "original" is only for messages
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnOriginal).visibility)
        // cropType is read from the selected media objects themselves, so the assertions below see
        // changes made on the crop screen.
        assertEquals(CropType.SQUARE, picked[0].cropType)
        TestApp.click(activity, R.id.btnRotate)
        // Rotating turns the 400 by 300 bitmap into 300 by 400.
        assertEquals(300 to 400, cropView.viewBitmap.width to cropView.viewBitmap.height)
        TestApp.click(activity, R.id.btnDone)
        // Done saves the first crop and moves to page 1, the second photo.
        assertEquals(1, crop.cropViewModel.currentPage)
        TestApp.click(activity, R.id.btnLandScape)
        assertEquals(CropType.LANDSCAPE, picked[1].cropType)
        TestApp.click(activity, R.id.btnRotate)
        TestApp.click(activity, R.id.btnDone)
        waitForDestination(activity, R.id.addPostFragment)
        val sizes = picked.map { m -> BitmapFactory.decodeFile(m.file!!.path).let { it.width to it.height } }
        // The square crop of the rotated 300 by 400 photo is 300 by 300. The second photo is also
        // rotated to 300 by 400, and its landscape crop keeps the 300 width at half the height,
        // 150.
        assertEquals(listOf(300 to 300, 300 to 150), sizes)
        val shown = activity.findViewById<RecyclerView>(R.id.rvShowMultimedia)
        // Only once the new post's list shows both items are the crops known to have reached the
        // post.
        waitFor("the two crops on the new post") { shown.visibility == View.VISIBLE && shown.adapter?.itemCount == 2 }
    }

    /** MM3: a post's photo opens the media viewer; share sends its URL, download hands it to the download manager. */
    @Test
    fun mm3_viewerDownloadsAndShares() {
        val store = TestApp.server.store
        val twin = TestApp.newUser()
        val urls = listOf("https://example-bucket.example/originals/a1.webp?d=400,300", "https://example-bucket.example/originals/a2.webp?d=400,300")
        // The post is put straight into the server's store under another user. It holds two IMAGE
        // items whose URLs carry d=400,300.
        Post(store.newId(), twin.id, "Two photos", "INSCRIBE", "GENERAL",
            urls.map { MediaItem(store.newId(), it, 1000, "IMAGE", 0, "POST") }, null, emptyList()).also { store.posts[it.id] = it }
        // launchSignedIn is called without a user here, so the viewer is not the post's owner.
        val activity = TestApp.launchSignedIn().get()
        var pager: ViewPager2? = null
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0. The wait ends once
        // the feed post's pager has laid out a page.
        waitFor("the post's photos in the feed") {
            pager = activity.findViewById<ViewPager2>(R.id.viewPagerImagePost)
            (pager?.getChildAt(0) as? RecyclerView)?.childCount ?: 0 > 0
        }
        TestApp.tap((pager!!.getChildAt(0) as RecyclerView).getChildAt(0))
        waitForDestination(activity, R.id.multimediasFragment)
        val buttons = listOf(R.id.btnExitMultimedias, R.id.btnShareMultimedias, R.id.btnDownloadMultimedias)
        // The exit, share and download buttons each show a drawable with its own constant state,
        // so the three are told apart.
        assertEquals(3, buttons.map { activity.findViewById<ImageView>(it).drawable.constantState }.toSet().size)
        val viewer = activity.findViewById<ViewPager2>(R.id.viewPagerMultimedia)
        waitFor("both photos in the viewer") { viewer.adapter?.itemCount == 2 }
        // Jumping to item 1 without animation, then idling, makes the share and download below act
        // on the second photo.
        viewer.setCurrentItem(1, false); TestApp.idle()

        TestApp.click(activity, R.id.btnShareMultimedias)
        // The started activity is the chooser. The actual send intent is wrapped inside it as
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to "image/*", share.action to share.type)
        // The shared stream is the second photo's remote URL, not a local file.
        assertEquals(urls[1], share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString())

        // the download manager (another process on a device) finishes the download it was given
        val manager = app.getSystemService(DownloadManager::class.java)
        val downloads = Shadow.extract<ShadowDownloadManager>(manager)
        // The background thread polls for up to 10 seconds for the first enqueued request and
        // marks it successful. This lets the app's completion handling, started by the click
        // below, see a finished download.
        Thread {
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end && downloads.requestCount == 0) Thread.sleep(10)
            (0L..3L).firstNotNullOfOrNull { downloads.getRequest(it) }?.let {
                Shadow.extract<ShadowDownloadManager.ShadowRequest>(it).status = DownloadManager.STATUS_SUCCESSFUL
            }
        }.start()
        TestApp.click(activity, R.id.btnDownloadMultimedias)
        // firstNotNullOf throws if the click enqueued no request.
        val request = (0L..3L).firstNotNullOf { downloads.getRequest(it) }
        assertEquals(urls[1], Shadow.extract<ShadowDownloadManager.ShadowRequest>(request).uri.toString())
        // The toast shows that the app saw the download finish.
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast())
    }

    /** MM4: record a voice note (timer, stop, play back), then send it to the new post as its audio. */
    @Test
    fun mm4_recordAudio() {
        grant(Manifest.permission.RECORD_AUDIO)
        // the device's player knows the length of any recording
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val activity = TestApp.launchSignedIn().get()
        TestApp.click(activity, R.id.add_post)
        waitForDestination(activity, R.id.addPostFragment)
        TestApp.click(activity, R.id.btnVoice)
        TestApp.click(activity, R.id.btnRecordAudio)
        // Idling the main looper 3050 ms lets the recording timer pass three seconds. The extra 50
        // ms covers the last tick.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(3050))
        assertEquals("3 s", activity.findViewById<TextView>(R.id.tvShowAudioTime).text.toString())
        // A second tap on the record button stops the take, and the controls below replace it.
        TestApp.click(activity, R.id.btnRecordAudio)
        listOf(R.id.btnSaveAudio, R.id.btnCancelAudio, R.id.btnPlayAudio, R.id.btnSendAudio).forEach {
            assertEquals(View.VISIBLE, activity.findViewById<View>(it).visibility)
        }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnRecordAudio).visibility)
        TestApp.click(activity, R.id.btnPlayAudio)
        // The seek bar's maximum is the 3000 ms duration reported for the recording.
        assertEquals(3000, activity.findViewById<android.widget.SeekBar>(R.id.seekBarPlayAudio).max)
        TestApp.click(activity, R.id.btnSendAudio)
        val shown = activity.findViewById<RecyclerView>(R.id.rvShowMultimedia)
        waitFor("the recording on the new post") { shown.visibility == View.VISIBLE && shown.adapter?.itemCount == 1 }
        // Sending closes the recorder, whose container is hidden once the recording reaches the
        // post.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fragmentContainerRecordAudio).visibility)
    }

    /**
     * The device is online as Android tells it: the default network has internet and is validated,
     * and the network callbacks apps registered (WorkManager's constraint trackers) hear so.
     */
    private fun deviceOnline() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // The shadow connectivity manager has an active default network, so the non-null assertion
        // holds.
        val network = manager.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        // The capabilities are stored for the active network, so later getNetworkCapabilities
        // calls report Wi-Fi, internet and validated.
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
        // Each callback registered at this moment is told directly that the network is available
        // and what it can do. Callbacks registered afterwards hear nothing until the next call.
        shadowOf(manager).networkCallbacks.forEach {
            it.onAvailable(network)
            it.onCapabilitiesChanged(network, capabilities)
        }
    }

    /** MM5: a picked photo goes to storage through the upload client; the post carries its URL and the feed loads the photo from there. */
    @Test
    fun mm5_uploadPhotoToStorage() {
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // One 400 by 300 photo is added, so the default square crop comes out at 300 by 300.
        putPhotos(1, "Camera", 7L)
        val me = TestApp.newUser()
        val activity = openPicker(R.id.btnImage, me)
        // 2 tiles is the camera tile plus the single photo.
        waitFor("the photo") { tiles(activity).size == 2 }
        tiles(activity)[1].performClick()
        TestApp.click(activity, R.id.btnDone)
        waitForDestination(activity, R.id.cropMultimediaFragment)
        // This Done on the crop screen keeps the default square crop and, being the last photo,
        // returns to the new post.
        TestApp.click(activity, R.id.btnDone)
        waitForDestination(activity, R.id.addPostFragment)
        // Going online before posting lets the upload work's network constraint be met.
        deviceOnline()
        TestApp.click(activity, R.id.btnAddPost)
        // The post-type choice is a DialogFragment added last to the current fragment's child
        // fragment manager. requireDialog throws if it is not showing.
        val types = (currentFragment(activity)!!.childFragmentManager.fragments.last() as DialogFragment).requireDialog()
        types.findViewById<View>(R.id.btnInscribePost).performClick()
        // deviceOnline runs again on every poll, so callbacks registered after the post was
        // started are also told the device is online.
        waitFor("the post on the server") { deviceOnline(); TestApp.server.store.posts.values.any { it.userId == me.id } }
        // single throws unless this user has exactly one post with exactly one media item.
        val media = TestApp.server.store.posts.values.single { it.userId == me.id }.media.single()
        assertEquals("IMAGE", media.type)
        // The URL is the assertion's message, so a failure shows the URL that was stored.
        assertTrue(media.url, media.url.startsWith("https://example-bucket.example/originals/"))
        // the URL names the stored photo's size
        val stored = OkHttpClient().newCall(Request.Builder().url(media.url).build()).execute().use { it.body!!.bytes() }
        // The d query parameter must equal the decoded photo's width and height. A 300 by 300 crop
        // gives "300,300".
        assertEquals(Uri.parse(media.url).getQueryParameter("d"),
            BitmapFactory.decodeByteArray(stored, 0, stored.size).let { "${it.width},${it.height}" })
        // Posting returns to the home tab.
        waitForDestination(activity, R.id.homeFragment)
        // The feed page counts as loaded only once its image view holds a BitmapDrawable fetched
        // from the URL.
        waitFor("the photo loaded in the feed") {
            val pager = activity.findViewById<ViewPager2>(R.id.viewPagerImagePost)
            val page = (pager?.getChildAt(0) as? RecyclerView)?.getChildAt(0)
            page?.findViewById<ImageView>(R.id.ivPostImageItem)?.drawable is BitmapDrawable
        }
    }

    /** The picker without media access: the app asks, and on refusal explains; Cancel leaves the picker. */
    @Test
    fun pickerWithoutPermissionExplainsAndLeaves() {
        // No permission is granted, so opening the picker makes the activity request media access.
        val activity = openPicker(R.id.btnImage)
        // Robolectric records the activity's last permission request, which holds both media
        // permissions.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO), asked.requestedPermissions.toList())
        // Both permissions are reported as denied by calling the activity's result callback
        // directly, as the system would.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(2) { PackageManager.PERMISSION_DENIED })
        TestApp.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Permission is required", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // The negative button is Cancel. Pressing it returns to the add-post screen rather than
        // staying on the picker.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitForDestination(activity, R.id.addPostFragment)
    }

    /** A recording stopped before two seconds is refused with a toast, and recording goes on. */
    @Test
    fun tooShortRecordingSaysSo() {
        grant(Manifest.permission.RECORD_AUDIO)
        val activity = TestApp.launchSignedIn().get()
        TestApp.click(activity, R.id.add_post)
        waitForDestination(activity, R.id.addPostFragment)
        TestApp.click(activity, R.id.btnVoice)
        TestApp.click(activity, R.id.btnRecordAudio)
        // After 1050 ms the take is shorter than the two-second minimum.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1050))
        TestApp.click(activity, R.id.btnRecordAudio)
        assertEquals("Audio should at least be of 2 seconds", ShadowToast.getTextOfLatestToast())
        // The refused stop leaves the send button hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnSendAudio).visibility)
        // the same take goes on: the next tap stops it
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        // A further 2000 ms brings the same take to about 3.05 seconds, so this tap stops it and
        // reports 3 s.
        TestApp.click(activity, R.id.btnRecordAudio)
        assertEquals("3 s", activity.findViewById<TextView>(R.id.tvShowAudioTime).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnSendAudio).visibility)
    }
}
