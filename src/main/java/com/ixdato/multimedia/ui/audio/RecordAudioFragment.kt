/*
 * Records up to a minute of microphone audio into an MPEG-4/AAC file, lets the user play it back,
 * and hands its content Uri to the parent through a fragment result. The record button is driven
 * by a three-state flag: null before the first take, true while recording, and false after a take
 * stops. Starting a take also starts two Handler loops: a one-second counter that ends the take
 * past 60 seconds, and an amplitude poll that feeds the waveform view. stopTimer cancels both
 * loops along with the playback seek bar loop. Stopping a take reveals the play, save, send and
 * cancel buttons, and cancel resets everything to the initial layout.
 */
package com.ixdato.multimedia.ui.audio

import android.media.AudioFormat
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.ixdato.R
import com.ixdato.databinding.FragmentRecordAudioBinding
import com.ixdato.util.createAudioFile
import com.ixdato.util.showToast
import com.visualizer.amplitude.AudioRecordView

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.IOException

import timber.log.Timber

import unnamed.hide
import unnamed.show

@AndroidEntryPoint
class RecordAudioFragment : Hilt_RecordAudioFragment() {
    lateinit var binding: FragmentRecordAudioBinding
    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null
    private var audioFile: File? = null
    private var audioUri: Uri? = null
    /**
     * Null until the first tap, true while a take runs, and false once stopRecording has finished
     * one. Only the record button's click handler reads it.
     */
    private var startRecord: Boolean? = null
    /**
     * Counts runTimer ticks since the take began. stopRecording and the wave poll both check it,
     * and showInitialLayout resets it to 0.
     */
    var seconds: Int = 0
    private var tStart: Long? = null
    private var isAudioCompleted: Boolean = false

    val SAMPLE_RATE_IN_HZ = 44100

    val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT

    val CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO

    var handler = Handler()
    var audioWaveHandler = Handler()
    val mSeekbarUpdateHandler = Handler()

    /**
     * Copies the player's position in milliseconds into the seek bar every 50 ms. The bar's max is
     * the duration in the same unit, so the thumb reaches the right edge at the end.
     */
    private val mUpdateSeekbar: Runnable = object : Runnable {
        override fun run() {
            binding.seekBarPlayAudio.progress = player?.currentPosition ?: 0
            mSeekbarUpdateHandler.postDelayed(this, 50)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecordAudioBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnPlayAudio.setOnClickListener {
            if (player?.isPlaying == true) {
                binding.btnPlayAudio.setImageResource(R.drawable.ic_audio_play)
                onPlay(false)
            } else {
                binding.btnPlayAudio.setImageResource(R.drawable.ic_audio_pause)
                onPlay(true)
            }

        }
        // Send and save post the same result: the FileProvider Uri as a string under the audioUri
        // key of requestKey.
        binding.btnSendAudio.setOnClickListener {
            setFragmentResult(
                "requestKey",
                bundleOf("audioUri" to audioUri.toString())
            )
        }

        binding.btnSaveAudio.setOnClickListener {
            setFragmentResult(
                "requestKey",
                bundleOf("audioUri" to audioUri.toString())
            )
        }
        binding.btnCancelAudio.setOnClickListener {
            showInitialLayout()
        }

        binding.btnRecordAudio.setOnClickListener {
            if (startRecord == null) {
                startRecord = true

                binding.btnRecordAudio.setImageResource(R.drawable.ic_stop_audio_record)
                onRecord(true)

            } else if (startRecord == true) {
                // stopRecording sets startRecord to false only once it has stopped the take.
                binding.btnRecordAudio.setImageResource(R.drawable.ic_stop_audio_record)
                onRecord(false)


            } else if (startRecord == false) {
                startRecord = true
                binding.btnRecordAudio.setImageResource(R.drawable.ic_start_audio_record)
                onRecord(true)
            }


        }
    }

    private fun onRecord(start: Boolean) = if (start) {
        startRecording()
    } else {
        stopRecording()
    }

    private fun onPlay(start: Boolean) = if (start) {
        startPlaying()
    } else {
        stopPlaying()
    }

    /**
     * Releases any earlier player, then prepares synchronously from the last recorded file and
     * starts at once. An IOException from setDataSource or prepare is only logged.
     */
    private fun startPlaying() {
        Timber.d("inside playing::" + audioFile?.path)
        player?.release()
        player = MediaPlayer().apply {
            try {
                setDataSource(audioFile?.absolutePath)
                prepare()
                start()
                binding.seekBarPlayAudio.show()
                Timber.d("the duratin is;" + duration)
                binding.seekBarPlayAudio.max = duration

                mSeekbarUpdateHandler.postDelayed(mUpdateSeekbar, 0)
                // At the natural end the icon returns to play and the seek bar loop stops. The
                // player is not released here, so the next tap finds it not playing and
                // startPlaying recreates it.
                setOnCompletionListener {
                    binding.btnPlayAudio.setImageResource(R.drawable.ic_audio_play)
                    mSeekbarUpdateHandler.removeCallbacks(mUpdateSeekbar)

                }
            } catch (e: IOException) {

                Timber.d("prepare() failed")
            }
        }
    }

    private fun stopPlaying() {
        player?.stop()
        player?.release()
        player = null
    }

    // Counts recorded seconds and stops the recording after 60 seconds
    private fun runTimer() {
        val runnable: Runnable = object : Runnable {
            override fun run() {
                seconds++

                if (seconds <= 60) {
                    binding.tvShowAudioTime.text = seconds.toString() + " s"
                    handler.postDelayed(this, 1000)
                } else {
                    stopRecording()
                }
            }
        }
        handler.postDelayed(runnable, 1000)
    }

    private fun runWaveTimer() {
        val runnable: Runnable = object : Runnable {
            override fun run() {
                // Only the first run goes through audioWaveHandler, and each 100 ms repost goes
                // through handler, so clearing both in stopTimer is what ends it. maxAmplitude
                // reports the peak since the previous call.
                if (seconds <= 60) {
                    binding.audioRecordView.update(recorder!!.maxAmplitude)
                    handler.postDelayed(this, 100)
                }

            }
        }
        audioWaveHandler.postDelayed(runnable, 1000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Loops are cancelled first so none of them touches the binding or the recorder after the
        // view is gone.
        stopTimer()
        recorder?.release()
        recorder = null
        player?.release()
        player = null
    }

    private fun stopTimer() {
        handler.removeCallbacksAndMessages(null)
        audioWaveHandler.removeCallbacksAndMessages(null)
        mSeekbarUpdateHandler.removeCallbacksAndMessages(null)

        binding.audioRecordView.hide()
    }

    private fun startRecording() {
        recorder = MediaRecorder().apply {
            binding.audioRecordView.show()
            // The recorder's own cap equals the 60-second limit enforced by runTimer.
            setMaxDuration(60000);
            // MediaRecorder needs the source set before the output format, and the format before
            // the encoder. prepare comes only after the output file is set.
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            audioFile = requireContext().createAudioFile()

            // The File overload of setOutputFile exists only from API 26, so older releases pass
            // the path string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setOutputFile(audioFile)
            } else {
                setOutputFile(audioFile?.absolutePath)
            }
            audioFile?.let {
                // A content Uri from the app's FileProvider authority, rather than a raw path, is
                // what send and save hand back.
                audioUri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.ixdato.app.provider",
                    it
                )
            }

            try {
                prepare()
                start()
                runTimer()
                runWaveTimer()
            } catch (e: IOException) {
                Timber.e("prepare() failed:" + e.cause + "," + e.message)
            }
        }
    }


    private fun stopRecording() {
        // A take shorter than two ticks is refused with a toast and keeps recording. For example,
        // stopping at 1.5 s leaves seconds at 1 and startRecord true.
        if (seconds > 1) {
            // Skips everything when no recorder is live, as after an earlier stop or a reset.
            if (recorder != null) {
                stopTimer()
                recorder?.apply {
                    stop()
                    release()
                }

                startRecord = false

                isAudioCompleted = true


                Timber.d("inside hide hide hide")
                recorder = null

                Timber.d("inside stop recording")
                binding.btnRecordAudio.hide()
                binding.btnSaveAudio.show()
                binding.btnCancelAudio.show()
                binding.btnPlayAudio.show()
                binding.btnSendAudio.show()
            }
        } else {
            showToast("Audio should at least be of 2 seconds")
        }


    }

    /**
     * Returns to the pre-recording state: clears the take's file references and counter, cancels
     * all loops, and shows only the record button with its start icon. startRecord is left false.
     */
    private fun showInitialLayout() {
        recorder = null
        audioUri = null
        audioFile = null
        seconds = 0


        binding.tvShowAudioTime.text = getString(R.string.add_voice_record)

        stopTimer()

        binding.btnSaveAudio.hide()
        binding.btnCancelAudio.hide()
        binding.btnPlayAudio.hide()
        binding.btnSendAudio.hide()
        binding.seekBarPlayAudio.hide()
        binding.btnRecordAudio.setImageResource(R.drawable.ic_start_audio_record)
        binding.btnRecordAudio.show()

    }


    /**
     * Contract for receiving the Uri of a saved recording.
     */
    interface AudioListener {
        fun saveAudio(audioUri: Uri)
    }
}
