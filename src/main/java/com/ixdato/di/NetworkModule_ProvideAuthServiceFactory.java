/*
 * Supplies AuthService by passing a Retrofit instance from a provider to the module's
 * provideAuthService method, then null-checking what comes back.
 */
package com.ixdato.di;

import com.ixdato.auth.data.source.remote.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAuthServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    // Retrofit is requested anew on every call, so this factory decides nothing about caching;
    // that depends on how retrofitProvider was bound.
    return provideAuthService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAuthServiceFactory(module, retrofitProvider);
  }

  public static AuthService provideAuthService(NetworkModule instance, Retrofit retrofit) {
    // A null return from the module method makes checkNotNullFromProvides throw, so consumers
    // never receive a null AuthService.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService(retrofit));
  }
}
