/*
 * Builds LocalMessageSource for Dagger from six providers. Five supply the DAOs for messages,
 * chats, chat remote keys, participants and message remote keys, and the sixth supplies a
 * CoroutineDispatcher. Each get asks every provider once and passes the values to the
 * LocalMessageSource constructor in declaration order. The new source therefore receives whatever
 * instances the providers return at that moment.
 */
package com.ixdato.message.data.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LocalMessageSource_Factory implements Factory<LocalMessageSource> {
  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<ChatDao> chatDaoProvider;

  private final Provider<ChatRemoteDao> chatRemoteDaoProvider;

  private final Provider<ParticipantsDao> participantsDaoProvider;

  /**
   * Supplies a MessageRemoteDao. Dagger picks the binding by this type, not by the field name.
   */
  private final Provider<MessageRemoteDao> messageBoxDaoProvider;

  /**
   * Lets the dependency graph decide which CoroutineDispatcher the local source receives.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LocalMessageSource_Factory(Provider<MessageDao> messageDaoProvider,
      Provider<ChatDao> chatDaoProvider, Provider<ChatRemoteDao> chatRemoteDaoProvider,
      Provider<ParticipantsDao> participantsDaoProvider,
      Provider<MessageRemoteDao> messageBoxDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.messageDaoProvider = messageDaoProvider;
    this.chatDaoProvider = chatDaoProvider;
    this.chatRemoteDaoProvider = chatRemoteDaoProvider;
    this.participantsDaoProvider = participantsDaoProvider;
    this.messageBoxDaoProvider = messageBoxDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocalMessageSource get() {
    return newInstance(messageDaoProvider.get(), chatDaoProvider.get(), chatRemoteDaoProvider.get(), participantsDaoProvider.get(), messageBoxDaoProvider.get(), dispatcherProvider.get());
  }

  public static LocalMessageSource_Factory create(Provider<MessageDao> messageDaoProvider,
      Provider<ChatDao> chatDaoProvider, Provider<ChatRemoteDao> chatRemoteDaoProvider,
      Provider<ParticipantsDao> participantsDaoProvider,
      Provider<MessageRemoteDao> messageBoxDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LocalMessageSource_Factory(messageDaoProvider, chatDaoProvider, chatRemoteDaoProvider, participantsDaoProvider, messageBoxDaoProvider, dispatcherProvider);
  }

  /**
   * The six arguments go straight to the LocalMessageSource constructor in this order. Callers
   * holding concrete instances can build a source without any provider.
   */
  public static LocalMessageSource newInstance(MessageDao messageDao, ChatDao chatDao,
      ChatRemoteDao chatRemoteDao, ParticipantsDao participantsDao,
      MessageRemoteDao messageBoxDao, CoroutineDispatcher dispatcher) {
    return new LocalMessageSource(messageDao, chatDao, chatRemoteDao, participantsDao, messageBoxDao, dispatcher);
  }
}
