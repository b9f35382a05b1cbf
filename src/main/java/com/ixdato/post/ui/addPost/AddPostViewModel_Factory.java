/*
 * Creates AddPostViewModel objects for Dagger from a DraftRepository and a MultimediaRepository.
 * The constructor only stores two providers, get() resolves both and passes them to newInstance,
 * and create() is the static entry point that wraps providers in a new factory. A caller that
 * already holds both repositories can call newInstance() directly and skip the providers.
 */
package com.ixdato.post.ui.addPost;

import com.ixdato.draft.data.source.DraftRepository;
import com.ixdato.multimedia.data.source.MultimediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPostViewModel_Factory implements Factory<AddPostViewModel> {
  private final Provider<DraftRepository> draftRepositoryProvider;

  private final Provider<MultimediaRepository> multimediaRepositoryProvider;

  public AddPostViewModel_Factory(Provider<DraftRepository> draftRepositoryProvider,
      Provider<MultimediaRepository> multimediaRepositoryProvider) {
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.multimediaRepositoryProvider = multimediaRepositoryProvider;
  }

  @Override
  public AddPostViewModel get() {
    // The draft repository is resolved before the multimedia one, which matches the order of the
    // view model's constructor parameters.
    return newInstance(draftRepositoryProvider.get(), multimediaRepositoryProvider.get());
  }

  public static AddPostViewModel_Factory create(
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<MultimediaRepository> multimediaRepositoryProvider) {
    return new AddPostViewModel_Factory(draftRepositoryProvider, multimediaRepositoryProvider);
  }

  public static AddPostViewModel newInstance(DraftRepository draftRepository,
      MultimediaRepository multimediaRepository) {
    return new AddPostViewModel(draftRepository, multimediaRepository);
  }
}
