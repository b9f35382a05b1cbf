/*
 * Connects HotlineNetworkModule's provideHotlineService method to injection: get() obtains a
 * Retrofit from its provider and asks the stored module instance to build the HotlineService from
 * it.
 */
package com.ixdato.hotline.di;

import com.ixdato.hotline.data.remote.service.HotlineService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HotlineNetworkModule_ProvideHotlineServiceFactory implements Factory<HotlineService> {
  private final HotlineNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HotlineNetworkModule_ProvideHotlineServiceFactory(HotlineNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HotlineService get() {
    return provideHotlineService(module, retrofitProvider.get());
  }

  public static HotlineNetworkModule_ProvideHotlineServiceFactory create(
      HotlineNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new HotlineNetworkModule_ProvideHotlineServiceFactory(module, retrofitProvider);
  }

  public static HotlineService provideHotlineService(HotlineNetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a missing service fails at
    // injection time instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideHotlineService(retrofit));
  }
}
