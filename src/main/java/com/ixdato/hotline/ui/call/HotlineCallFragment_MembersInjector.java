/*
 * Fills a HotlineCallFragment's hotlineAds field from a provider. Callers can inject through the
 * provider or pass a ready value to the static setter.
 */
package com.ixdato.hotline.ui.call;

import com.ixdato.hotline.ui.HotlineAds;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HotlineCallFragment_MembersInjector implements MembersInjector<HotlineCallFragment> {
  private final Provider<HotlineAds> hotlineAdsProvider;

  public HotlineCallFragment_MembersInjector(Provider<HotlineAds> hotlineAdsProvider) {
    this.hotlineAdsProvider = hotlineAdsProvider;
  }

  public static MembersInjector<HotlineCallFragment> create(
      Provider<HotlineAds> hotlineAdsProvider) {
    return new HotlineCallFragment_MembersInjector(hotlineAdsProvider);
  }

  @Override
  public void injectMembers(HotlineCallFragment instance) {
    // The provider is asked for a value on every call, so each injection gets whatever that
    // provider hands out at that moment.
    injectHotlineAds(instance, hotlineAdsProvider.get());
  }

  public static void injectHotlineAds(HotlineCallFragment instance, HotlineAds hotlineAds) {
    instance.hotlineAds = hotlineAds;
  }
}
