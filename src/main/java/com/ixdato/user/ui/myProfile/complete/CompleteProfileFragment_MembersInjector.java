/*
 * Fills the field-injected AnalyticsManager of a CompleteProfileFragment. The constructor stores
 * one provider. injectMembers fetches an instance from that provider and hands it to the static
 * injectAnalyticsManager, which assigns it to the fragment's analyticsManager field.
 */
package com.ixdato.user.ui.myProfile.complete;

import com.ixdato.util.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteProfileFragment_MembersInjector implements MembersInjector<CompleteProfileFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CompleteProfileFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CompleteProfileFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CompleteProfileFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CompleteProfileFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(CompleteProfileFragment instance,
      AnalyticsManager analyticsManager) {
    // This is a direct field write, so the field cannot be private, and no null check happens
    // here.
    instance.analyticsManager = analyticsManager;
  }
}
