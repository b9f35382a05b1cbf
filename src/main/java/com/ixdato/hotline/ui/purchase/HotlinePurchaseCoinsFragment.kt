/*
 * Shows a grid of coin products for purchase and passes purchase results back to the code that
 * opened it. The view model's hotlinePurchaseState flow drives the screen: Init starts the billing
 * connections, PurchasableItems fills the grid or shows the empty text, PurchaseSuccess goes to
 * the purchase callback, and PurchaseFailure logs the reason, dismisses and shows a toast. Tapping
 * an item logs an analytics event and asks the view model to buy that product. The host sets the
 * free-coins and purchase callbacks through the chainable setters.
 */
package com.ixdato.hotline.ui.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.ixdato.R
import com.ixdato.databinding.HotlineBuyCoinsBinding
import com.ixdato.util.AnalyticsManager
import com.ixdato.util.SpacesItemDecoration
import com.ixdato.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HotlinePurchaseCoinsFragment : Hilt_HotlinePurchaseCoinsFragment() {

    /**
     * Both callbacks start as no-op lambdas, so an event that arrives before its setter is called
     * does nothing.
     */
    private var onFreeCoins: () -> Unit = {}
    private var onCoinsPurchase: (HotlineBillingClient.PurchaseCoin, Purchase) -> Unit = { _, _ -> }

    @Inject
    lateinit var billingListener: BillingListener

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val hotlinePurchaseViewModel: HotlinePurchaseViewModel by viewModels()

    private lateinit var binding: HotlineBuyCoinsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HotlineBuyCoinsBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Returns this fragment through apply, so the setters can be chained on a new instance.
     */
    fun setOnGetFreeCoins(onClick: () -> Unit): HotlinePurchaseCoinsFragment = apply {
        onFreeCoins = onClick
    }

    fun setOnCoinsPurchase(onPurchase: (HotlineBillingClient.PurchaseCoin, Purchase) -> Unit): HotlinePurchaseCoinsFragment =
        apply {
            onCoinsPurchase = onPurchase
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and starts again on the next start, so
            // the state held at that point is handled again each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                hotlinePurchaseViewModel.hotlinePurchaseState.collect { state ->
                    if (state == HotlinePurchaseState.Init) {
                        // The injected listener is passed here and again on each purchase, so the
                        // view model has it for both the connection and the purchase calls.
                        hotlinePurchaseViewModel.initConnections(billingListener)
                    } else if (state is HotlinePurchaseState.PurchasableItems) {
                        if (state.products.isNotEmpty()) {
                            binding.hotlineTextNoCoins.text = getString(R.string.hotline_coins)
                            // Two columns; the decoration below also uses 2 as its column count,
                            // with 40 as spacing.
                            binding.rvPurchasableItems.layoutManager =
                                GridLayoutManager(context, 2)
                            binding.rvPurchasableItems.addItemDecoration(
                                SpacesItemDecoration(2, 40, false)
                            )
                            val adapter =
                                HotlinePurchasableItemAdapter(state.products,
                                    object : HotlinePurchasableItemAdapter.PurchasableItemListener {
                                        override fun onPurchaseItem(productDetail: ProductDetails) {
                                            // The product name is logged before the purchase
                                            // starts, so the event is recorded even if the
                                            // purchase later fails.
                                            analyticsManager.logEvent("hotline_purchase_coin",
                                                bundleOf("product" to productDetail.name))
                                            hotlinePurchaseViewModel.purchaseCoin(
                                                billingListener,
                                                productDetail
                                            )
                                        }
                                    })
                            binding.rvPurchasableItems.adapter = adapter
                        } else {
                            binding.hotlineTextNoCoins.text = getString(R.string.hotline_no_coins)
                        }
                    } else if (state is HotlinePurchaseState.PurchaseSuccess) {
                        // On success the fragment does not dismiss itself; the host callback
                        // decides what happens next.
                        onCoinsPurchase(state.coin, state.purchase)
                    } else if (state is HotlinePurchaseState.PurchaseFailure) {
                        analyticsManager.logEvent("hotline_purchase_failure", bundleOf("reason" to state.errorMessage))
                        // The failure reason is logged, and the fragment is dismissed before the
                        // toast shows the same message.
                        dismiss()
                        showToast(state.errorMessage)
                    }
                }
            }
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.freeCoins.setOnClickListener {
            // The free-coins click dismisses first and then runs the host callback.
            dismiss()
            onFreeCoins()
        }
    }
}
