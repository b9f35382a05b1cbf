/*
 * Bottom sheet offering quick emoji reactions plus reply, forward, copy, delete, save and a full
 * emoji list option. onCreateView adds one equally weighted button per emoji to llEmoji, and
 * onViewCreated wires the fixed buttons and applies the copy and save visibility flags. Every
 * click reports a ReactOptions value to the listener given in the constructor and then dismisses
 * the sheet.
 */
package com.ixdato.message.ui.message.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.ixdato.R
import com.ixdato.databinding.ModalBottomSheetMessageReactBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.hide
import unnamed.show

class ReactMessageModalBottomSheet(
    private val postItemClickListener: OptionClickListener,
    private val showCopy: Boolean,
    private val showSave: Boolean
) : BottomSheetDialogFragment() {
    private lateinit var binding: ModalBottomSheetMessageReactBinding
    /**
     * Quick-reaction emoji in display order; each one becomes a button, and its text is what the
     * listener receives.
     */
    private val emoji = arrayListOf("\uD83D\uDE04", "\uD83D\uDC4D", "\u2764\uFE0F", "\uD83D\uDC4C", "\uD83D\uDE21")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModalBottomSheetMessageReactBinding.inflate(inflater, container, false)
        emoji.forEach {
            // Inflated with a null parent, so the layout params have to be set explicitly below.
            val viewParent = inflater.inflate(R.layout.item_emoji_btn, null)
            val btnEmoji = viewParent.findViewById<Button>(R.id.btnEmoji)
            btnEmoji.text = it
            // Zero width with weight 1 makes the emoji buttons share the row width equally.
            viewParent.layoutParams =
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    weight = 1f
                }
            // Inside this lambda, it is still the emoji string from the outer forEach, not the
            // clicked view.
            btnEmoji.setOnClickListener { view ->
                postItemClickListener.itemClicked(ReactOptions.EMOJI, it)
                dismiss()
            }
            binding.llEmoji.addView(viewParent)
        }
        // Return the View for the fragment's UI.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnDisplayEmojiList.setOnClickListener {
            postItemClickListener.itemClicked(ReactOptions.MORE_EMOJI)
            dismiss()
        }
        binding.btnReply.setOnClickListener {
            postItemClickListener.itemClicked(ReactOptions.REPLY)
            dismiss()
        }
        binding.btnForward.setOnClickListener {
            postItemClickListener.itemClicked(ReactOptions.FORWARD)
            dismiss()
        }
        binding.btnCopy.setOnClickListener {
            postItemClickListener.itemClicked(ReactOptions.COPY)
            dismiss()
        }
        binding.btnDelete.setOnClickListener {
            postItemClickListener.itemClicked(ReactOptions.DELETE)
            dismiss()
        }
        binding.btnSave.setOnClickListener {
            postItemClickListener.itemClicked(ReactOptions.SAVE)
            dismiss()
        }
        // The flags only choose whether Copy and Save are visible; their click listeners are set
        // either way.
        if(showCopy)
            binding.btnCopy.show()
        else
            binding.btnCopy.hide()
        if(showSave)
            binding.btnSave.show()
        else
            binding.btnSave.hide()
    }

    companion object {
        const val TAG = "ModalBottomSheetReact"
    }
}
