/*
 * Builds GroupChatSettingViewModel instances for Dagger from four providers held in final fields.
 * get() reads each provider and hands the values to newInstance, which calls the constructor.
 * create wraps a set of providers in a factory, and newInstance can be called directly when the
 * four dependencies are already at hand. Nothing is resolved until get() runs.
 */
package com.ixdato.message.ui.chat.group.settings;

import com.ixdato.auth.data.source.AuthRepository;
import com.ixdato.message.data.source.MessageRepository;
import com.ixdato.multimedia.data.source.MultimediaRepository;
import com.ixdato.multimedia.upload.AmazonUploadClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupChatSettingViewModel_Factory implements Factory<GroupChatSettingViewModel> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<MultimediaRepository> multimediaRepositoryProvider;

  private final Provider<AmazonUploadClient> uploadClientProvider;

  public GroupChatSettingViewModel_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<MultimediaRepository> multimediaRepositoryProvider,
      Provider<AmazonUploadClient> uploadClientProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.multimediaRepositoryProvider = multimediaRepositoryProvider;
    this.uploadClientProvider = uploadClientProvider;
  }

  @Override
  public GroupChatSettingViewModel get() {
    // A fresh view model is constructed on every call. Provider values must follow the
    // constructor's parameter order: message, auth, multimedia, upload. That order differs from
    // the one used by GroupChatNameViewModel_Factory.
    return newInstance(messageRepositoryProvider.get(), authRepositoryProvider.get(), multimediaRepositoryProvider.get(), uploadClientProvider.get());
  }

  public static GroupChatSettingViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<MultimediaRepository> multimediaRepositoryProvider,
      Provider<AmazonUploadClient> uploadClientProvider) {
    // Allocates a new factory on each call rather than returning a shared one.
    return new GroupChatSettingViewModel_Factory(messageRepositoryProvider, authRepositoryProvider, multimediaRepositoryProvider, uploadClientProvider);
  }

  public static GroupChatSettingViewModel newInstance(MessageRepository messageRepository,
      AuthRepository authRepository, MultimediaRepository multimediaRepository,
      AmazonUploadClient uploadClient) {
    return new GroupChatSettingViewModel(messageRepository, authRepository, multimediaRepository, uploadClient);
  }
}
