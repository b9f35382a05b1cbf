/*
 * Fills a HotlineConnectFragment's hotlineAds and analyticsManager fields from two providers.
 * injectMembers asks each provider for a value and hands it to the matching static setter. The
 * setters can also be called on their own with ready values.
 */
package com.ixdato.hotline.ui.connect;

import com.ixdato.hotline.ui.HotlineAds;
import com.ixdato.util.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HotlineConnectFragment_MembersInjector implements MembersInjector<HotlineConnectFragment> {
  private final Provider<HotlineAds> hotlineAdsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HotlineConnectFragment_MembersInjector(Provider<HotlineAds> hotlineAdsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.hotlineAdsProvider = hotlineAdsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<HotlineConnectFragment> create(
      Provider<HotlineAds> hotlineAdsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HotlineConnectFragment_MembersInjector(hotlineAdsProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(HotlineConnectFragment instance) {
    // The ads field is set before the analytics field, and each provider is queried once per
    // injection.
    injectHotlineAds(instance, hotlineAdsProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Writes straight to the fragment field, so the field must stay visible to this package or this
  // line will not compile.
  public static void injectHotlineAds(HotlineConnectFragment instance, HotlineAds hotlineAds) {
    instance.hotlineAds = hotlineAds;
  }

  public static void injectAnalyticsManager(HotlineConnectFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
