/*
 * Builds HotlineAds from an Activity through its constructor, then fills in the analytics manager
 * field via HotlineAds_MembersInjector before returning the instance.
 */
package com.ixdato.hotline.ui;

import android.app.Activity;

import com.ixdato.util.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotlineAds_Factory implements Factory<HotlineAds> {
  private final Provider<Activity> activityProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HotlineAds_Factory(Provider<Activity> activityProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.activityProvider = activityProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public HotlineAds get() {
    HotlineAds instance = newInstance(activityProvider.get());
    // Field injection runs after construction, so HotlineAds cannot use analyticsManager inside
    // its constructor. The field is set before get() hands the object to any caller.
    HotlineAds_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  public static HotlineAds_Factory create(Provider<Activity> activityProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HotlineAds_Factory(activityProvider, analyticsManagerProvider);
  }

  public static HotlineAds newInstance(Activity activity) {
    return new HotlineAds(activity);
  }
}
