/*
 * Creates AddTimeViewModel from a HotlineRepository taken from its provider on each get() call.
 * The view-model is new every time, while whether the repository is shared depends on that
 * provider's scope.
 */
package com.ixdato.hotline.ui.addTime;

import com.ixdato.hotline.data.remote.repository.HotlineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTimeViewModel_Factory implements Factory<AddTimeViewModel> {
  private final Provider<HotlineRepository> hotlineRepositoryProvider;

  public AddTimeViewModel_Factory(Provider<HotlineRepository> hotlineRepositoryProvider) {
    this.hotlineRepositoryProvider = hotlineRepositoryProvider;
  }

  @Override
  public AddTimeViewModel get() {
    return newInstance(hotlineRepositoryProvider.get());
  }

  public static AddTimeViewModel_Factory create(
      Provider<HotlineRepository> hotlineRepositoryProvider) {
    return new AddTimeViewModel_Factory(hotlineRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and want to skip the provider.
   */
  public static AddTimeViewModel newInstance(HotlineRepository hotlineRepository) {
    return new AddTimeViewModel(hotlineRepository);
  }
}
