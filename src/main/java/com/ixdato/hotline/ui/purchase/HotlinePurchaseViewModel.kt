/*
 * Turns billing events from a listener into one state flow for the purchase screen, starting at
 * Init. initConnections publishes the purchasable products after a successful connection, and
 * purchaseCoin starts a purchase and publishes its success. Both run in viewModelScope, so their
 * collectors stop when the ViewModel is cleared.
 */
package com.ixdato.hotline.ui.purchase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProductDetails
import com.ixdato.hotline.data.remote.repository.HotlineRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class HotlinePurchaseViewModel @Inject constructor(
    val hotlineRepository: HotlineRepository,
) : ViewModel() {

    private val _hotlinePurchaseState: MutableStateFlow<HotlinePurchaseState> =
        MutableStateFlow(HotlinePurchaseState.Init)
    val hotlinePurchaseState = _hotlinePurchaseState as StateFlow<HotlinePurchaseState>

    fun initConnections(billingListener: BillingListener) {
        viewModelScope.launch {
            billingListener.connectionResult.collect { result ->
                if (result) {
                    // This collect suspends the outer one until the products flow ends, so later
                    // connection results wait; a false result publishes nothing.
                    billingListener.products.collect { products ->
                        _hotlinePurchaseState.value = HotlinePurchaseState.PurchasableItems(products)
                    }
                }
            }
        }
    }

    fun purchaseCoin(billingListener: BillingListener, productDetails: ProductDetails) {
        viewModelScope.launch {
            billingListener.launchPurchase(productDetails)
            billingListener.purchase.collect { purchase ->
                val coin = HotlineBillingClient.PurchaseCoin.findCoin(productDetails.productId) ?: return@collect
                purchase?.let {
                    _hotlinePurchaseState.value = HotlinePurchaseState.PurchaseSuccess(coin, it)
                    billingListener.resetPurchase()
                }
            }
        }
    }
}
