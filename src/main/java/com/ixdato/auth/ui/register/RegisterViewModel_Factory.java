/*
 * Builds RegisterViewModel objects from an AuthRepository and an AmazonUploadClient. On every get
 * call, the factory asks both stored providers for a value and passes them to newInstance, which
 * calls the view model's constructor. Because nothing is cached here, every call yields a new view
 * model. Callers obtain a factory through create; when both dependencies are already at hand, they
 * can call newInstance directly.
 */
package com.ixdato.auth.ui.register;

import com.ixdato.auth.data.source.AuthRepository;
import com.ixdato.multimedia.upload.AmazonUploadClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AmazonUploadClient> uploadClientProvider;

  public RegisterViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AmazonUploadClient> uploadClientProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.uploadClientProvider = uploadClientProvider;
  }

  @Override
  public RegisterViewModel get() {
    // The auth repository is fetched first and the upload client second, matching the
    // constructor's parameter order.
    return newInstance(authRepositoryProvider.get(), uploadClientProvider.get());
  }

  public static RegisterViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AmazonUploadClient> uploadClientProvider) {
    return new RegisterViewModel_Factory(authRepositoryProvider, uploadClientProvider);
  }

  public static RegisterViewModel newInstance(AuthRepository authRepository,
      AmazonUploadClient uploadClient) {
    return new RegisterViewModel(authRepository, uploadClient);
  }
}
