/*
 * Bottom sheet where the user picks one of three emoji ratings, may flag the other user when the
 * rating is sad, and sends the result. The chosen rating is stored as the send button's tag and
 * the report choice in reportUser. The send button forwards both to the callback given to
 * onSendClicked, and the sheet does not dismiss itself.
 */
package com.ixdato.hotline.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.ixdato.R
import com.ixdato.databinding.HotlineRateCallBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HotlineRateDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: HotlineRateCallBinding

    /**
     * The emoji currently enlarged, kept so the next selection can shrink it back.
     */
    private var emojiSelected: View? = null
    private var reportUser = false
    /**
     * Receives the rating 1, 2 or 3 and whether to report. It stays a no-op until onSendClicked is
     * called.
     */
    private var onSendClicked: (Int, Boolean) -> Unit = { _, _ -> }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HotlineRateCallBinding.inflate(inflater)

        return binding.root
    }

    fun onSendClicked(onSend: (Int, Boolean) -> Unit) {
        this.onSendClicked = onSend
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val onClick = View.OnClickListener {
            animateSelected(it)

            when (it.id) {
                R.id.hotline_emoji_sad -> {
                    binding.hotlineEmojiSelected.text =
                        getString(R.string.hotline_emoji_sad)
                    // The tag carries the rating that the send button reads: 1 for sad, 2 for
                    // happy, 3 for love.
                    binding.send.tag = 1
                    // The report checkbox is shown only for the sad rating. Hiding it unchecks it,
                    // which clears reportUser.
                    binding.report.visibility = View.VISIBLE
                }
                R.id.hotline_emoji_happy -> {
                    binding.hotlineEmojiSelected.text =
                        getString(R.string.hotline_emoji_happy)
                    binding.send.tag = 2
                    binding.report.isChecked = false
                    binding.report.visibility = View.INVISIBLE
                }
                R.id.hotline_emoji_love -> {
                    binding.hotlineEmojiSelected.text =
                        getString(R.string.hotline_emoji_love)
                    binding.send.tag = 3
                    binding.report.isChecked = false
                    binding.report.visibility = View.INVISIBLE
                }
            }
        }

        // Keeps reportUser in step with the checkbox, including the unchecks made in code by the
        // happy and love branches.
        binding.report.setOnCheckedChangeListener { _, isChecked ->
            reportUser = isChecked
        }
        arrayOf(
            binding.hotlineEmojiSad,
            binding.hotlineEmojiHappy,
            binding.hotlineEmojiLove
        ).forEach { it.setOnClickListener(onClick) }

        binding.send.setOnClickListener {
            val selected = it.tag
            when (selected) {
                // A null tag means no emoji has been tapped yet, so nothing is sent.
                null -> {
                    Toast.makeText(
                        context,
                        R.string.hotline_rating_not_sel,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {
                    // The tag holds a boxed Int, and converting it through its string gives back
                    // the same rating; for example, tag 3 sends 3.
                    onSendClicked(
                        selected.toString().toInt(),
                        reportUser
                    )
                }
            }
        }
    }

    private fun animateSelected(it: View) {
        // Returns the previous emoji to normal size before the new one is scaled up to 1.2.
        emojiSelected?.animate()?.apply {
            scaleX(1f)
            scaleY(1f)
        }
        emojiSelected = it
        it.animate().apply {
            scaleX(1.2f)
            scaleY(1.2f)
        }
    }
}
