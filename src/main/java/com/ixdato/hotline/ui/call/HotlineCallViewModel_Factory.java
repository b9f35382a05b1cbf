/*
 * Builds HotlineCallViewModel instances from providers of its five dependencies. create() and the
 * constructor only store the providers. Each get() pulls one value from every provider and passes
 * them to newInstance, which calls the view model constructor. newInstance can also be called
 * directly with ready dependencies.
 */
package com.ixdato.hotline.ui.call;

import com.ixdato.auth.data.source.AuthRepository;
import com.ixdato.hotline.data.remote.repository.HotlineRepository;
import com.ixdato.hotline.data.remote.service.AgoraCallEventHandler;
import com.ixdato.hotline.data.remote.service.HotlineSocketService;
import com.ixdato.user.data.source.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HotlineCallViewModel_Factory implements Factory<HotlineCallViewModel> {
  // Providers are held rather than values, so dependencies are resolved only when get() runs, not
  // when the factory is built.
  private final Provider<AgoraCallEventHandler> agoraCallEventHandlerProvider;

  private final Provider<HotlineRepository> hotlineRepositoryProvider;

  private final Provider<HotlineSocketService> hotlineSocketServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public HotlineCallViewModel_Factory(Provider<AgoraCallEventHandler> agoraCallEventHandlerProvider,
      Provider<HotlineRepository> hotlineRepositoryProvider,
      Provider<HotlineSocketService> hotlineSocketServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.agoraCallEventHandlerProvider = agoraCallEventHandlerProvider;
    this.hotlineRepositoryProvider = hotlineRepositoryProvider;
    this.hotlineSocketServiceProvider = hotlineSocketServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HotlineCallViewModel get() {
    // Every call builds a new view model, since nothing is cached here. Arguments are positional,
    // and all five types differ, so any order that disagrees with the constructor fails to
    // compile.
    return newInstance(agoraCallEventHandlerProvider.get(), hotlineRepositoryProvider.get(), hotlineSocketServiceProvider.get(), authRepositoryProvider.get(), userRepositoryProvider.get());
  }

  // Works like the constructor: it wraps the providers without calling any of them.
  public static HotlineCallViewModel_Factory create(
      Provider<AgoraCallEventHandler> agoraCallEventHandlerProvider,
      Provider<HotlineRepository> hotlineRepositoryProvider,
      Provider<HotlineSocketService> hotlineSocketServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HotlineCallViewModel_Factory(agoraCallEventHandlerProvider, hotlineRepositoryProvider, hotlineSocketServiceProvider, authRepositoryProvider, userRepositoryProvider);
  }

  // This order fixes what the HotlineCallViewModel constructor must accept: event handler, hotline
  // repository, socket service, auth repository, user repository.
  public static HotlineCallViewModel newInstance(AgoraCallEventHandler agoraCallEventHandler,
      HotlineRepository hotlineRepository, HotlineSocketService hotlineSocketService,
      AuthRepository authRepository, UserRepository userRepository) {
    return new HotlineCallViewModel(agoraCallEventHandler, hotlineRepository, hotlineSocketService, authRepository, userRepository);
  }
}
