/*
 * Builds GroupMemberSettingViewModels instances for Dagger from message and multimedia repository
 * providers. get() resolves both providers and passes them to newInstance, which calls the
 * constructor, so every get() yields a new view model.
 */
package com.ixdato.message.ui.chat.group.settings;

import com.ixdato.message.data.source.MessageRepository;
import com.ixdato.multimedia.data.source.MultimediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMemberSettingViewModels_Factory implements Factory<GroupMemberSettingViewModels> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<MultimediaRepository> multimediaRepositoryProvider;

  public GroupMemberSettingViewModels_Factory(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MultimediaRepository> multimediaRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.multimediaRepositoryProvider = multimediaRepositoryProvider;
  }

  @Override
  public GroupMemberSettingViewModels get() {
    // Provider values must match the constructor's two parameters in order, with the message
    // repository first.
    return newInstance(messageRepositoryProvider.get(), multimediaRepositoryProvider.get());
  }

  public static GroupMemberSettingViewModels_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MultimediaRepository> multimediaRepositoryProvider) {
    // Allocates a new factory on each call, unlike the key factory, which shares a single instance
    // through its holder class.
    return new GroupMemberSettingViewModels_Factory(messageRepositoryProvider, multimediaRepositoryProvider);
  }

  public static GroupMemberSettingViewModels newInstance(MessageRepository messageRepository,
      MultimediaRepository multimediaRepository) {
    return new GroupMemberSettingViewModels(messageRepository, multimediaRepository);
  }
}
