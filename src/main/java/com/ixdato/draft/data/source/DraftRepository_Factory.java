/*
 * Builds a DraftRepository from a LocalDraftSource taken from a provider. newInstance does the
 * construction, so callers holding a source can bypass the provider.
 */
package com.ixdato.draft.data.source;

import com.ixdato.draft.data.source.local.LocalDraftSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftRepository_Factory implements Factory<DraftRepository> {
  private final Provider<LocalDraftSource> localDraftSourceProvider;

  public DraftRepository_Factory(Provider<LocalDraftSource> localDraftSourceProvider) {
    this.localDraftSourceProvider = localDraftSourceProvider;
  }

  @Override
  public DraftRepository get() {
    // The source provider is read on each get(), so each repository receives whatever the provider
    // returns at that call.
    return newInstance(localDraftSourceProvider.get());
  }

  public static DraftRepository_Factory create(
      Provider<LocalDraftSource> localDraftSourceProvider) {
    return new DraftRepository_Factory(localDraftSourceProvider);
  }

  public static DraftRepository newInstance(LocalDraftSource localDraftSource) {
    return new DraftRepository(localDraftSource);
  }
}
