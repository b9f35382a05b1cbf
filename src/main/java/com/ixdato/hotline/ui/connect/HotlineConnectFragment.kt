/*
 * A tap-to-connect hotline screen: each tap checks microphone and camera permissions and the coin
 * balance, then moves a local three-state connection machine, and a looping ringtone plays while
 * waiting for a peer. updateConnectionState is the single writer of that state; it cancels the
 * wait timer and then drives the UI, the ringtone and view-model disconnects. Events from the view
 * model's hotlineState flow, collected while the view is started, report channel creation, joins,
 * call ends and coin changes back into the machine. A CountDownTimer sized from Firebase remote
 * config drops a connecting attempt that gets no join in time. Paged call logs fill the list, and
 * coins can be bought or earned through rewarded ads.
 */
package com.ixdato.hotline.ui.connect

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixdato.R
import com.ixdato.databinding.HotlineConnectBinding
import com.ixdato.hotline.data.remote.model.parsed.ChannelInfo
import com.ixdato.hotline.data.remote.model.request.HotlineApiRequestParam
import com.ixdato.hotline.ui.HotlineAds
import com.ixdato.hotline.ui.HotlineNoCoinsDialogFragment
import com.ixdato.hotline.ui.HotlineRateDialogFragment
import com.ixdato.hotline.ui.HotlineRatingThanksDialogFragment
import com.ixdato.hotline.ui.adapter.HotlineCallLogAdapter
import com.ixdato.hotline.ui.call.HotlineCallState
import com.ixdato.hotline.ui.purchase.HotlinePurchaseCoinsFragment
import com.ixdato.hotline.ui.purchase.HotlinePurchaseState
import com.ixdato.util.AnalyticsManager
import com.ixdato.util.showToast
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.hide
import unnamed.show

@AndroidEntryPoint
class HotlineConnectFragment : Hilt_HotlineConnectFragment() {
    private lateinit var binding: HotlineConnectBinding
    private val hotlineModel: HotlineConnectViewModel by viewModels()
    private lateinit var recordAnimation: Animation
    /**
     * A gain restarts the ringtone, which playHotlineRingtone ignores unless still CONNECTING. A
     * loss or transient loss stops and releases the player.
     */
    private val audioFocusChangeListener =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    playHotlineRingtone()
                }
                AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    stopHotlineRingtone()
                }
            }
        }

    private var savedLogJob: Job? = null

    /**
     * Null means no player is held: playHotlineRingtone creates it lazily, and stopHotlineRingtone
     * releases it and sets it back to null.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Built once on API 26 and later and reused for repeated focus requests; it is abandoned and
     * cleared only when the ringtone stops outside CONNECTING.
     */
    private var focusRequest: AudioFocusRequest? = null
    private val callLogAdapter = HotlineCallLogAdapter()
    /**
     * Denied permissions end the callback early, and a grant runs nothing either, so the tap that
     * asked is not resumed and the user must tap again.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.keys.any { permissions[it] == false }) {
                return@registerForActivityResult
            }
        }


    @Inject
    lateinit var hotlineAds: HotlineAds

    @Inject
    lateinit var analyticsManager: AnalyticsManager


    /**
     * The remote value is in seconds and is read again at every timer start; for example, 30
     * becomes 30000 ms.
     */
    private val waitDuration: Long
        get() =
            Firebase.remoteConfig.getLong("hotline_connect_duration") * 1_000

    /**
     * Define the various connection states
     */
    private enum class ConnectionState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED
    }

    private var waitTimer: CountDownTimer? = null

    /**
     * Only updateConnectionState assigns this, so UI, timer and ringtone stay in step with it.
     */
    private var connectionState = ConnectionState.DISCONNECTED

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = HotlineConnectBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is a one-time snapshot; later balances arrive as UpdateUserCoins events.
        binding.store.text = hotlineModel.userCoins.toString()
        setUpAdapter()
        setCallLogs()
        recordAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pulse_slowly)
        hotlineAds.onViewAdSuccess = {
            hotlineModel.rewardAd(it)
        }
        binding.store.setOnClickListener {
            analyticsManager.logEvent("hotline_store_tapped", null)
            HotlinePurchaseCoinsFragment().apply {
                setOnGetFreeCoins {
                    hotlineAds.show()
                }
                setOnCoinsPurchase { productIds, purchase ->
                    dismiss()
                    hotlineModel.updatePurchaseInformationToApi(productIds, purchase)
                }
            }.show(this.childFragmentManager, "")
        }

        // The child launch restarts observeHotlineState each time the view reaches STARTED and
        // cancels it below that. The outer body collects purchase results for the whole view
        // lifetime.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeHotlineState()
            } }

            hotlineModel.hotlinePurchaseState.collect { state ->
                when (state) {
                    is HotlinePurchaseState.PurchaseSuccess -> showToast("Coins Purchased")
                    is HotlinePurchaseState.PurchaseFailure -> showToast("Failed to purchase coin")
                    else -> Unit
                }
                // Runs after every value, handled or not, so the view model's purchase state is
                // cleared once this collector has seen it.
                hotlineModel.resetPurchaseState()
            }
        }

        binding.lottieAnimation.setAnimation(R.raw.lottie_hotline)
        // The current state name is logged before the checks. The coin check applies in every
        // state, so a zero balance opens the no-coins dialog even when the tap would cancel.
        binding.record.setOnClickListener {
            val bundle = bundleOf("state" to connectionState.name)
            analyticsManager.logEvent("hotline_connect_tapped", bundle)
            checkPermission {
                when {
                    hotlineModel.userCoins > 0 -> toggleConnectionState()
                    else -> showNoCoinsDialog()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The itemId argument is cleared so it fires only once. After 100 ms a record tap is
        // simulated, which goes through the same permission and coin checks.
        val newPurchasedQuestion = arguments?.getString("itemId")
        if (newPurchasedQuestion != null) {
            arguments?.clear()
            Handler(Looper.getMainLooper()).postDelayed({
                binding.record.performClick()
            }, 100)
        }
    }


    private suspend fun observeHotlineState() {
        hotlineModel.hotlineState.collect { state ->
            when (state) {
                is HotlineCallState.Init -> Unit
                is HotlineCallState.UpdateUserCoins -> binding.store.text = state.coins.toString()
                is HotlineCallState.ChannelConnected -> {
                    // A channel arriving when this screen is not CONNECTING (cancelled or already
                    // connected) is disconnected at once. The timer restarts in either case, but
                    // its onFinish only acts while CONNECTING, so the wait effectively counts from
                    // channel creation.
                    if (connectionState != ConnectionState.CONNECTING) {
                        hotlineModel.disconnect(state.channelInfo._id)
                    }
                    startWaitCountdownTimer()
                }

                is HotlineCallState.UserJoined -> {
                    // Moving to CONNECTED first cancels the timer and stops the ringtone before
                    // navigation. The uid falls back to 0 when the view model has no channel info.
                    updateConnectionState(ConnectionState.CONNECTED)
                    findNavController().navigate(
                        HotlineConnectFragmentDirections.actionNavigateHotlineCall(
                            state.channelId,
                            hotlineModel.channelInfo?.uid ?: 0,
                            state.uuId
                        )
                    )
                }

                is HotlineCallState.EndCall -> {
                    // The log list is refreshed on every end. The rating path runs only when
                    // channel info exists.
                    callLogAdapter.refresh()
                    hotlineModel.channelInfo?.let {
                        handleUserDisconnection(channelInfo = it)
                    }
                }

                is HotlineCallState.InsufficientBalance -> showNoCoinsDialog()
                is HotlineCallState.RateSuccess -> {
                    HotlineRatingThanksDialogFragment().apply {
                        onClose {
                            dismiss()
                        }
                    }.show(childFragmentManager, "thanks")
                }

                is HotlineCallState.RefreshToken -> {
                    hotlineModel.refreshToken(state.channelToken)
                }

                is HotlineCallState.Error -> {

                }
                else -> Unit
            }
        }
    }

    private fun handleUserDisconnection(channelInfo: ChannelInfo) {
        // Only a call that reached CONNECTED leads to a rating, so an end while connecting or idle
        // shows no dialog. The channel is disconnected, the rate dialog shown, then the view-model
        // state reset.
        if (connectionState != ConnectionState.CONNECTED) return
        updateConnectionState(ConnectionState.DISCONNECTED)
        showRateDialog(channelInfo)
        hotlineModel.resetHotlineState()
    }

    /**
     * Cancelling first keeps at most one timer alive. It finishes after waitDuration; ticks every
     * second are ignored.
     */
    private fun startWaitCountdownTimer() {
        resetPreviousWaitTimer()
        waitTimer = object : CountDownTimer(waitDuration, 1_000) {
            override fun onFinish() {
                // If a join or cancel already changed the state, the finishing timer does nothing.
                if (connectionState == ConnectionState.CONNECTING) {
                    updateConnectionState(ConnectionState.DISCONNECTED)
                }
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }
        waitTimer?.start()
    }

    private fun resetPreviousWaitTimer() {
        waitTimer?.cancel()
        waitTimer = null
    }

    private fun updateConnectionState(state: ConnectionState) {
        // The cancel must come before the branch, because the CONNECTING branch starts a fresh
        // timer that this line would otherwise kill.
        resetPreviousWaitTimer()
        connectionState = state
        when (state) {
            ConnectionState.DISCONNECTED -> updateToDisconnectedState()
            ConnectionState.CONNECTING -> updateToConnectingState()
            ConnectionState.CONNECTED -> updateToConnectedState()
        }
    }

    /**
     * The state is already DISCONNECTED here, so stopHotlineRingtone also abandons audio focus.
     */
    private fun updateToDisconnectedState() {
        hotlineModel.channelInfo?.let {
            hotlineModel.disconnect(it._id)
        }
        stopHotlineRingtone()
        updateDisconnectedStateUI()
    }

    /**
     * Also called by the load-state listener. It slides the animation out by its own width and
     * slides in either the list or the empty placeholder, depending on whether the adapter holds
     * items.
     */
    private fun updateDisconnectedStateUI() {
        binding.lottieAnimation.apply {
            visibility = View.INVISIBLE
            animate().translationX(-binding.lottieAnimation.width.toFloat()).start()
            tag = null
        }
        if (callLogAdapter.itemCount > 0) {
            binding.lltEmptyHotlineLog.visibility = View.GONE
            binding.callLogList.visibility = View.VISIBLE
            binding.callLogList.animate().translationX(0f).start()
        } else {
            binding.lltEmptyHotlineLog.visibility = View.VISIBLE
            binding.callLogList.visibility = View.GONE
            binding.lltEmptyHotlineLog.animate().translationX(0f).start()
        }
        binding.lottieAnimation.progress = 0f
        binding.lottieAnimation.pauseAnimation()
        binding.hold10Sec.text = getString(R.string.tap_to_connect)
    }

    /**
     * Clears any previous view-model state and channel before a new attempt. The ringtone passes
     * its guard because connectionState is already CONNECTING.
     */
    private fun updateToConnectingState() {
        hotlineModel.resetHotlineState()
        hotlineModel.channelInfo?.let {
            hotlineModel.disconnect(it._id)
        }

        binding.lottieAnimation.apply {
            visibility = View.VISIBLE
            translationX = -binding.lottieAnimation.width.toFloat()
            animate().translationX(0f).start()
        }
        binding.callLogList.animate()
            .translationX(binding.callLogList.width.toFloat()).start()
        binding.callLogList.visibility = View.GONE
        binding.lltEmptyHotlineLog.animate()
            .translationX(binding.lltEmptyHotlineLog.width.toFloat()).start()
        binding.lltEmptyHotlineLog.visibility = View.GONE
        binding.lottieAnimation.playAnimation()
        playHotlineRingtone()

        binding.hold10Sec.text = getString(R.string.tap_to_disconnect)
        binding.pbHotlineList.hide()

        // The timer cancelled in updateConnectionState is replaced here, starting the wait for the
        // new attempt.
        startWaitCountdownTimer()
    }

    private fun playHotlineRingtone() {
        // This guard also covers focus-gain callbacks arriving after the attempt ended.
        if (connectionState != ConnectionState.CONNECTING) {
            return
        }
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, R.raw.hotline_ringtone_03)
            mediaPlayer?.isLooping = true

            // Returning true marks the error as handled, so MediaPlayer does not go on to call a
            // completion listener.
            mediaPlayer?.setOnErrorListener { mp, _, _ ->
                // Handle error in setting ringtone
                mp.reset()
                true
            }
        }
        val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ALARM)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
        // With delayed gain accepted, a REQUEST_DELAYED result starts nothing now; the later
        // AUDIOFOCUS_GAIN callback starts playback. Below API 26 playback starts without
        // requesting focus.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val request = focusRequest ?: AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(audioAttributes)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(audioFocusChangeListener)
                .build().also { focusRequest = it }
            val focusRequestResult = audioManager.requestAudioFocus(request)
            if (focusRequestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                mediaPlayer?.start()
            }
        } else {
            mediaPlayer?.start()
        }
    }

    /**
     * The player is always released, even if it was not playing, so each stop ends this player's
     * life.
     */
    private fun stopHotlineRingtone() {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
        }
        // Audio focus is kept while still connecting so a later gain can restart the ringtone.
        if (connectionState != ConnectionState.CONNECTING && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest?.let { request ->
                (context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)
                    ?.abandonAudioFocusRequest(request)
            }
            focusRequest = null
        }
        // The player is released and dropped after stopping, so the next play builds a new one
        // from the raw resource.
        mediaPlayer = null
    }

    /**
     * The state is already CONNECTED, so stopping the ringtone also gives up audio focus; the list
     * stays hidden for the call.
     */
    private fun updateToConnectedState() {
        binding.lltEmptyHotlineLog.visibility = View.GONE
        binding.lottieAnimation.clearAnimation()
        stopHotlineRingtone()
        hotlineModel.resetHotlineState()
        binding.pbHotlineList.hide()
    }

    private fun showNoCoinsDialog() {
        HotlineNoCoinsDialogFragment().apply {
            set(
                buyCoins = {
                    showBuyCoinsFragment()
                },
                freeCoins = {
                    hotlineAds.show()
                }
            )
        }.show(childFragmentManager, "no coins")
    }

    private fun showBuyCoinsFragment() {
        HotlinePurchaseCoinsFragment().apply {
            setOnGetFreeCoins {
                hotlineAds.show()
            }
            setOnCoinsPurchase { productIds, purchase ->
                dismiss()
                hotlineModel.updatePurchaseInformationToApi(productIds, purchase)
            }
        }.show(this.childFragmentManager, "purchase")
    }

    /**
     * collectLatest drops an in-flight submit when a newer paging snapshot arrives.
     */
    private fun setCallLogs() {
        viewLifecycleOwner.lifecycleScope.launch {
            hotlineModel.callLogs.collectLatest { callLogs ->
                callLogAdapter.submitData(callLogs)
            }
        }
        callLogAdapter.addLoadStateListener { loadStates ->
            if (connectionState != ConnectionState.DISCONNECTED) return@addLoadStateListener
            when (loadStates.refresh) {
                is LoadState.NotLoading -> {
                    binding.pbHotlineList.hide()
                    updateDisconnectedStateUI()
                    binding.callLogList.layoutManager?.scrollToPosition(0)
                }

                is LoadState.Loading -> {
                    // Existing items stay visible during a reload; the spinner replaces the list
                    // only when the adapter is empty.
                    if (callLogAdapter.itemCount > 0) {
                        binding.pbHotlineList.hide()
                    } else {
                        binding.pbHotlineList.show()
                        binding.callLogList.hide()
                        binding.lltEmptyHotlineLog.hide()
                    }
                }

                is LoadState.Error -> {
                    binding.pbHotlineList.hide()
                }
            }
        }
    }

    private fun setUpAdapter() {
        with(binding.callLogList) {
            layoutManager = LinearLayoutManager(context)
            adapter = callLogAdapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forcing DISCONNECTED on destroy disconnects any current channel and releases the player
        // and audio focus.
        updateConnectionState(ConnectionState.DISCONNECTED)
        savedLogJob?.cancel()
    }

    private fun toggleConnectionState() {
        when (connectionState) {
            ConnectionState.DISCONNECTED -> {
                connectToNewChannel()
            }

            ConnectionState.CONNECTING -> {
                updateConnectionState(ConnectionState.DISCONNECTED)
            }

            // Going through DISCONNECTED disconnects the old channel before the new request;
            // handleUserDisconnection is not called, so no rating dialog appears on this path.
            ConnectionState.CONNECTED -> {
                updateConnectionState(ConnectionState.DISCONNECTED)
                connectToNewChannel()
            }
        }
    }

    private fun connectToNewChannel() {
        // CONNECTING is set before the request, so the resulting ChannelConnected event passes its
        // state check and is not disconnected.
        updateConnectionState(ConnectionState.CONNECTING)


        val filter = HotlineApiRequestParam.ChannelApiFilters.ChannelFilter(
            _id = "",
        )

        val filters = HotlineApiRequestParam.ChannelApiFilters(
            mutableListOf(filter)
        )
        hotlineModel.connect(filters)
    }

    private fun checkPermission(onGranted: () -> Unit) {
        // Both RECORD_AUDIO and CAMERA must be granted; otherwise both are requested and onGranted
        // is not called.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onGranted()
        } else {
            requestPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA
                )
            )
        }
    }

    /**
     * The ended channel's id and uid are captured here, so the rating targets that call even if
     * the view model's channelInfo changes later.
     */
    private fun showRateDialog(channelInfo: ChannelInfo) {
        HotlineRateDialogFragment().apply {
            onSendClicked { rating, isSave ->
                dismiss()
                hotlineModel.rateCall(channelInfo._id, channelInfo.uid, rating, isSave)
            }
        }.show(this.childFragmentManager, "Rate")
    }
}
