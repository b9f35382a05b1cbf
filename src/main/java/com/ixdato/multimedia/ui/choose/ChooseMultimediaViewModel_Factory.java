/*
 * Builds ChooseMultimediaViewModel instances for Dagger, obtaining the MultimediaRepository from
 * its Provider each time get() runs.
 */
package com.ixdato.multimedia.ui.choose;

import com.ixdato.multimedia.data.source.MultimediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseMultimediaViewModel_Factory implements Factory<ChooseMultimediaViewModel> {
  private final Provider<MultimediaRepository> multimediaRepositoryProvider;

  public ChooseMultimediaViewModel_Factory(
      Provider<MultimediaRepository> multimediaRepositoryProvider) {
    this.multimediaRepositoryProvider = multimediaRepositoryProvider;
  }

  @Override
  public ChooseMultimediaViewModel get() {
    // The provider is called on every get(), and no view model is cached here, so each call
    // constructs a new view model.
    return newInstance(multimediaRepositoryProvider.get());
  }

  public static ChooseMultimediaViewModel_Factory create(
      Provider<MultimediaRepository> multimediaRepositoryProvider) {
    return new ChooseMultimediaViewModel_Factory(multimediaRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; get() also goes through it, so both
   * paths construct the view model the same way.
   */
  public static ChooseMultimediaViewModel newInstance(MultimediaRepository multimediaRepository) {
    return new ChooseMultimediaViewModel(multimediaRepository);
  }
}
