/*
 * Builds the OkHttpClient for the graph from two interceptors, a TokenInterceptor and an
 * HttpLoggingInterceptor. Each is taken from its own provider and passed, with the stored module,
 * to the module's provideOkHttpClient method. Nothing is built until get() runs.
 */
package com.ixdato.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The token interceptor is passed first and the logging interceptor second, matching
    // provideOkHttpClient's parameter order.
    return provideOkHttpClient(module, tokenInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, tokenInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      TokenInterceptor tokenInterceptor, HttpLoggingInterceptor loggingInterceptor) {
    // Rejects a null client from the module method with an exception, so a misconfigured module
    // fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(tokenInterceptor, loggingInterceptor));
  }
}
