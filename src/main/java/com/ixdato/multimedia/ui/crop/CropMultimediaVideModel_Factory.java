/*
 * Builds CropMultimediaVideModel instances for Dagger, obtaining the MultimediaRepository from its
 * Provider each time get() runs.
 */
package com.ixdato.multimedia.ui.crop;

import com.ixdato.multimedia.data.source.MultimediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CropMultimediaVideModel_Factory implements Factory<CropMultimediaVideModel> {
  private final Provider<MultimediaRepository> multimediaRepositoryProvider;

  public CropMultimediaVideModel_Factory(
      Provider<MultimediaRepository> multimediaRepositoryProvider) {
    this.multimediaRepositoryProvider = multimediaRepositoryProvider;
  }

  @Override
  public CropMultimediaVideModel get() {
    // The provider is called on every get(), and no view model is cached here, so each call
    // constructs a new view model.
    return newInstance(multimediaRepositoryProvider.get());
  }

  public static CropMultimediaVideModel_Factory create(
      Provider<MultimediaRepository> multimediaRepositoryProvider) {
    return new CropMultimediaVideModel_Factory(multimediaRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; get() also goes through it, so
   * construction is identical either way.
   */
  public static CropMultimediaVideModel newInstance(MultimediaRepository multimediaRepository) {
    return new CropMultimediaVideModel(multimediaRepository);
  }
}
