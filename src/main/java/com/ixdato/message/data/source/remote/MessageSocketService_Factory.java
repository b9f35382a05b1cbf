/*
 * Builds MessageSocketService instances for the Dagger object graph from four Providers kept in
 * final fields: preferences, the message repository, a coroutine dispatcher and an Android
 * Context. Each get() asks every provider for a value in constructor-argument order and passes the
 * values to newInstance, which calls the service constructor directly. create() is a static
 * shortcut to this factory's constructor.
 */
package com.ixdato.message.data.source.remote;

import android.content.Context;

import com.ixdato.message.data.source.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import re.touchwa.arriva.util.AppPreferences;

public final class MessageSocketService_Factory implements Factory<MessageSocketService> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Context> contextProvider;

  public MessageSocketService_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Context> contextProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Calls every provider on each invocation and keeps no instance itself, so whether callers share
   * dependency objects depends only on how those providers are scoped.
   */
  @Override
  public MessageSocketService get() {
    return newInstance(appPreferencesProvider.get(), messageRepositoryProvider.get(), dispatcherProvider.get(), contextProvider.get());
  }

  public static MessageSocketService_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Context> contextProvider) {
    return new MessageSocketService_Factory(appPreferencesProvider, messageRepositoryProvider, dispatcherProvider, contextProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build the service without any
   * providers.
   */
  public static MessageSocketService newInstance(AppPreferences appPreferences,
      MessageRepository messageRepository, CoroutineDispatcher dispatcher, Context context) {
    return new MessageSocketService(appPreferences, messageRepository, dispatcher, context);
  }
}
