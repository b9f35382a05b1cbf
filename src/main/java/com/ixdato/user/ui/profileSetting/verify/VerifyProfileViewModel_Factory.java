/*
 * Supplies VerifyProfileViewModel instances to Dagger from stored providers for the user
 * repository, auth repository and upload client. get() resolves all three and hands them to
 * newInstance, while create() is a static shortcut for the constructor.
 */
package com.ixdato.user.ui.profileSetting.verify;

import com.ixdato.auth.data.source.AuthRepository;
import com.ixdato.multimedia.upload.AmazonUploadClient;
import com.ixdato.user.data.source.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyProfileViewModel_Factory implements Factory<VerifyProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AmazonUploadClient> uploadClientProvider;

  public VerifyProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AmazonUploadClient> uploadClientProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.uploadClientProvider = uploadClientProvider;
  }

  @Override
  public VerifyProfileViewModel get() {
    // The providers are resolved left to right on each call, and a new view model is constructed
    // every time. Any exception thrown by a provider leaves get() before the constructor runs.
    return newInstance(userRepositoryProvider.get(), authRepositoryProvider.get(), uploadClientProvider.get());
  }

  public static VerifyProfileViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AmazonUploadClient> uploadClientProvider) {
    return new VerifyProfileViewModel_Factory(userRepositoryProvider, authRepositoryProvider, uploadClientProvider);
  }

  /**
   * Argument order follows the VerifyProfileViewModel constructor. The three parameter types
   * differ, so a swapped argument fails to compile instead of wiring the wrong dependency.
   */
  public static VerifyProfileViewModel newInstance(UserRepository userRepository,
      AuthRepository authRepository, AmazonUploadClient uploadClient) {
    return new VerifyProfileViewModel(userRepository, authRepository, uploadClient);
  }
}
