/*
 * Supplies a Retrofit instance taken from the module's provideStaticRetrofit method, which takes
 * no injected arguments. Only the module is stored.
 */
package com.ixdato.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideStaticRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  public NetworkModule_ProvideStaticRetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideStaticRetrofit(module);
  }

  public static NetworkModule_ProvideStaticRetrofitFactory create(NetworkModule module) {
    return new NetworkModule_ProvideStaticRetrofitFactory(module);
  }

  public static Retrofit provideStaticRetrofit(NetworkModule instance) {
    // A null result from the module throws here instead of being handed on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideStaticRetrofit());
  }
}
