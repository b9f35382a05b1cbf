/*
 * Builds ReportIssueViewModel instances for Dagger from one PostRepository provider. get()
 * resolves the provider at call time and hands the repository to newInstance, while create() wraps
 * a provider in a new factory.
 */
package com.ixdato.post.ui.reportIssue;

import com.ixdato.post.data.source.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportIssueViewModel_Factory implements Factory<ReportIssueViewModel> {
  private final Provider<PostRepository> postRepositoryProvider;

  public ReportIssueViewModel_Factory(Provider<PostRepository> postRepositoryProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public ReportIssueViewModel get() {
    // The repository is fetched on every call, so each request gets a new view model.
    return newInstance(postRepositoryProvider.get());
  }

  public static ReportIssueViewModel_Factory create(
      Provider<PostRepository> postRepositoryProvider) {
    return new ReportIssueViewModel_Factory(postRepositoryProvider);
  }

  public static ReportIssueViewModel newInstance(PostRepository postRepository) {
    return new ReportIssueViewModel(postRepository);
  }
}
