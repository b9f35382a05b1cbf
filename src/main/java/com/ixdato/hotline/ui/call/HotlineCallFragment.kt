/*
 * Runs the screen for a one-to-one hotline call, driving an Agora RtcEngine through
 * HotlineCallViewModel. onCreate connects the socket for the channel. onViewCreated starts the
 * reveal countdown, creates the renderer views, wires the buttons and collects hotlineState,
 * turning each state into view changes or view-model calls. The fields otherUser, isRevealed and
 * isRemoteVideoPlaying are shared by the handlers. Together they decide which video goes where,
 * whether taps toggle the call controls, and whether adding time is allowed. The video canvases
 * are rebuilt whenever local video is toggled or the remote video state changes.
 */
package com.ixdato.hotline.ui.call

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.ixdato.R
import com.ixdato.databinding.FragmentHotlineCallBinding
import com.ixdato.hotline.data.local.db.model.HotlineCallPeerInfo
import com.ixdato.hotline.ui.HotlineAds
import com.ixdato.hotline.ui.addTime.HotlineAddTimeFragment
import com.ixdato.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.hide
import unnamed.show

@AndroidEntryPoint
class HotlineCallFragment : Hilt_HotlineCallFragment() {

    /**
     * Pending timer that later hides or shows callInformationContainer. It is cancelled and
     * replaced on each start, so at most one is pending at a time.
     */
    private var callInformationToggleTimer: CountDownTimer? = null
    private lateinit var primaryVideoView: SurfaceView
    private lateinit var secondaryVideoView: SurfaceView
    private val hotlineCallViewModel: HotlineCallViewModel by viewModels()
    private val args: HotlineCallFragmentArgs by navArgs()
    internal var otherUser: HotlineCallPeerInfo? = null
    internal var isRemoteVideoPlaying: Boolean = false
    internal var isRevealed: Boolean = false
    /**
     * Remote video counts only when the engine reports it playing and the peer has been revealed.
     * This gates tap-to-toggle and the 3 s auto-hide of the controls.
     */
    private val isRemoteVideoEnabled: Boolean
        get() = isRemoteVideoPlaying && otherUserRevealed
    /**
     * True once a RevealUser state has stored the peer's info; nothing in this class sets
     * otherUser back to null.
     */
    internal val otherUserRevealed: Boolean
        get() = otherUser != null

    @Inject
    lateinit var hotlineAds: HotlineAds

    lateinit var binding: FragmentHotlineCallBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHotlineCallBinding.inflate(inflater)
        // Passing "currently visible" as the disable flag makes each tap flip the controls,
        // visible to invisible and back. Returning true consumes ACTION_DOWN, which is needed for
        // ACTION_UP to reach this listener.
        binding.root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP && isRemoteVideoEnabled) {
                updateCallInformationControls(binding.callInformationContainer.visibility == View.VISIBLE)
            }
            true
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate rather than onViewCreated, so the socket is connected once per fragment
        // instance, not again when the view is recreated.
        hotlineCallViewModel.connectSocket(args.channelId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the keep-screen-on flag added in onViewCreated; the view model's endCall runs
        // here even if endCall() already ran.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        hotlineCallViewModel.endCall()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // setupVideoCanvas must run before any updateVideoCanvas call, because it initialises the
        // lateinit SurfaceViews. updateVideoUI then pushes the current videoEnabled value to the
        // engine and the icon.
        hotlineCallViewModel.startRevealCountdownTimer()
        setupVideoCanvas()
        updateVideoUI()

        binding.toggleAudio.setOnClickListener {
            // Any tap on the button restarts the control timer: with remote video the controls
            // hide after 3 s, otherwise they are forced visible after 1 s.
            startCallInformationToggleTimer(isRemoteVideoEnabled)
            // Icon and label show the action the next tap will perform, not the current state.
            if (hotlineCallViewModel.audioEnabled) {
                hotlineCallViewModel.muteAudio()
                binding.toggleAudio.setBackgroundResource(R.drawable.ic_unmute)
                binding.labelToggleAudio.text = "UnMute"
            } else {
                hotlineCallViewModel.enableAudio()
                binding.toggleAudio.setBackgroundResource(R.drawable.ic_mute_with_bg)
                binding.labelToggleAudio.text = "Mute"
            }
        }

        binding.reveal.setOnClickListener {
            binding.groupRevealRequest.hide()
            hotlineCallViewModel.callReveal(args.channelId)
        }

        binding.endCall.setOnClickListener {
            endCall()
        }

        binding.toggleVideo.setOnClickListener {
            // The flag is flipped first, so updateVideoUI applies the new value and
            // updateVideoCanvas lays out views for it.
            hotlineCallViewModel.videoEnabled = !hotlineCallViewModel.videoEnabled
            updateVideoUI()
            updateVideoCanvas()
        }

        binding.addTime.setOnClickListener {
            // Adding time is blocked until the peer's info has arrived.
            if (otherUserRevealed) {
                showAddTimeScreen()
            } else {
                showToast("You can't add time without both party revealing each other")
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and restarts when it
            // starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                hotlineCallViewModel.hotlineState.collect { state ->
                    when(state) {
                        is HotlineCallState.UpdateUserCoins -> {
                            hotlineCallViewModel.updateUserCoinsToDb(state.coins)
                        }
                        is HotlineCallState.RevealMySelfSuccess -> {
                            // From now on UpdateRevealCounter shows the "wait" text instead of the
                            // "tap to reveal" text.
                            isRevealed = true
                            binding.llReveal.hide()
                            binding.llToggleVideo.show()
                        }
                        is HotlineCallState.RevealRequest -> {
                            // The string resource carries a literal {user} placeholder, which is
                            // replaced by the requester's name.
                            val text = getString(
                                R.string.hotline_reveal_user,
                            ).replace("{user}", state.peerInfo.fullName)
                            binding.groupRevealRequest.show()
                            binding.tvUserRevealRequest.text = text
                        }
                        is HotlineCallState.RevealUser -> {
                            // otherUser must be set before renewToken, so that otherUserRevealed
                            // passes true. The call countdown starts only after this reveal.
                            otherUser = state.peerInfo
                            hotlineCallViewModel.renewToken(state.newToken, otherUserRevealed)
                            updateUserUI()
                            hotlineCallViewModel.startCallCountdownTimer()
                        }
                        is HotlineCallState.UserOffline -> {
                            endCall()
                        }
                        is HotlineCallState.UpdateCallCounter -> {
                            // The remaining seconds are shown as minutes and seconds, via
                            // getDurationText.
                            binding.message.text = getDurationText(state.secondsRemaining)
                        }
                        is HotlineCallState.UpdateRevealCounter -> {
                            // The same message view is shared with the call counter; before the
                            // reveal it shows this countdown.
                            val message = if (isRevealed)
                                R.string.hotline_wait_reveal
                            else
                                R.string.hotline_tap_reveal
                            val text = getString(
                                message
                            ).replace("{timer}", state.secondsRemaining.toString())

                            binding.message.text = text
                        }
                        is HotlineCallState.EndCall -> endCall()
                        is HotlineCallState.RefreshToken -> {
                            // The token is renewed with the current reveal state, so a token
                            // refreshed before the reveal passes false.
                            binding.tvAddTime.hide()
                            hotlineCallViewModel.renewToken(state.channelToken, otherUserRevealed)
                        }
                        is HotlineCallState.RemoteVideoStateChanged -> {
                            // The canvas is rebuilt only if the peer is also revealed; otherwise
                            // it falls back to local video or nothing.
                            isRemoteVideoPlaying = state.isPlaying
                            updateVideoCanvas()
                        }
                        is HotlineCallState.UpdateCallDuration -> {
                            // Duration updates are dropped until the peer is revealed.
                            if (otherUserRevealed) {
                                hotlineCallViewModel.updateCallDuration(state.duration)
                            }
                        }
                        is HotlineCallState.UpdateAddTimeDuration -> {
                            binding.tvAddTime.hide()
                            hotlineCallViewModel.increaseCallDuration(state.time)
                        }
                        is HotlineCallState.AddTimeRequest -> {
                            binding.tvAddTime.show()
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun showAddTimeScreen() {
        HotlineAddTimeFragment().apply {
            // The callback closes the dialog before forwarding the chosen time to the view model.
            setOnAddedTime { time ->
                dismiss()
                hotlineCallViewModel.addExtraTime(time)
            }
        }.show(childFragmentManager, "Add Time")
    }

    private fun startCallInformationToggleTimer(shouldDisable: Boolean) {
        callInformationToggleTimer?.cancel()
        // shouldDisable true waits 3 s and then hides the controls; false waits 1 s and then shows
        // them. The 1 s tick does nothing.
        callInformationToggleTimer = object : CountDownTimer(if (shouldDisable) 3000 else 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // nothing to do here
            }

            override fun onFinish() {
                // hide or show the call information controls
                updateCallInformationControls(shouldDisable)
            }
        }.also { it.start() }
    }

    /**
     * Showing the controls while remote video is active schedules a 3 s hide. So a tap shows them
     * and they disappear again on their own.
     */
    internal fun updateCallInformationControls(disable: Boolean) {
        binding.callInformationContainer.visibility = if (disable) View.INVISIBLE else View.VISIBLE

        if (!disable && isRemoteVideoEnabled) {
            startCallInformationToggleTimer(true)
        }
    }

    internal fun getDurationText(duration: Long): String {
        // Example: 3725 gives seconds 5 and minutes 62 % 60 = 2, so "02: 05". Hours are dropped,
        // and the format puts a space after the colon.
        val seconds = duration % 60
        val minutes = (duration / 60) % 60
        return String.format("%02d: %02d", minutes, seconds)
    }

    internal fun endCall() {
        // Does nothing while the view model has no channel id, so no timer cancel and no back
        // navigation happen in that case.
        if (hotlineCallViewModel.channelId == null) {
            return
        }
        // Cancelling the timer stops a pending onFinish from touching the binding after the screen
        // is popped.
        callInformationToggleTimer?.cancel()
        callInformationToggleTimer = null
        hotlineCallViewModel.endCall()
        findNavController().popBackStack()
    }

    /**
     * Each call creates fresh renderer surfaces. The secondary one is set as a media overlay so it
     * draws above the primary, and both containers stay hidden until updateVideoCanvas decides.
     */
    private fun setupVideoCanvas() {
        val context = context
        primaryVideoView = RtcEngine.CreateRendererView(context)
        binding.primaryVideoViewContainer.addView(primaryVideoView)

        secondaryVideoView = RtcEngine.CreateRendererView(context)
        secondaryVideoView.setZOrderMediaOverlay(true)
        binding.secondaryVideoViewContainer.addView(secondaryVideoView)

        binding.primaryVideoViewContainer.visibility = View.GONE
        binding.secondaryVideoViewContainer.visibility = View.GONE
    }

    internal fun updateUserUI() {
        // No-op until the peer is revealed.
        val user = otherUser ?: return
        binding.otherUser.text = user.fullName
        Glide
            .with(binding.avatar)
            .load(user.profileImage)
            .circleCrop()
            .fallback(R.drawable.dummy_user_profile)
            .into(binding.avatar)
    }

    private fun updateVideoUI() {
        // Keeps the engine and the icon in step with the videoEnabled flag.
        if (!hotlineCallViewModel.videoEnabled) {
            hotlineCallViewModel.disableVideo()
            binding.toggleVideo.setBackgroundResource(R.drawable.ic_video_off)
        } else {
            hotlineCallViewModel.enableVideo()
            binding.toggleVideo.setBackgroundResource(R.drawable.ic_video_on)
        }
    }

    internal fun updateVideoCanvas() {
        // Old surfaces are removed and new ones created, so the engine is rebound to views
        // attached to the current containers.
        binding.primaryVideoViewContainer.removeAllViews()
        binding.secondaryVideoViewContainer.removeAllViews()
        setupVideoCanvas()

        // Restarts the control timer for the new layout; with remote video the controls hide after
        // 3 s.
        startCallInformationToggleTimer(isRemoteVideoEnabled)
        binding.primaryVideoViewContainer.visibility =
            if (isRemoteVideoEnabled || hotlineCallViewModel.videoEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }

        when {
            // Three layouts. With remote video, remote is full-size in primary, and local is in
            // the secondary overlay if own video is on. With only own video, local is full-size in
            // primary. With neither, both containers are hidden.
            isRemoteVideoEnabled -> {
                val remoteCanvas = VideoCanvas(
                    primaryVideoView,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    args.remoteUid
                )
                hotlineCallViewModel.engine?.setupRemoteVideo(remoteCanvas)

                if (hotlineCallViewModel.videoEnabled) {
                    binding.secondaryVideoViewContainer.visibility = View.VISIBLE
                    val localCanvas = VideoCanvas(
                        secondaryVideoView,
                        VideoCanvas.RENDER_MODE_HIDDEN,
                        args.selfUid
                    )
                    hotlineCallViewModel.engine?.setupLocalVideo(localCanvas)
                } else {
                    binding.secondaryVideoViewContainer.visibility = View.GONE
                }
            }
            hotlineCallViewModel.videoEnabled -> {
                val localCanvas = VideoCanvas(
                    primaryVideoView,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    args.selfUid
                )
                hotlineCallViewModel.engine?.setupLocalVideo(localCanvas)
                binding.secondaryVideoViewContainer.visibility = View.GONE
            }
            else -> binding.secondaryVideoViewContainer.visibility = View.GONE
        }
    }

}
