/*
 * Fills three fields of a MainActivity after construction: the auth repository, the analytics
 * manager and the remote-config manager. injectMembers reads one value from each stored provider
 * and hands it to a static setter. Each setter can also be called on its own to set a single
 * field.
 */
package com.ixdato.main;

import com.ixdato.auth.data.source.AuthRepository;
import com.ixdato.firebase.FirebaseRemoteConfigManager;
import com.ixdato.util.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider;

  public MainActivity_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider) {
    return new MainActivity_MembersInjector(authRepositoryProvider, analyticsManagerProvider, remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in this fixed order, and each provider is read once per call, so two
    // activities may get distinct or shared objects depending on the providers.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  public static void injectAuthRepository(MainActivity instance, AuthRepository authRepository) {
    // Writes the field directly, which requires it to be visible within the package, and makes no
    // null check.
    instance.authRepository = authRepository;
  }

  public static void injectAnalyticsManager(MainActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectRemoteConfigManager(MainActivity instance,
      FirebaseRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
