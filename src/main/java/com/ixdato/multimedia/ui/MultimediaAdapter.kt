/*
 * Turns a list of MultimediaOption values into list rows, inflating a row binding for each
 * position and filling its padding, title and icon from the option at that position.
 */
package com.ixdato.multimedia.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.ixdato.databinding.ItemMultimediaBinding

class MultimediaAdapter(context: Context, options: ArrayList<MultimediaOption>) :
    ArrayAdapter<MultimediaOption>(context, 0, options) {

    lateinit var binding: ItemMultimediaBinding

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val item = getItem(position)

        // A new binding is inflated on every call, and convertView is not reused, so the binding
        // field only holds the row built most recently.
        binding = ItemMultimediaBinding.inflate(LayoutInflater.from(context))

        with(binding) {
            return root.apply {
                binding.root.setPadding(32, 32, 32, 32)
                binding.tvMultimediaText.text = item?.title
                item?.icon?.let { binding.ivMultimediaIcon.setImageResource(it) }
            }
        }
    }
}
