/*
 * Paging footer adapter: the Paging library decides when the footer row exists and passes each
 * LoadState, which bind turns into the visibility of a progress bar, error text and retry button.
 * The retry callback is handed to each holder once, at creation, so rebinding never rewires the
 * button.
 */
package com.ixdato.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.LoadStateItemViewBinding
import unnamed.hide
import unnamed.show

/**
 * Footer of a paged list: a progress bar while the next page loads, the error and a retry
 * button when it failed.
 */
class LoadStateAdapter(private val retry: () -> Unit) :
    androidx.paging.LoadStateAdapter<LoadStateAdapter.LoadStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val binding = LoadStateItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LoadStateViewHolder(binding, retry)
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    class LoadStateViewHolder(
        private val binding: LoadStateItemViewBinding,
        retry: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.retryButton.setOnClickListener { retry.invoke() }
        }

        fun bind(loadState: LoadState) {
            // The message is written only for errors; in every other state the text view is
            // hidden, so older text does not show.
            if (loadState is LoadState.Error) {
                binding.errorMsg.text = loadState.error.localizedMessage
            }
            // Loading shows only the spinner; NotLoading hides all three views.
            if (loadState is LoadState.Loading) binding.progressBar.show() else binding.progressBar.hide()
            if (loadState is LoadState.Error) {
                binding.retryButton.show()
                binding.errorMsg.show()
            } else {
                binding.retryButton.hide()
                binding.errorMsg.hide()
            }
        }
    }
}
