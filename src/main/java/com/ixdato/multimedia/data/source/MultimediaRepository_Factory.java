/*
 * Creates MultimediaRepository instances for Dagger from a single Context provider. On each get,
 * it resolves the context and builds a new repository through newInstance.
 */
package com.ixdato.multimedia.data.source;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultimediaRepository_Factory implements Factory<MultimediaRepository> {
  private final Provider<Context> contextProvider;

  public MultimediaRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MultimediaRepository get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Returns a new factory on each call; the factory holds nothing except the Context provider.
   */
  public static MultimediaRepository_Factory create(Provider<Context> contextProvider) {
    return new MultimediaRepository_Factory(contextProvider);
  }

  public static MultimediaRepository newInstance(Context context) {
    return new MultimediaRepository(context);
  }
}
