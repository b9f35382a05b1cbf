/*
 * Builds ProfileSettingViewModel instances for Dagger from seven stored providers. Six
 * repositories go through the constructor via newInstance. The AnalyticsManager is supplied
 * afterwards by field injection through ProfileSettingViewModel_MembersInjector, so each get()
 * constructs first and then injects. The static create wraps providers in a new factory.
 * newInstance alone returns a view model whose analytics field has not been injected.
 */
package com.ixdato.user.ui.profileSetting;

import com.ixdato.auth.data.source.AuthRepository;
import com.ixdato.follow.data.source.FollowRepository;
import com.ixdato.message.data.source.MessageRepository;
import com.ixdato.notification.data.source.NotificationRepository;
import com.ixdato.post.data.source.PostRepository;
import com.ixdato.user.data.source.UserRepository;
import com.ixdato.util.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingViewModel_Factory implements Factory<ProfileSettingViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Kept apart from the other providers because it feeds a field, not a constructor parameter, and
   * newInstance never reads it.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ProfileSettingViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ProfileSettingViewModel get() {
    // Each repository provider is queried once per call, in the constructor's parameter order:
    // user, auth, post, message, follow, notification.
    ProfileSettingViewModel instance = newInstance(userRepositoryProvider.get(), authRepositoryProvider.get(), postRepositoryProvider.get(), messageRepositoryProvider.get(), followRepositoryProvider.get(), notificationRepositoryProvider.get());
    // Injection runs after construction, so the analyticsManager field has not received this value
    // while the ProfileSettingViewModel constructor runs. Code in the constructor must not rely on
    // it.
    ProfileSettingViewModel_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  public static ProfileSettingViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // The arguments match the constructor parameters one to one, with the analytics provider last.
    return new ProfileSettingViewModel_Factory(userRepositoryProvider, authRepositoryProvider, postRepositoryProvider, messageRepositoryProvider, followRepositoryProvider, notificationRepositoryProvider, analyticsManagerProvider);
  }

  /**
   * Takes only the six constructor dependencies. Callers that use it directly must set
   * analyticsManager themselves, for example through
   * ProfileSettingViewModel_MembersInjector.injectAnalyticsManager.
   */
  public static ProfileSettingViewModel newInstance(UserRepository userRepository,
      AuthRepository authRepository, PostRepository postRepository,
      MessageRepository messageRepository, FollowRepository followRepository,
      NotificationRepository notificationRepository) {
    return new ProfileSettingViewModel(userRepository, authRepository, postRepository, messageRepository, followRepository, notificationRepository);
  }
}
