/*
 * Creates MultimediaPagingSource instances for Dagger from three providers: a Context, a
 * MultiMediaType and a FolderName. On every call, get asks each provider for a value and passes
 * the three values to newInstance in that order. Because of this, each request yields a new paging
 * source built from freshly resolved values.
 */
package com.ixdato.multimedia.data.source;

import android.content.Context;

import com.ixdato.multimedia.MultiMediaType;
import com.ixdato.multimedia.data.FolderName;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultimediaPagingSource_Factory implements Factory<MultimediaPagingSource> {
  private final Provider<Context> contextProvider;

  private final Provider<MultiMediaType> mediaTypeProvider;

  private final Provider<FolderName> folderNameProvider;

  public MultimediaPagingSource_Factory(Provider<Context> contextProvider,
      Provider<MultiMediaType> mediaTypeProvider, Provider<FolderName> folderNameProvider) {
    this.contextProvider = contextProvider;
    this.mediaTypeProvider = mediaTypeProvider;
    this.folderNameProvider = folderNameProvider;
  }

  /**
   * No source is cached here, so every get builds a new paging source from the current provider
   * values.
   */
  @Override
  public MultimediaPagingSource get() {
    return newInstance(contextProvider.get(), mediaTypeProvider.get(), folderNameProvider.get());
  }

  public static MultimediaPagingSource_Factory create(Provider<Context> contextProvider,
      Provider<MultiMediaType> mediaTypeProvider, Provider<FolderName> folderNameProvider) {
    return new MultimediaPagingSource_Factory(contextProvider, mediaTypeProvider, folderNameProvider);
  }

  /**
   * Builds the paging source from values that are already resolved, skipping the providers.
   */
  public static MultimediaPagingSource newInstance(Context context, MultiMediaType mediaType,
      FolderName folderName) {
    return new MultimediaPagingSource(context, mediaType, folderName);
  }
}
