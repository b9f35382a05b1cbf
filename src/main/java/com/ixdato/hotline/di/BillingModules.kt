/*
 * Makes Hilt supply HotlineBillingClient wherever a BillingListener is requested, so
 * HotlineBillingClient must be injectable itself.
 */
package com.ixdato.hotline.di

import com.ixdato.hotline.ui.purchase.BillingListener
import com.ixdato.hotline.ui.purchase.HotlineBillingClient
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * BillingListener can be injected only into Activity-scoped code.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class BillingModules {
    @Binds
    abstract fun bindBillingsService(billingClient: HotlineBillingClient): BillingListener
}
