/*
 * Dialog that offers to buy coins or get free coins, with a cancel button. Callers pass both
 * actions through set(); each button runs its action and then dismisses the dialog.
 */
package com.ixdato.hotline.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ixdato.databinding.NoCoinsDialogBinding

class HotlineNoCoinsDialogFragment : DialogFragment() {
    private lateinit var binding: NoCoinsDialogBinding

    /**
     * Both actions default to no-ops and live only in these fields, not in arguments or saved
     * state, so set() must be called on the instance that is actually shown.
     */
    private var onBuyCoins: () -> Unit = {}
    private var onFreeCoins: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NoCoinsDialogBinding.inflate(inflater)

        return binding.root
    }

    fun set(buyCoins: () -> Unit, freeCoins: () -> Unit) {
        this.onBuyCoins = buyCoins
        this.onFreeCoins = freeCoins
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            cancel.setOnClickListener { dismiss() }
            buyCoins.setOnClickListener {
                onBuyCoins()
                dismiss()
            }
            freeCoins.setOnClickListener {
                onFreeCoins()
                dismiss()
            }
        }
    }
}
