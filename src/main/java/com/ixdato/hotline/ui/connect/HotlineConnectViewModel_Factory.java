/*
 * Builds HotlineConnectViewModel instances from providers of its five dependencies. The
 * constructor and create() only store the providers. get() draws one value from each provider and
 * passes them to newInstance, which calls the view model constructor. newInstance can also be
 * called directly with ready dependencies.
 */
package com.ixdato.hotline.ui.connect;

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
public final class HotlineConnectViewModel_Factory implements Factory<HotlineConnectViewModel> {
  // Only providers are kept, so no dependency is resolved until get() runs.
  private final Provider<HotlineRepository> hotlineRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<HotlineSocketService> socketServiceProvider;

  private final Provider<AgoraCallEventHandler> agoraCallEventHandlerProvider;

  public HotlineConnectViewModel_Factory(Provider<HotlineRepository> hotlineRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<HotlineSocketService> socketServiceProvider,
      Provider<AgoraCallEventHandler> agoraCallEventHandlerProvider) {
    this.hotlineRepositoryProvider = hotlineRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.agoraCallEventHandlerProvider = agoraCallEventHandlerProvider;
  }

  @Override
  public HotlineConnectViewModel get() {
    // A new view model is built on every call. Arguments are positional, and because the five
    // types are all distinct, any order that disagrees with the constructor is a compile error.
    return newInstance(hotlineRepositoryProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get(), socketServiceProvider.get(), agoraCallEventHandlerProvider.get());
  }

  // Works like the constructor, and none of the providers is called here.
  public static HotlineConnectViewModel_Factory create(
      Provider<HotlineRepository> hotlineRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<HotlineSocketService> socketServiceProvider,
      Provider<AgoraCallEventHandler> agoraCallEventHandlerProvider) {
    return new HotlineConnectViewModel_Factory(hotlineRepositoryProvider, userRepositoryProvider, authRepositoryProvider, socketServiceProvider, agoraCallEventHandlerProvider);
  }

  // This order is hotline repository, user repository, auth repository, socket service, then event
  // handler. It differs from the call screen's factory and must match HotlineConnectViewModel's
  // constructor.
  public static HotlineConnectViewModel newInstance(HotlineRepository hotlineRepository,
      UserRepository userRepository, AuthRepository authRepository,
      HotlineSocketService socketService, AgoraCallEventHandler agoraCallEventHandler) {
    return new HotlineConnectViewModel(hotlineRepository, userRepository, authRepository, socketService, agoraCallEventHandler);
  }
}
