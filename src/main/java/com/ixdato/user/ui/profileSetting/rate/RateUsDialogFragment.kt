/*
 * Shows a centered rate-us dialog. The binding is created in onCreateView, and onViewCreated picks
 * the emoji image from the rating bar's star count.
 */
package com.ixdato.user.ui.profileSetting.rate

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdato.R
import com.ixdato.base.BaseDialog
import com.ixdato.databinding.FragmentRateUsDialogBinding

class RateUsDialogFragment  : BaseDialog(0.6f, Gravity.CENTER) {
    private lateinit var binding: FragmentRateUsDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=FragmentRateUsDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            ratingBar.numStars=5
            // numStars is set to 5 just before this check, so the comparison selects ic_rate_kiss.
            if (ratingBar.numStars==5){
                ivShowRateEmoji.setImageResource(R.drawable.ic_rate_kiss)
            }else{
                ivShowRateEmoji.setImageResource(R.drawable.ic_rate_happy)
            }

        }
    }
}
