/*
 * Supplies FollowService to a Dagger graph. get() takes a Retrofit from its provider and passes it
 * to the static provideFollowService, which calls the module object and null-checks the result.
 * Only the Retrofit provider is held, and nothing is cached, so each get() calls the module again.
 */
package com.ixdato.follow.di;

import com.ixdato.follow.data.source.remote.FollowService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The module is a Kotlin object, so no module instance is held; its INSTANCE is called.
 */
public final class FollowNetworkModule_ProvideFollowServiceFactory implements Factory<FollowService> {
  private final Provider<Retrofit> retrofitProvider;

  public FollowNetworkModule_ProvideFollowServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FollowService get() {
    return provideFollowService(retrofitProvider.get());
  }

  public static FollowNetworkModule_ProvideFollowServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FollowNetworkModule_ProvideFollowServiceFactory(retrofitProvider);
  }

  public static FollowService provideFollowService(Retrofit retrofit) {
    // A null FollowService from the module fails here rather than in the remote source.
    return Preconditions.checkNotNullFromProvides(FollowNetworkModule.INSTANCE.provideFollowService(retrofit));
  }
}
