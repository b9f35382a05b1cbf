/*
 * Builds GroupChatNameViewModel instances for Dagger from five providers held in final fields.
 * get() asks each provider for its current value and passes the results to newInstance, which
 * calls the view model constructor. create is the static entry point that wraps a set of providers
 * in a factory. newInstance can also be called directly when the five dependencies are already at
 * hand. No dependency is looked up until get() runs, so the providers are touched only when a view
 * model is actually requested.
 */
package com.ixdato.message.ui.chat.group.settings;

import com.ixdato.auth.data.source.AuthRepository;
import com.ixdato.message.data.source.MessageRepository;
import com.ixdato.message.data.source.remote.MessageSocketService;
import com.ixdato.multimedia.data.source.MultimediaRepository;
import com.ixdato.multimedia.upload.AmazonUploadClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupChatNameViewModel_Factory implements Factory<GroupChatNameViewModel> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<AmazonUploadClient> uploadClientProvider;

  private final Provider<MessageSocketService> messageSocketServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<MultimediaRepository> multimediaRepositoryProvider;

  public GroupChatNameViewModel_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<AmazonUploadClient> uploadClientProvider,
      Provider<MessageSocketService> messageSocketServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<MultimediaRepository> multimediaRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.uploadClientProvider = uploadClientProvider;
    this.messageSocketServiceProvider = messageSocketServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.multimediaRepositoryProvider = multimediaRepositoryProvider;
  }

  @Override
  public GroupChatNameViewModel get() {
    // Each call resolves all five providers again and constructs a new view model. The argument
    // order here must match newInstance's parameter order, which mirrors the constructor: message,
    // upload, socket, auth, multimedia.
    return newInstance(messageRepositoryProvider.get(), uploadClientProvider.get(), messageSocketServiceProvider.get(), authRepositoryProvider.get(), multimediaRepositoryProvider.get());
  }

  public static GroupChatNameViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<AmazonUploadClient> uploadClientProvider,
      Provider<MessageSocketService> messageSocketServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<MultimediaRepository> multimediaRepositoryProvider) {
    return new GroupChatNameViewModel_Factory(messageRepositoryProvider, uploadClientProvider, messageSocketServiceProvider, authRepositoryProvider, multimediaRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so direct callers must pass the dependencies in the
   * constructor's order.
   */
  public static GroupChatNameViewModel newInstance(MessageRepository messageRepository,
      AmazonUploadClient uploadClient, MessageSocketService messageSocketService,
      AuthRepository authRepository, MultimediaRepository multimediaRepository) {
    return new GroupChatNameViewModel(messageRepository, uploadClient, messageSocketService, authRepository, multimediaRepository);
  }
}
