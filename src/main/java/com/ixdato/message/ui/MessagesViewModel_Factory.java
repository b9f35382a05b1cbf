/*
 * Creates MessagesViewModel objects by reading a FollowRepository, AppPreferences and a
 * MessageRepository from three Providers. It passes them, in that order, to the view-model
 * constructor through newInstance. get() is what the graph invokes. create() builds a factory
 * around the same providers, and newInstance lets callers that already hold the dependencies skip
 * the providers.
 */
package com.ixdato.message.ui;

import com.ixdato.follow.data.source.FollowRepository;
import com.ixdato.message.data.source.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import re.touchwa.arriva.util.AppPreferences;

public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public MessagesViewModel_Factory(Provider<FollowRepository> followRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.followRepositoryProvider = followRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  /**
   * Each call fetches all three dependencies again and constructs a new MessagesViewModel, because
   * this factory holds no cache of its own.
   */
  @Override
  public MessagesViewModel get() {
    return newInstance(followRepositoryProvider.get(), appPreferencesProvider.get(), messageRepositoryProvider.get());
  }

  public static MessagesViewModel_Factory create(
      Provider<FollowRepository> followRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new MessagesViewModel_Factory(followRepositoryProvider, appPreferencesProvider, messageRepositoryProvider);
  }

  public static MessagesViewModel newInstance(FollowRepository followRepository,
      AppPreferences appPreferences, MessageRepository messageRepository) {
    return new MessagesViewModel(followRepository, appPreferences, messageRepository);
  }
}
