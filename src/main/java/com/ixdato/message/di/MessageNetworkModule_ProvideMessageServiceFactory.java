/*
 * Supplies MessageService to the dependency graph: get() takes a Retrofit from the provider and
 * hands it to the module's provideMessageService through the static method, which a caller that
 * already holds a Retrofit can use directly.
 */
package com.ixdato.message.di;

import com.ixdato.message.data.source.remote.MessageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The module is a Kotlin object, so no module instance is held; its INSTANCE is called.
 */
public final class MessageNetworkModule_ProvideMessageServiceFactory implements Factory<MessageService> {
  /**
   * Queried on every get(), so whether each MessageService shares one Retrofit depends on how this
   * provider is scoped.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MessageNetworkModule_ProvideMessageServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageService get() {
    // Nothing is cached here, so each get() calls the module again.
    return provideMessageService(retrofitProvider.get());
  }

  public static MessageNetworkModule_ProvideMessageServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MessageNetworkModule_ProvideMessageServiceFactory(retrofitProvider);
  }

  public static MessageService provideMessageService(Retrofit retrofit) {
    // A null MessageService from the module fails here rather than in the remote source.
    return Preconditions.checkNotNullFromProvides(MessageNetworkModule.INSTANCE.provideMessageService(retrofit));
  }
}
