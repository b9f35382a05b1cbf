/*
 * Creates UserProfileViewModel objects from five dependencies: the follow, message, user and auth
 * repositories plus an upload client. The constructor stores one provider for each dependency,
 * get() resolves all five and forwards them to newInstance, and create() is a static shortcut for
 * the constructor.
 */
package com.ixdato.user.ui.userProfile;

import com.ixdato.auth.data.source.AuthRepository;
import com.ixdato.follow.data.source.FollowRepository;
import com.ixdato.message.data.source.MessageRepository;
import com.ixdato.multimedia.upload.AmazonUploadClient;
import com.ixdato.user.data.source.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<AmazonUploadClient> uploadClientProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Takes providers rather than instances, so nothing is resolved until get() runs. Each provider
   * is stored exactly as passed.
   */
  public UserProfileViewModel_Factory(Provider<FollowRepository> followRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<AmazonUploadClient> uploadClientProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.followRepositoryProvider = followRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.uploadClientProvider = uploadClientProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Resolves the providers in field order, follow first and auth last, then constructs a fresh
    // view model. An exception thrown by any provider propagates out before the constructor is
    // reached.
    return newInstance(followRepositoryProvider.get(), messageRepositoryProvider.get(), uploadClientProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static UserProfileViewModel_Factory create(
      Provider<FollowRepository> followRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<AmazonUploadClient> uploadClientProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new UserProfileViewModel_Factory(followRepositoryProvider, messageRepositoryProvider, uploadClientProvider, userRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Positional order matches the UserProfileViewModel constructor. All five parameter types
   * differ, so a reordering mistake shows up as a compile error rather than a wrong wiring.
   */
  public static UserProfileViewModel newInstance(FollowRepository followRepository,
      MessageRepository messageRepository, AmazonUploadClient uploadClient,
      UserRepository userRepository, AuthRepository authRepository) {
    return new UserProfileViewModel(followRepository, messageRepository, uploadClient, userRepository, authRepository);
  }
}
