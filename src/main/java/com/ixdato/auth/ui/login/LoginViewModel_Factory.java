/*
 * Builds LoginViewModel objects for the dependency graph. get() pulls both repositories from their
 * providers for the constructor and then sets the analytics field through the members injector, so
 * every object it returns is complete.
 */
package com.ixdato.auth.ui.login;

import com.ixdato.auth.data.source.AuthRepository;
import com.ixdato.user.data.source.UserRepository;
import com.ixdato.util.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each provider is asked anew on every get(), so whether instances are shared depends on the
 * providers' scopes and not on this factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LoginViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // The constructor takes the two repositories; analyticsManager is a field, set right after.
    LoginViewModel instance = newInstance(authRepositoryProvider.get(), userRepositoryProvider.get());
    // This runs after construction, so analyticsManager is not yet set while LoginViewModel's
    // constructor body runs.
    LoginViewModel_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LoginViewModel_Factory(authRepositoryProvider, userRepositoryProvider, analyticsManagerProvider);
  }

  // Leaves analyticsManager unset; a caller that uses this outside get() has to inject that field
  // itself, as get() does.
  public static LoginViewModel newInstance(AuthRepository authRepository,
      UserRepository userRepository) {
    return new LoginViewModel(authRepository, userRepository);
  }
}
