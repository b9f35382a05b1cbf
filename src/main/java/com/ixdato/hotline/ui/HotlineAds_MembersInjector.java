/*
 * Injects an AnalyticsManager into an already constructed HotlineAds: injectMembers resolves the
 * manager from its provider and delegates to injectAnalyticsManager, the same static setter
 * HotlineAds_Factory calls after construction.
 */
package com.ixdato.hotline.ui;

import com.ixdato.util.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotlineAds_MembersInjector implements MembersInjector<HotlineAds> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HotlineAds_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<HotlineAds> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HotlineAds_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(HotlineAds instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(HotlineAds instance,
      AnalyticsManager analyticsManager) {
    // Assigns the field directly, so analyticsManager must stay visible from this package; calling
    // again replaces the earlier value.
    instance.analyticsManager = analyticsManager;
  }
}
