/*
 * Builds MessageViewModel instances for Dagger from eight providers, one for each constructor
 * dependency. The constructor and create only store the providers, so nothing is resolved until a
 * view model is requested. On each request, get asks every provider for a value and passes the
 * values in constructor order to newInstance, which calls the constructor. Because the providers
 * are called again on every get, whether two view models share a dependency depends on how each
 * provider is scoped, not on this class.
 */
package com.ixdato.message.ui.message;

import androidx.lifecycle.SavedStateHandle;

import com.ixdato.auth.data.source.AuthRepository;
import com.ixdato.message.data.source.MessageRepository;
import com.ixdato.message.data.source.remote.MessageSocketService;
import com.ixdato.multimedia.data.source.MultimediaRepository;
import com.ixdato.multimedia.upload.AmazonUploadClient;
import com.ixdato.user.data.source.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import re.touchwa.arriva.util.AppPreferences;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  /**
   * The fields hold providers rather than values, so resolution is deferred to get; each field
   * feeds exactly one constructor argument.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessageSocketService> messageSocketServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AmazonUploadClient> uploadClientProvider;

  private final Provider<MultimediaRepository> multimediaRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The providers must be non-null: they are stored without checks and dereferenced on every get,
   * so a null provider fails only at that point.
   */
  public MessageViewModel_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageSocketService> messageSocketServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AmazonUploadClient> uploadClientProvider,
      Provider<MultimediaRepository> multimediaRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.messageSocketServiceProvider = messageSocketServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.uploadClientProvider = uploadClientProvider;
    this.multimediaRepositoryProvider = multimediaRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call resolves all eight providers and returns a new MessageViewModel. The argument order
   * mirrors the constructor, and the eight parameter types are all distinct, so a misordered call
   * fails to compile rather than swapping values.
   */
  @Override
  public MessageViewModel get() {
    return newInstance(messageRepositoryProvider.get(), userRepositoryProvider.get(), messageSocketServiceProvider.get(), appPreferencesProvider.get(), authRepositoryProvider.get(), uploadClientProvider.get(), multimediaRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * This is the static equivalent of the constructor, and it returns a new factory on each call
   * instead of a cached one.
   */
  public static MessageViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageSocketService> messageSocketServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AmazonUploadClient> uploadClientProvider,
      Provider<MultimediaRepository> multimediaRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MessageViewModel_Factory(messageRepositoryProvider, userRepositoryProvider, messageSocketServiceProvider, appPreferencesProvider, authRepositoryProvider, uploadClientProvider, multimediaRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from values that are already resolved, skipping the providers entirely.
   */
  public static MessageViewModel newInstance(MessageRepository messageRepository,
      UserRepository userRepository, MessageSocketService messageSocketService,
      AppPreferences appPreferences, AuthRepository authRepository, AmazonUploadClient uploadClient,
      MultimediaRepository multimediaRepository, SavedStateHandle savedStateHandle) {
    return new MessageViewModel(messageRepository, userRepository, messageSocketService, appPreferences, authRepository, uploadClient, multimediaRepository, savedStateHandle);
  }
}
