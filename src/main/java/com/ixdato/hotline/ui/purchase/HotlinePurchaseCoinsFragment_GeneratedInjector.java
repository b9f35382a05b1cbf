/*
 * Declares the one call through which a HotlinePurchaseCoinsFragment receives its injected fields.
 */
package com.ixdato.hotline.ui.purchase;

/**
 * The Hilt component implements this to inject a HotlinePurchaseCoinsFragment's fields.
 */
public interface HotlinePurchaseCoinsFragment_GeneratedInjector {
  void injectHotlinePurchaseCoinsFragment(HotlinePurchaseCoinsFragment hotlinePurchaseCoinsFragment);
}
