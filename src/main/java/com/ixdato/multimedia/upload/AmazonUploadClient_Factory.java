/*
 * Creates AmazonUploadClient instances for Dagger from a Context and AppPreferences, each obtained
 * from its own provider when get() runs.
 */
package com.ixdato.multimedia.upload;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import re.touchwa.arriva.util.AppPreferences;

public final class AmazonUploadClient_Factory implements Factory<AmazonUploadClient> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public AmazonUploadClient_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AmazonUploadClient get() {
    // Both providers are called on every get() and no client is kept here, so each call builds a
    // new AmazonUploadClient; any sharing must come from how the caller scopes this factory.
    return newInstance(contextProvider.get(), appPreferencesProvider.get());
  }

  public static AmazonUploadClient_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new AmazonUploadClient_Factory(contextProvider, appPreferencesProvider);
  }

  /**
   * Static construction path for callers that already hold a Context and AppPreferences; the
   * argument order matches the client's constructor.
   */
  public static AmazonUploadClient newInstance(Context context,
      AppPreferences appPreferences) {
    return new AmazonUploadClient(context, appPreferences);
  }
}
