/*
 * Builds ChatViewModel from a MessageRepository and a SavedStateHandle taken from two Providers
 * and hands them to the constructor through newInstance. get() is the entry point the graph calls,
 * and create() wraps the providers in a new factory.
 */
package com.ixdato.message.ui.chat;

import androidx.lifecycle.SavedStateHandle;

import com.ixdato.message.data.source.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChatViewModel_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Queries both providers on every call, so each ChatViewModel receives whatever SavedStateHandle
   * the provider returns at that moment.
   */
  @Override
  public ChatViewModel get() {
    return newInstance(messageRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<MessageRepository> messageRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChatViewModel_Factory(messageRepositoryProvider, savedStateHandleProvider);
  }

  public static ChatViewModel newInstance(MessageRepository messageRepository,
      SavedStateHandle savedStateHandle) {
    return new ChatViewModel(messageRepository, savedStateHandle);
  }
}
