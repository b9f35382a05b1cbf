/*
 * Builds ContactUsViewModel objects for Dagger from three providers stored when the factory is
 * made. Each get() call takes one value from every provider and passes them, in order, to
 * newInstance, which calls the ContactUsViewModel constructor.
 */
package com.ixdato.user.ui.profileSetting.contactUs;

import com.ixdato.auth.data.source.AuthRepository;
import com.ixdato.multimedia.upload.AmazonUploadClient;
import com.ixdato.user.data.source.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AmazonUploadClient> uploadClientProvider;

  public ContactUsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AmazonUploadClient> uploadClientProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.uploadClientProvider = uploadClientProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // The providers are asked again on every call, so each get() returns a new ContactUsViewModel.
    // Whether the repositories and upload client inside it are shared depends on how their own
    // providers are bound.
    return newInstance(userRepositoryProvider.get(), authRepositoryProvider.get(), uploadClientProvider.get());
  }

  public static ContactUsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AmazonUploadClient> uploadClientProvider) {
    return new ContactUsViewModel_Factory(userRepositoryProvider, authRepositoryProvider, uploadClientProvider);
  }

  /**
   * Static, so a view model can be built from ready values without a factory instance. The
   * argument order must match the constructor: user repository, auth repository, then upload
   * client.
   */
  public static ContactUsViewModel newInstance(UserRepository userRepository,
      AuthRepository authRepository, AmazonUploadClient uploadClient) {
    return new ContactUsViewModel(userRepository, authRepository, uploadClient);
  }
}
