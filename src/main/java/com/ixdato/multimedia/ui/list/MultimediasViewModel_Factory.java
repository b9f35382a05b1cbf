/*
 * Constructs MultimediasViewModel for Dagger from two providers, one for PostRepository and one
 * for MessageRepository, both queried each time get() runs.
 */
package com.ixdato.multimedia.ui.list;

import com.ixdato.message.data.source.MessageRepository;
import com.ixdato.post.data.source.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultimediasViewModel_Factory implements Factory<MultimediasViewModel> {
  /**
   * Stored as a provider rather than an instance, so a repository is requested only when a view
   * model is actually built.
   */
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public MultimediasViewModel_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public MultimediasViewModel get() {
    // The providers are queried in constructor-argument order, post repository first, and a new
    // view model is constructed on every call.
    return newInstance(postRepositoryProvider.get(), messageRepositoryProvider.get());
  }

  public static MultimediasViewModel_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new MultimediasViewModel_Factory(postRepositoryProvider, messageRepositoryProvider);
  }

  /**
   * Direct construction path for callers holding both repositories; the argument order must match
   * the MultimediasViewModel constructor.
   */
  public static MultimediasViewModel newInstance(PostRepository postRepository,
      MessageRepository messageRepository) {
    return new MultimediasViewModel(postRepository, messageRepository);
  }
}
