/*
 * Runs the hotline screens on a Robolectric MainActivity. Every test signs a new user in, opens
 * the app again from a hotline-invitation intent, then works the connect and call screens with
 * taps. It seeds and checks the StandInServer's in-memory store directly. openHotline brings the
 * app to the connect screen, waitingPeer seeds a channel to pair with, and inCall puts the two
 * together to reach the call screen. api plays the peer's app by calling the REST API with a token
 * the store issues. Users and channels are changed by the server's threads, so tests poll them
 * with waitFor instead of reading them once.
 */
package com.ixdato.jobs

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.ixdato.IxdaToApp
import com.ixdato.R
import com.ixdato.TestApp
import com.ixdato.TestApp.click
import com.ixdato.TestApp.currentFragment
import com.ixdato.TestApp.idle
import com.ixdato.TestApp.tap
import com.ixdato.TestApp.view
import com.ixdato.TestApp.waitFor
import com.ixdato.TestApp.waitForDestination
import com.ixdato.main.MainActivity
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import stubs.server.Channel
import stubs.server.User

/** The hotline (H1-H7), from a tapped hotline invitation, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HotlineJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The server must be running before any test's app builds its OkHttpClient, which has
            // to trust the server's certificate.
            TestApp.startServer()
        }
    }

    /**
     * A getter, not a field: each read goes through TestApp.server, which calls
     * StandInServer.start() again, so the store is whatever that call returns at the time.
     */
    private val store get() = TestApp.server.store

    /** Each test is a fresh install: the session store and the cache (one per process) outlive a test's app. */
    @Before
    fun signedOut() = TestApp.signOut()

    /** Ends the test's activities: one left running follows the shared session store. */
    @After
    fun closeActivities() = TestApp.closeActivities()

    /**
     * Signs [user] in, then opens the app from a tapped hotline invitation (the intent that
     * MessagingService builds), which opens the connect screen and taps connect once.
     */
    private fun openHotline(user: User, grant: Boolean): MainActivity {
        // The first launch stores the session through the welcome and login screens; its activity
        // is then destroyed, so only the invitation's activity runs, and closeActivities later
        // skips it because it is already destroyed.
        TestApp.launchSignedIn(user).pause().stop().destroy()
        // The same application object serves both launches, so permissions granted here hold for
        // the activity started below.
        val app = ApplicationProvider.getApplicationContext<IxdaToApp>()
        // With grant false, the microphone and camera stay ungranted, so the invitation's
        // automatic connect stops at the permission request (h1 and the refusal test rely on
        // this).
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // The extras mark the intent as a hotline invitation; parentItemId is the four-letter
        // string "null", not a missing extra.
        val intent = Intent(app, MainActivity::class.java)
            .putExtra("itemId", "invite").putExtra("type", "HotlineInvitation").putExtra("parentItemId", "null")
        // the screen taps connect 100 ms after it opens, time enough on a device to read the balance;
        // here each animation frame moves the clock on: frames of 1 ms leave the balance that time
        val frame = ShadowChoreographer.getFrameDelay()
        // The finally block below puts back the previous delay even when a wait times out, so
        // later tests keep their frame timing.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1))
        val activity = try {
            // TestApp.start adds the activity to its started list, so @After ends it.
            TestApp.start(intent).get().also { activity ->
                waitFor("the hotline") { TestApp.navController(activity).currentDestination?.parent?.id == R.id.nav_graph_hotline }
                // idleUntil, not waitFor: a balance that never matches only ends the wait after
                // its default 10 s; it does not fail the test. For a user with 3 coins it waits
                // for the store counter to read "3".
                TestApp.idleUntil { currentFragment(activity)?.view?.findViewById<TextView>(R.id.store)?.text?.toString() == user.coins.toString() }
            }
        } finally {
            // Restored before the 100 ms below, so the delayed connect tap runs under normal frame
            // timing.
            ShadowChoreographer.setFrameDelay(frame)
        }
        // Moves the paused main-looper clock on by 100 ms, which runs the connect tap the screen
        // scheduled on opening.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return activity
    }

    /** Another user already waiting on the server for someone to connect, the only one waiting. */
    private fun waitingPeer(): Pair<User, Channel> {
        // a peer an earlier test left waiting would be paired first
        synchronized(store) { store.channels.values.filter { it.peerId == null }.forEach { it.ended = true } }
        // The peer gets 20 coins. Its channel has the peer as creator and no peerId yet, which is
        // what the filter above treats as waiting.
        val peer = TestApp.newUser().apply { coins = 20 }
        // The channel is stored under its own id, so the server can pair the next connecting user
        // with it.
        return peer to Channel(store.newId(), peer.id).also { store.channels[it.id] = it }
    }

    /** [me] (3 coins) connects from the invitation and is paired with a waiting peer. */
    private fun inCall(me: User = TestApp.newUser().apply { coins = 3 }): Triple<MainActivity, User, Channel> {
        // The peer has to be waiting before openHotline returns, because the connect tap it
        // triggers is what pairs the two.
        val (peer, channel) = waitingPeer()
        // Permissions are granted, so the invitation's connect goes straight to pairing without a
        // request.
        val activity = openHotline(me, grant = true)
        // Reaching the call screen shows that the server has paired this user with the waiting
        // peer.
        waitForDestination(activity, R.id.hotlineCallFragment)
        return Triple(activity, peer, channel)
    }

    /** What the peer's app sends: a call to the stand-in server's API as [user]. */
    private fun api(user: User, method: String, path: String, body: String) {
        // The token is issued under the store's lock because the server's threads use the same
        // store.
        val request = Request.Builder().url("https://api.app-backend.example/api/v1.0.2/$path")
            .header("Authorization", "Bearer " + synchronized(store) { store.issueToken(user) })
            .method(method, body.toRequestBody("application/json".toMediaType())).build()
        // A new client makes each call. The response body becomes the assertion's message, so a
        // refused call reports the server's answer, and use closes the response.
        OkHttpClient().newCall(request).execute().use { assertTrue(it.body?.string(), it.isSuccessful) }
    }

    private fun text(activity: MainActivity, id: Int) = view<TextView>(activity, id).text.toString()

    /**
     * Null when no toast has shown since Robolectric last reset its toasts.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Moves the main-looper clock on and runs the tasks that fall due, for example a countdown's
     * ticks over [seconds].
     */
    private fun advance(seconds: Long) {
        // idleFor runs tasks due within the span; the idle() after it runs what those tasks posted
        // to run at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        idle()
    }

    /**
     * Looks only among the current screen's child fragments, by tag. A dialog not yet added, or
     * with no view (being created or dismissed), counts as absent.
     */
    private inline fun <reified T : DialogFragment> dialog(activity: MainActivity, tag: String): T? =
        (currentFragment(activity)?.childFragmentManager?.findFragmentByTag(tag) as? T)?.takeIf { it.isAdded && it.view != null }

    /**
     * Looks the dialog up a second time after the wait, because the wait's lambda keeps no result;
     * requireView throws if the dialog closed in between.
     */
    private fun waitForDialog(activity: MainActivity, tag: String): View {
        waitFor("dialog $tag") { dialog<DialogFragment>(activity, tag) != null }
        return dialog<DialogFragment>(activity, tag)!!.requireView()
    }

    /** The rows a list shows. */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Reads the "MM: SS" message as seconds: "04: 50" gives 4 × 60 + 50 = 290. Text without ": "
     * has no second part, and the destructuring throws.
     */
    private fun secondsShown(activity: MainActivity): Int =
        text(activity, R.id.message).split(": ").let { (m, s) -> m.trim().toInt() * 60 + s.trim().toInt() }

    /**
     * Covers the connect screen before and after pairing: the permission request, the balance, the
     * call log and the navigation arguments.
     */
    @Test
    fun h1ConnectShowsLogAndCoinsAsksPermissionsAndPairs() {
        // The three coins let the connect pass the balance check once permissions are given.
        val me = TestApp.newUser().apply { coins = 3 }
        val old = TestApp.newUser()
        // An old call, paired an hour ago, where the old user was the caller and this user joined;
        // it is the one entry the log should list.
        Channel(store.newId(), old.id).apply {
            peerId = me.id; pairedAt = System.currentTimeMillis() - 3_600_000
            // durations[me.id] = 125 s is what the log row shows as "02:05 mins": 125 = 2 × 60 +
            // 5.
            revealed[me.id] = 5; revealed[old.id] = 7; durations[me.id] = 125
            store.channels[id] = this
        }
        // Without permissions, the invitation's connect only asks for them.
        val activity = openHotline(me, grant = false)
        // the invitation's tap asks for the microphone and camera and goes no further
        val asked = shadowOf(activity).lastRequestedPermission
        // The request asks for both permissions, in this order.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        waitFor("the coins") { text(activity, R.id.store) == "3" }
        val list = view<RecyclerView>(activity, R.id.call_log_list)
        waitFor("the call log") { list.adapter?.itemCount == 1 }
        // single() fails if the list lays out more than one row.
        val row = rows(list).single()
        assertEquals(old.fullName, row.findViewById<TextView>(R.id.user).text.toString())
        assertEquals("02:05 mins", row.findViewById<TextView>(R.id.duration).text.toString())

        // The peer starts waiting only now, after the refused automatic connect, so the record tap
        // below is what pairs.
        val (peer, channel) = waitingPeer()
        // Granted now, so the record tap gets past the permission check.
        shadowOf(ApplicationProvider.getApplicationContext<IxdaToApp>())
            .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // record is the connect button; this tap pairs with the only waiting peer.
        click(activity, R.id.record)
        waitForDestination(activity, R.id.hotlineCallFragment)
        // The joining user becomes the channel's peerId, and the waiting peer is reported as its
        // callerId.
        assertEquals(me.id, channel.peerId)
        assertEquals(peer.id, channel.callerId)
        // The call screen's arguments carry each side's numeric uid from the store.
        assertEquals(me.uid, TestApp.navController(activity).currentBackStackEntry!!.arguments!!.getInt("selfUid"))
        assertEquals(peer.uid, TestApp.navController(activity).currentBackStackEntry!!.arguments!!.getInt("remoteUid"))
    }

    /**
     * Runs a call from the reveal countdown through both reveals and the call countdown to hang-up
     * and the log entry.
     */
    @Test
    fun h2CallScreenRevealMuteVideoCountdownsAndEnd() {
        val (activity, peer, channel) = inCall()
        // Before anyone reveals, the message counts down the time left to reveal.
        waitFor("the reveal countdown") { text(activity, R.id.message).startsWith("Tap to reveal yourself (") }

        // Each tap flips the audio label: "UnMute" while muted, "Mute" otherwise.
        click(activity, R.id.toggleAudio)
        assertEquals("UnMute", text(activity, R.id.labelToggleAudio))
        click(activity, R.id.toggleAudio)
        assertEquals("Mute", text(activity, R.id.labelToggleAudio))
        // Turning video on shows the primary video container, and turning it off hides it again
        // (GONE).
        click(activity, R.id.toggleVideo)
        assertEquals(View.VISIBLE, view<View>(activity, R.id.primary_video_view_container).visibility)
        click(activity, R.id.toggleVideo)
        assertEquals(View.GONE, view<View>(activity, R.id.primary_video_view_container).visibility)

        click(activity, R.id.reveal)
        waitFor("my reveal") { view<View>(activity, R.id.llReveal).visibility == View.GONE }
        assertTrue(channel.revealed.containsKey(channel.peerId))
        // One second on, the message turns to waiting for the other side.
        advance(1)
        waitFor("the wait for the peer") { text(activity, R.id.message).startsWith("Waiting for the other user to reveal") }
        // The peer reveals through the REST API, as its app would; the app learns of it from the
        // server.
        api(peer, "PATCH", "hotline/call-reveal", """{"channelId":"${channel.id}","revealedAfter":4}""")
        waitFor("the peer's profile") { text(activity, R.id.other_user) == peer.fullName }
        // "0[45]: \d\d" accepts a countdown from 04:00 to 05:59.
        waitFor("the call countdown") { text(activity, R.id.message).matches(Regex("0[45]: \\d\\d")) }
        advance(5)
        // Five seconds later the parsed countdown must lie between 280 s (4:40) and 296 s (4:56).
        assertTrue(secondsShown(activity) in 280..296)
        // each stats report (every 2 s) saves the call's length; the reports of those 5 s reach the
        // server at once and in any order (the first may say 0): the call goes on until it holds one
        waitFor("the call log saved") { (channel.durations[channel.peerId] ?: 0) > 0 || false.also { advance(2) } }

        // Hanging up goes back to the connect screen, and the server marks the channel ended.
        click(activity, R.id.end_call)
        waitForDestination(activity, R.id.hotlineConnectFragment)
        waitFor("the call dropped") { channel.ended }
        val list = view<RecyclerView>(activity, R.id.call_log_list)
        // The log shows the finished call under the peer's name once the server has saved it.
        waitFor("the call in the log") {
            list.adapter?.itemCount == 1 && rows(list).singleOrNull()?.findViewById<TextView>(R.id.user)?.text?.toString() == peer.fullName
        }
    }

    /**
     * Checks that buying time during a revealed call charges the package and lengthens the
     * countdown.
     */
    @Test
    fun h3AddTimeChargesAPackage() {
        // Ten coins, enough for the connect and a 5-coin package.
        val (activity, peer, channel) = inCall(TestApp.newUser().apply { coins = 10 })
        // This time the peer reveals first, and my reveal completes the pair.
        api(peer, "PATCH", "hotline/call-reveal", """{"channelId":"${channel.id}","revealedAfter":2}""")
        click(activity, R.id.reveal)
        waitFor("the peer's profile") { text(activity, R.id.other_user) == peer.fullName }
        waitFor("the call countdown") { text(activity, R.id.message).matches(Regex("0[45]: \\d\\d")) }
        // The server's own User record for me: the pairing set channel.peerId to my id.
        val me = store.users.getValue(channel.peerId!!)
        // One coin fewer than the 10 given, before any time is bought.
        assertEquals(9, me.totalCoins)

        // With both sides revealed, Add Time opens the package sheet, which the check test shows
        // is refused before the reveals.
        click(activity, R.id.addTime)
        val sheet = waitForDialog(activity, "Add Time")
        val list = sheet.findViewById<RecyclerView>(R.id.rv_add_time)
        waitFor("the packages") { list.adapter?.itemCount == 3 }
        val first = rows(list).first()
        assertEquals("5 coins", first.findViewById<TextView>(R.id.noCoins).text.toString())
        tap(first.findViewById(R.id.btn_buy))
        // 9 − 5 = 4 coins after the first package.
        waitFor("the charge") { me.totalCoins == 4 }
        // More than 330 s, that is past 5:30, which the 0[45] countdown could not show without the
        // extra time.
        waitFor("the longer countdown") { secondsShown(activity) > 330 }
        // The channel records 6 spent by me: the 1 coin taken before plus the 5-coin package.
        assertEquals(6, channel.spent[me.id])
    }

    /**
     * Checks the rating dialog after hanging up: three distinct faces, and a report that is
     * dropped when the rating changes.
     */
    @Test
    fun h4RateAfterTheCall() {
        val (activity, _, channel) = inCall()
        click(activity, R.id.end_call)
        waitForDestination(activity, R.id.hotlineConnectFragment)
        val rate = waitForDialog(activity, "Rate")
        val emoji = listOf(R.id.hotline_emoji_sad, R.id.hotline_emoji_happy, R.id.hotline_emoji_love).map { rate.findViewById<ImageView>(it) }
        // Three different drawables: no two faces share an image.
        assertEquals(3, emoji.map { it.drawable.constantState }.toSet().size)
        // A report ticked for a sad rating is dropped when the rating changes to love.
        tap(emoji[0])
        // The report is ticked while the sad face is chosen.
        tap(rate.findViewById(R.id.report))
        tap(emoji[2])
        tap(rate.findViewById(R.id.send))
        val me = store.users.getValue(channel.peerId!!)
        waitFor("the rating") { channel.ratings[me.id] != null }
        // The third face, love, is sent as rating 3.
        assertEquals(3, channel.ratings.getValue(me.id)["rating"])
        // The report ticked under sad is not sent after the change to love.
        assertEquals(false, channel.ratings.getValue(me.id)["hasReport"])
        // After sending, the thanks dialog opens.
        waitForDialog(activity, "thanks")
    }

    /**
     * Checks a store purchase twice: first unpaid (nothing credited), then paid and verified
     * (credited and the sheet closed).
     */
    @Test
    fun h5BuyCoinsUnpaidThenVerified() {
        // No coins are set for this user, so the connect opens the no-coins dialog.
        val me = TestApp.newUser()
        // no coins: the invitation's connect opens the no-coins dialog
        val activity = openHotline(me, grant = true)
        // The dialog comes from the invitation's automatic connect; cancel closes it.
        tap(waitForDialog(activity, "no coins").findViewById(R.id.cancel))

        // Finds the "10 coins" product among the four listed in the sheet with tag [sheet] and
        // taps its buy button.
        fun buyTenCoins(sheet: String) {
            val shop = waitForDialog(activity, sheet)
            val list = shop.findViewById<RecyclerView>(R.id.rv_purchasable_items)
            waitFor("the products") { list.adapter?.itemCount == 4 }
            val row = rows(list).single { it.findViewById<TextView>(R.id.noCoins).text.toString() == "10 coins" }
            tap(row.findViewById(R.id.btn_buy))
        }
        // the store answers unpaid: nothing is added
        click(activity, R.id.store)
        // From the balance counter, the shop opens under a different tag from the "purchase" tag
        // used when it opens from the no-coins dialog.
        buyTenCoins("")
        // A wait whose condition never holds: half a second for the unpaid answer to be handled
        // before checking that nothing was added.
        TestApp.idleUntil(500) { false }
        assertEquals(0, me.coins)
        // An unpaid answer leaves the shop open, so it is closed here.
        tap(dialog<DialogFragment>(activity, "")!!.requireView().findViewById(R.id.cancel))

        // paid, from the no-coins dialog's Buy coins: verified and credited, the sheet closes
        BillingClient.testPurchase = Purchase(listOf("com.ixdato.app.10coins"), "purchase-" + store.newId())
        // With no coins, the connect opens the no-coins dialog again.
        click(activity, R.id.record)
        // Its Buy coins opens the shop under the "purchase" tag.
        tap(waitForDialog(activity, "no coins").findViewById(R.id.buy_coins))
        buyTenCoins("purchase")
        // The server verifies the purchase token and credits 10 coins.
        waitFor("the verified purchase") { me.coins == 10 }
        waitFor("the balance shown") { text(activity, R.id.store) == "10" }
        assertEquals("Coins Purchased", toast())
        // After a verified purchase the shop sheet is gone.
        assertNull(dialog<DialogFragment>(activity, "purchase"))
    }

    /**
     * Checks that a rewarded ad, reached from the no-coins dialog, credits one free coin.
     */
    @Test
    fun h6FreeCoinsFromARewardedAd() {
        val me = TestApp.newUser()
        val activity = openHotline(me, grant = true)
        // no coins: the invitation's connect opens the no-coins dialog instead
        val noCoins = waitForDialog(activity, "no coins")
        // No channel has this user as caller or peer: without coins the connect never reached
        // pairing.
        assertTrue(store.channels.values.none { it.callerId == me.id || it.peerId == me.id })
        // Free coins gives the reward that sets freeCoins to 1 on the server.
        tap(noCoins.findViewById(R.id.free_coins))
        waitFor("the reward") { me.freeCoins == 1 }
        // The shown balance follows the reward.
        waitFor("the balance shown") { text(activity, R.id.store) == "1" }
    }

    /**
     * Checks the socket events during a call: the peer's reveal request, the profile shown after
     * both reveals, and a countdown lengthened by the peer's purchase.
     */
    @Test
    fun h7SocketEventsRevealRequestProfileRevealedRefreshToken() {
        val (activity, peer, channel) = inCall()
        // The peer reveals first, so this side sees a request to reveal.
        api(peer, "PATCH", "hotline/call-reveal", """{"channelId":"${channel.id}","revealedAfter":3}""")
        waitFor("the reveal request") { view<View>(activity, R.id.tvUserRevealRequest).visibility == View.VISIBLE }
        // The request names the peer.
        assertEquals("${peer.fullName} wants to reveal", text(activity, R.id.tvUserRevealRequest))

        // My reveal completes the pair, and the peer's profile shows.
        click(activity, R.id.reveal)
        waitFor("the profile revealed") { text(activity, R.id.other_user) == peer.fullName }
        waitFor("the call countdown") { text(activity, R.id.message).matches(Regex("0[45]: \\d\\d")) }

        // the peer adds three minutes: the refreshed token lengthens this side's countdown too
        api(peer, "POST", "transaction/hotline-charge", """{"channelId":"${channel.id}","packageId":"ext-2"}""")
        // More than 450 s (7:30) is beyond the 04:00–05:59 shown before, so the peer's added time
        // reached this side.
        waitFor("the refreshed countdown") { secondsShown(activity) > 450 }
    }

    /**
     * Checks two refusals that stay on the device: Add Time before both reveals, and sending a
     * rating with no face chosen.
     */
    @Test
    fun callChecksAddTimeBeforeRevealAndRateWithoutChoice() {
        val (activity, _, channel) = inCall()
        click(activity, R.id.addTime)
        // The refusal is a toast, and no sheet opens.
        assertEquals("You can't add time without both party revealing each other", toast())
        assertNull(dialog<DialogFragment>(activity, "Add Time"))

        click(activity, R.id.end_call)
        waitForDestination(activity, R.id.hotlineConnectFragment)
        val rate = waitForDialog(activity, "Rate")
        // Sending with no face chosen gives a toast, and nothing reaches the server.
        tap(rate.findViewById(R.id.send))
        assertEquals("Please choose a rating first", toast())
        // No rating was stored for either side.
        assertTrue(channel.ratings.isEmpty())
    }

    /**
     * Checks two refusals from the server: a connect with no balance left, and a purchase token it
     * has already seen.
     */
    @Test
    fun serverRefusalsNoBalanceAndRejectedPurchase() {
        // Two coins make the app show a balance, so the connect is attempted.
        val me = TestApp.newUser().apply { coins = 2 }
        // Without permissions, the automatic connect stops at the request, and the balance shows
        // "2".
        val activity = openHotline(me, grant = false)
        waitFor("the coins") { text(activity, R.id.store) == "2" }
        // ... but the server holds none any more: its 422 opens the no-coins dialog
        me.coins = 0
        // Granted now, so the record tap reaches the server, which refuses it.
        shadowOf(ApplicationProvider.getApplicationContext<IxdaToApp>())
            .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // The app still shows 2 coins, so the refusal comes from the server's answer.
        click(activity, R.id.record)
        val noCoins = waitForDialog(activity, "no coins")
        tap(noCoins.findViewById(R.id.cancel))

        // a purchase the server has seen before is refused: the toast says so, no coins added
        val token = "purchase-" + store.newId()
        // Adding the token to store.purchases marks it as seen, so its verification is refused.
        store.purchases += token
        // The purchase the billing flow will report carries the token already seen.
        BillingClient.testPurchase = Purchase(listOf("com.ixdato.app.25coins"), token)
        click(activity, R.id.store)
        val shop = waitForDialog(activity, "")
        val list = shop.findViewById<RecyclerView>(R.id.rv_purchasable_items)
        waitFor("the products") { list.adapter?.itemCount == 4 }
        rows(list).single { it.findViewById<TextView>(R.id.noCoins).text.toString() == "25 coins" }
            .let { tap(it.findViewById(R.id.btn_buy)) }
        // The refusal shows as a toast.
        waitFor("the refusal") { toast() == "Failed to purchase coin" }
        assertEquals(0, me.coins)
        // "27" would be the 2 shown plus the 25 bought, if the app had credited the refused
        // purchase.
        assertFalse(text(activity, R.id.store) == "27")
    }
}
