/*
 * Builds ForwardMessageViewModel instances for Dagger from seven providers, one for each
 * constructor dependency. The constructor and create only store the providers. On each request,
 * get pulls one value from each provider and passes them in constructor order to newInstance,
 * which calls the constructor. Each get resolves the providers again, so any sharing of
 * dependencies between instances comes from the providers' own scoping.
 */
package com.ixdato.message.ui.message.options;

import androidx.lifecycle.SavedStateHandle;

import com.ixdato.auth.data.source.AuthRepository;
import com.ixdato.message.data.source.MessageRepository;
import com.ixdato.message.data.source.remote.MessageSocketService;
import com.ixdato.multimedia.upload.AmazonUploadClient;
import com.ixdato.user.data.source.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import re.touchwa.arriva.util.AppPreferences;

public final class ForwardMessageViewModel_Factory implements Factory<ForwardMessageViewModel> {
  /**
   * Each provider field feeds one constructor argument, and the values are resolved lazily inside
   * get rather than when the factory is built.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessageSocketService> messageSocketServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AmazonUploadClient> uploadClientProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The providers must be non-null, because they are stored unchecked and dereferenced on every
   * get.
   */
  public ForwardMessageViewModel_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageSocketService> messageSocketServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AmazonUploadClient> uploadClientProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.messageSocketServiceProvider = messageSocketServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.uploadClientProvider = uploadClientProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call resolves all seven providers and returns a new view model, passing the arguments in
   * the same order as the constructor.
   */
  @Override
  public ForwardMessageViewModel get() {
    return newInstance(messageRepositoryProvider.get(), userRepositoryProvider.get(), messageSocketServiceProvider.get(), appPreferencesProvider.get(), authRepositoryProvider.get(), uploadClientProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * This is the static equivalent of the constructor, returning a fresh factory on each call.
   */
  public static ForwardMessageViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageSocketService> messageSocketServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AmazonUploadClient> uploadClientProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ForwardMessageViewModel_Factory(messageRepositoryProvider, userRepositoryProvider, messageSocketServiceProvider, appPreferencesProvider, authRepositoryProvider, uploadClientProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model directly from values that are already resolved, without touching any
   * provider.
   */
  public static ForwardMessageViewModel newInstance(MessageRepository messageRepository,
      UserRepository userRepository, MessageSocketService messageSocketService,
      AppPreferences appPreferences, AuthRepository authRepository, AmazonUploadClient uploadClient,
      SavedStateHandle savedStateHandle) {
    return new ForwardMessageViewModel(messageRepository, userRepository, messageSocketService, appPreferences, authRepository, uploadClient, savedStateHandle);
  }
}
