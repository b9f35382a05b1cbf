/*
 * Supplies PostService to the dependency graph by taking a Retrofit from its provider and handing
 * it to PostNetworkModule's providePostService.
 */
package com.ixdato.post.di;

import com.ixdato.post.data.source.remote.PostService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The module is a Kotlin object, so no module instance is held; its INSTANCE is called.
 */
public final class PostNetworkModule_ProvidePostServiceFactory implements Factory<PostService> {
  /**
   * Read on every get(), so whether the same Retrofit comes back depends on how the provider is
   * scoped.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PostNetworkModule_ProvidePostServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostService get() {
    // Nothing is cached here; each call goes through the module again.
    return providePostService(retrofitProvider.get());
  }

  public static PostNetworkModule_ProvidePostServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PostNetworkModule_ProvidePostServiceFactory(retrofitProvider);
  }

  /**
   * Static so a caller that already holds a Retrofit can get a service without a factory instance.
   */
  public static PostService providePostService(Retrofit retrofit) {
    // A null PostService from the module fails here rather than in the remote source.
    return Preconditions.checkNotNullFromProvides(PostNetworkModule.INSTANCE.providePostService(retrofit));
  }
}
