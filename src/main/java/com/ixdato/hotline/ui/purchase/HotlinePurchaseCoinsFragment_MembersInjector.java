/*
 * Supplies HotlinePurchaseCoinsFragment with a BillingListener and an AnalyticsManager.
 * injectMembers pulls one value from each held Provider and passes it to the matching static
 * setter, which writes the fragment's field. Values are fetched when a fragment is injected, not
 * when this injector is built, so one injector can serve many fragments.
 */
package com.ixdato.hotline.ui.purchase;

import com.ixdato.util.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets HotlinePurchaseCoinsFragment's billingListener and analyticsManager fields by direct
 * assignment, so neither field can be private. The component calls the static inject methods.
 */
public final class HotlinePurchaseCoinsFragment_MembersInjector implements MembersInjector<HotlinePurchaseCoinsFragment> {
  /**
   * Queried on every injectMembers call, so whether each fragment gets a new or a shared
   * BillingListener depends on how this provider's binding is scoped.
   */
  private final Provider<BillingListener> billingListenerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HotlinePurchaseCoinsFragment_MembersInjector(
      Provider<BillingListener> billingListenerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.billingListenerProvider = billingListenerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<HotlinePurchaseCoinsFragment> create(
      Provider<BillingListener> billingListenerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HotlinePurchaseCoinsFragment_MembersInjector(billingListenerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(HotlinePurchaseCoinsFragment instance) {
    // The billing listener is assigned before the analytics manager, and each get() runs once per
    // injected fragment.
    injectBillingListener(instance, billingListenerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectBillingListener(HotlinePurchaseCoinsFragment instance,
      BillingListener billingListener) {
    instance.billingListener = billingListener;
  }

  public static void injectAnalyticsManager(HotlinePurchaseCoinsFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
