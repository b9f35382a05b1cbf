/*
 * Builds the app's dependency-injection graph as a tree of nested components. A root singleton
 * component sits at the top. Below it are an activity-retained component, then activity, fragment,
 * view and view-with-fragment components, plus a ViewModel component made for each ViewModel
 * request and a service component. Each child comes from a small builder that checks its Android
 * object is non-null and hands the new component references to all of its ancestors, so a binding
 * is resolved by the scope that owns it. Scoped objects sit behind caching providers in their
 * owning component, while repositories, data sources and most DAOs are rebuilt by private factory
 * methods on every call. In each scope, object creation goes through one SwitchingProvider that
 * chooses what to build from an integer id. The ViewModel scope exposes its 46 ViewModels by fully
 * qualified class name.
 */
package com.ixdato;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.ixdato.auth.data.source.AuthRepository;
import com.ixdato.auth.data.source.local.LocalAuthSource;
import com.ixdato.auth.data.source.remote.AuthService;
import com.ixdato.auth.data.source.remote.RemoteAuthSource;
import com.ixdato.auth.ui.AuthViewModel;
import com.ixdato.auth.ui.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.auth.ui.forgotPassword.ForgotPasswordFragment;
import com.ixdato.auth.ui.forgotPassword.ForgotPasswordViewModel;
import com.ixdato.auth.ui.forgotPassword.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.auth.ui.login.LoginFragment;
import com.ixdato.auth.ui.login.LoginFragment_MembersInjector;
import com.ixdato.auth.ui.login.LoginViewModel;
import com.ixdato.auth.ui.login.LoginViewModel_Factory;
import com.ixdato.auth.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.auth.ui.login.LoginViewModel_MembersInjector;
import com.ixdato.auth.ui.register.RegisterBirthPlaceFragment;
import com.ixdato.auth.ui.register.RegisterFragment;
import com.ixdato.auth.ui.register.RegisterFragment_MembersInjector;
import com.ixdato.auth.ui.register.RegisterGenderFragment;
import com.ixdato.auth.ui.register.RegisterProfileFragment;
import com.ixdato.auth.ui.register.RegisterSecondStepFragment;
import com.ixdato.auth.ui.register.RegisterViewModel;
import com.ixdato.auth.ui.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.auth.ui.social.SocialViewModel;
import com.ixdato.auth.ui.social.SocialViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.auth.ui.welcome.WelcomeFragment;
import com.ixdato.auth.ui.welcome.WelcomeFragment_MembersInjector;
import com.ixdato.comment.data.source.CommentRepository;
import com.ixdato.comment.data.source.local.CommentDao;
import com.ixdato.comment.data.source.local.LocalCommentSource;
import com.ixdato.comment.data.source.remote.CommentService;
import com.ixdato.comment.data.source.remote.RemoteCommentSource;
import com.ixdato.comment.di.CommentNetworkModule;
import com.ixdato.comment.di.CommentNetworkModule_ProvideCommentServiceFactory;
import com.ixdato.comment.ui.commentList.CommentsFragment;
import com.ixdato.comment.ui.commentList.CommentsViewModel;
import com.ixdato.comment.ui.commentList.CommentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.comment.ui.commentOption.CommentOptionDialogFragment;
import com.ixdato.comment.ui.commentOption.CommentRefreshDialogFragment;
import com.ixdato.di.AppDatabaseModule;
import com.ixdato.di.AppDatabaseModule_ProvideCommentDaoFactory;
import com.ixdato.di.AppDatabaseModule_ProvideDatabaseFactory;
import com.ixdato.di.AppDatabaseModule_ProvideDraftDaoFactory;
import com.ixdato.di.AppDatabaseModule_ProvideFollowDaoFactory;
import com.ixdato.di.AppDatabaseModule_ProvideHotlineDaoFactory;
import com.ixdato.di.AppDatabaseModule_ProvideLocationDaoFactory;
import com.ixdato.di.AppDatabaseModule_ProvideMessageDaoFactory;
import com.ixdato.di.AppDatabaseModule_ProvidePostDaoFactory;
import com.ixdato.di.AppDatabaseModule_ProvideUserDaoFactory;
import com.ixdato.di.AppDatabaseModule_ProvidesChatDaoFactory;
import com.ixdato.di.AppDatabaseModule_ProvidesChatParticipantsDaoFactory;
import com.ixdato.di.AppDatabaseModule_ProvidesChatRemoteDaoFactory;
import com.ixdato.di.AppDatabaseModule_ProvidesMessageBoxDaoFactory;
import com.ixdato.di.AppDatabaseModule_ProvidesNotificationDaoFactory;
import com.ixdato.di.NetworkModule;
import com.ixdato.di.NetworkModule_ProvideAuthServiceFactory;
import com.ixdato.di.NetworkModule_ProvideLoggingInterceptorFactory;
import com.ixdato.di.NetworkModule_ProvideOkHttpClientFactory;
import com.ixdato.di.NetworkModule_ProvideRetrofitFactory;
import com.ixdato.di.NetworkModule_ProvideStaticRetrofitFactory;
import com.ixdato.di.NetworkModule_ProvideUserServiceFactory;
import com.ixdato.di.TokenInterceptor;
import com.ixdato.draft.data.source.DraftRepository;
import com.ixdato.draft.data.source.local.DraftDAO;
import com.ixdato.draft.data.source.local.LocalDraftSource;
import com.ixdato.firebase.FirebaseRemoteConfigManager;
import com.ixdato.firebase.MessagingService;
import com.ixdato.firebase.MessagingService_MembersInjector;
import com.ixdato.follow.data.source.FollowRepository;
import com.ixdato.follow.data.source.local.FollowDao;
import com.ixdato.follow.data.source.local.LocalFollowSource;
import com.ixdato.follow.data.source.remote.FollowService;
import com.ixdato.follow.data.source.remote.RemoteFollowSource;
import com.ixdato.follow.di.FollowNetworkModule;
import com.ixdato.follow.di.FollowNetworkModule_ProvideFollowServiceFactory;
import com.ixdato.follow.ui.FollowFragment;
import com.ixdato.follow.ui.FollowViewModel;
import com.ixdato.follow.ui.FollowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.hotline.data.local.db.HotlineDao;
import com.ixdato.hotline.data.remote.repository.HotlineRepository;
import com.ixdato.hotline.data.remote.repository.HotlineRepository_Factory;
import com.ixdato.hotline.data.remote.repository.HotlineRepository_MembersInjector;
import com.ixdato.hotline.data.remote.service.AgoraCallEventHandler;
import com.ixdato.hotline.data.remote.service.HotlineService;
import com.ixdato.hotline.data.remote.service.HotlineSocketService;
import com.ixdato.hotline.di.HotlineNetworkModule;
import com.ixdato.hotline.di.HotlineNetworkModule_ProvideHotlineServiceFactory;
import com.ixdato.hotline.ui.HotlineAds;
import com.ixdato.hotline.ui.HotlineAds_Factory;
import com.ixdato.hotline.ui.HotlineAds_MembersInjector;
import com.ixdato.hotline.ui.addTime.AddTimeViewModel;
import com.ixdato.hotline.ui.addTime.AddTimeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.hotline.ui.addTime.HotlineAddTimeFragment;
import com.ixdato.hotline.ui.call.HotlineCallFragment;
import com.ixdato.hotline.ui.call.HotlineCallFragment_MembersInjector;
import com.ixdato.hotline.ui.call.HotlineCallViewModel;
import com.ixdato.hotline.ui.call.HotlineCallViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.hotline.ui.connect.HotlineConnectFragment;
import com.ixdato.hotline.ui.connect.HotlineConnectFragment_MembersInjector;
import com.ixdato.hotline.ui.connect.HotlineConnectViewModel;
import com.ixdato.hotline.ui.connect.HotlineConnectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.hotline.ui.purchase.BillingListener;
import com.ixdato.hotline.ui.purchase.HotlineBillingClient;
import com.ixdato.hotline.ui.purchase.HotlinePurchaseCoinsFragment;
import com.ixdato.hotline.ui.purchase.HotlinePurchaseCoinsFragment_MembersInjector;
import com.ixdato.hotline.ui.purchase.HotlinePurchaseViewModel;
import com.ixdato.hotline.ui.purchase.HotlinePurchaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.location.data.source.LocationRepository;
import com.ixdato.location.data.source.local.LocalLocationSource;
import com.ixdato.location.data.source.local.LocationDao;
import com.ixdato.location.data.source.remote.LocationService;
import com.ixdato.location.data.source.remote.RemoteLocationSource;
import com.ixdato.location.di.LocationNetworkModule;
import com.ixdato.location.di.LocationNetworkModule_ProvideLocationsServiceFactory;
import com.ixdato.location.ui.countries.CountriesFragment;
import com.ixdato.location.ui.countries.CountryViewModel;
import com.ixdato.location.ui.countries.CountryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.location.ui.states.StatesFragment;
import com.ixdato.location.ui.states.StatesViewModel;
import com.ixdato.location.ui.states.StatesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.main.MainActivity;
import com.ixdato.main.MainActivity_MembersInjector;
import com.ixdato.main.MainViewModel;
import com.ixdato.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.main.discover.DiscoverFragment;
import com.ixdato.main.discover.DiscoverSharedViewModel;
import com.ixdato.main.discover.DiscoverSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.main.home.HomeFragment;
import com.ixdato.main.home.HomeViewModel;
import com.ixdato.main.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.main.profile.ProfileViewModel;
import com.ixdato.main.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.message.data.source.MessageRepository;
import com.ixdato.message.data.source.MessageRepository_Factory;
import com.ixdato.message.data.source.MessageRepository_MembersInjector;
import com.ixdato.message.data.source.local.ChatDao;
import com.ixdato.message.data.source.local.ChatRemoteDao;
import com.ixdato.message.data.source.local.LocalMessageSource;
import com.ixdato.message.data.source.local.MessageDao;
import com.ixdato.message.data.source.local.MessageRemoteDao;
import com.ixdato.message.data.source.local.ParticipantsDao;
import com.ixdato.message.data.source.remote.MessageService;
import com.ixdato.message.data.source.remote.MessageSocketService;
import com.ixdato.message.data.source.remote.RemoteMessageSource;
import com.ixdato.message.di.MessageNetworkModule;
import com.ixdato.message.di.MessageNetworkModule_ProvideMessageServiceFactory;
import com.ixdato.message.ui.MessagesFragment;
import com.ixdato.message.ui.MessagesViewModel;
import com.ixdato.message.ui.MessagesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.message.ui.chat.ChatFragment;
import com.ixdato.message.ui.chat.ChatViewModel;
import com.ixdato.message.ui.chat.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.message.ui.chat.group.SelectGroupFragment;
import com.ixdato.message.ui.chat.group.SelectGroupViewModel;
import com.ixdato.message.ui.chat.group.SelectGroupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.message.ui.chat.group.settings.GroupChatNameFragment;
import com.ixdato.message.ui.chat.group.settings.GroupChatNameViewModel;
import com.ixdato.message.ui.chat.group.settings.GroupChatNameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.message.ui.chat.group.settings.GroupChatSettingViewModel;
import com.ixdato.message.ui.chat.group.settings.GroupChatSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.message.ui.chat.group.settings.GroupChatSettingsFragment;
import com.ixdato.message.ui.chat.group.settings.GroupMemberSettingFragment;
import com.ixdato.message.ui.chat.group.settings.GroupMemberSettingViewModels;
import com.ixdato.message.ui.chat.group.settings.GroupMemberSettingViewModels_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.message.ui.message.FragmentChatOptions;
import com.ixdato.message.ui.message.MessageFragment;
import com.ixdato.message.ui.message.MessageViewModel;
import com.ixdato.message.ui.message.MessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.message.ui.message.options.ForwardMessageViewModel;
import com.ixdato.message.ui.message.options.ForwardMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.message.ui.message.options.ForwardMsgFragment;
import com.ixdato.multimedia.data.source.MultimediaRepository;
import com.ixdato.multimedia.ui.audio.RecordAudioFragment;
import com.ixdato.multimedia.ui.choose.ChooseMultimediaFragment;
import com.ixdato.multimedia.ui.choose.ChooseMultimediaViewModel;
import com.ixdato.multimedia.ui.choose.ChooseMultimediaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.multimedia.ui.crop.CropMultimediaFragment;
import com.ixdato.multimedia.ui.crop.CropMultimediaVideModel;
import com.ixdato.multimedia.ui.crop.CropMultimediaVideModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.multimedia.ui.list.MultimediasFragment;
import com.ixdato.multimedia.ui.list.MultimediasViewModel;
import com.ixdato.multimedia.ui.list.MultimediasViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.multimedia.upload.AmazonUploadClient;
import com.ixdato.multimedia.upload.MultimediaUploadService;
import com.ixdato.multimedia.upload.MultimediaUploadService_AssistedFactory;
import com.ixdato.notification.data.source.NotificationRepository;
import com.ixdato.notification.data.source.local.LocalNotificationSource;
import com.ixdato.notification.data.source.local.NotificationDao;
import com.ixdato.notification.data.source.remote.NotificationService;
import com.ixdato.notification.data.source.remote.RemoteNotificationSource;
import com.ixdato.notification.di.NotificationNetworkModule;
import com.ixdato.notification.di.NotificationNetworkModule_ProvidesNotificationServiceFactory;
import com.ixdato.notification.ui.NotificationFragment;
import com.ixdato.notification.ui.NotificationViewModel;
import com.ixdato.notification.ui.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.notification.ui.NotificationsFragment;
import com.ixdato.post.data.source.PostRepository;
import com.ixdato.post.data.source.PostRepository_Factory;
import com.ixdato.post.data.source.PostRepository_MembersInjector;
import com.ixdato.post.data.source.local.LocalPostSource;
import com.ixdato.post.data.source.local.PostDao;
import com.ixdato.post.data.source.remote.PostService;
import com.ixdato.post.data.source.remote.RemotePostSource;
import com.ixdato.post.di.PostNetworkModule;
import com.ixdato.post.di.PostNetworkModule_ProvidePostServiceFactory;
import com.ixdato.post.ui.PostViewModel;
import com.ixdato.post.ui.PostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.post.ui.addPost.AddPostFragment;
import com.ixdato.post.ui.addPost.AddPostViewModel;
import com.ixdato.post.ui.addPost.AddPostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.post.ui.discover.DiscoverPostFragment;
import com.ixdato.post.ui.discover.DiscoverPostViewModel;
import com.ixdato.post.ui.discover.DiscoverPostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.post.ui.postCategory.PostCategoryViewModel;
import com.ixdato.post.ui.postCategory.PostCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.post.ui.postCategory.PostsCategoryFragment;
import com.ixdato.post.ui.postDetail.PostDetailFragment;
import com.ixdato.post.ui.postDetail.PostDetailViewModel;
import com.ixdato.post.ui.postDetail.PostDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.post.ui.postList.PostsFragment;
import com.ixdato.post.ui.postOption.PostOptionsDialogFragment;
import com.ixdato.post.ui.postType.SelectPostTypeDialogFragment;
import com.ixdato.post.ui.rating.RatingFragment;
import com.ixdato.post.ui.rating.RatingViewModel;
import com.ixdato.post.ui.rating.RatingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.post.ui.rating.RatingsFragment;
import com.ixdato.post.ui.reportIssue.ReportIssueFragment;
import com.ixdato.post.ui.reportIssue.ReportIssueViewModel;
import com.ixdato.post.ui.reportIssue.ReportIssueViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.splash.SplashFragment;
import com.ixdato.splash.SplashViewModel;
import com.ixdato.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.user.data.source.UserRepository;
import com.ixdato.user.data.source.local.LocalUserSource;
import com.ixdato.user.data.source.local.UserDao;
import com.ixdato.user.data.source.remote.RemoteUserSource;
import com.ixdato.user.data.source.remote.UserService;
import com.ixdato.user.ui.discover.DiscoverUserFragment;
import com.ixdato.user.ui.discover.DiscoverUserOptionDialogFragment;
import com.ixdato.user.ui.discover.DiscoverUserViewModel;
import com.ixdato.user.ui.discover.DiscoverUserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.user.ui.interest.AddInterestFragment;
import com.ixdato.user.ui.interest.AddInterestViewModel;
import com.ixdato.user.ui.interest.AddInterestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.user.ui.mention.MentionViewModel;
import com.ixdato.user.ui.mention.MentionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.user.ui.myProfile.MyProfileFragment;
import com.ixdato.user.ui.myProfile.MyProfileViewModel;
import com.ixdato.user.ui.myProfile.MyProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.user.ui.myProfile.complete.CompleteProfileFragment;
import com.ixdato.user.ui.myProfile.complete.CompleteProfileFragment_MembersInjector;
import com.ixdato.user.ui.myProfile.complete.CompleteProfileViewModel;
import com.ixdato.user.ui.myProfile.complete.CompleteProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.user.ui.myProfile.updateProfile.UpdateProfileFragment;
import com.ixdato.user.ui.profileSetting.ProfileSettingViewModel;
import com.ixdato.user.ui.profileSetting.ProfileSettingViewModel_Factory;
import com.ixdato.user.ui.profileSetting.ProfileSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.user.ui.profileSetting.ProfileSettingViewModel_MembersInjector;
import com.ixdato.user.ui.profileSetting.ProfileSettingsFragment;
import com.ixdato.user.ui.profileSetting.blockedContacts.BlockedContactsFragment;
import com.ixdato.user.ui.profileSetting.contactUs.ContactUsFragment;
import com.ixdato.user.ui.profileSetting.contactUs.ContactUsViewModel;
import com.ixdato.user.ui.profileSetting.contactUs.ContactUsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.user.ui.profileSetting.deleteAccount.DeleteAccountFragment;
import com.ixdato.user.ui.profileSetting.updatePassword.UpdatePasswordFragment;
import com.ixdato.user.ui.profileSetting.verify.ChooseDocumentPhotoFragment;
import com.ixdato.user.ui.profileSetting.verify.VerifyProfileViewModel;
import com.ixdato.user.ui.profileSetting.verify.VerifyProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.user.ui.userProfile.UserProfileFragment;
import com.ixdato.user.ui.userProfile.UserProfileViewModel;
import com.ixdato.user.ui.userProfile.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdato.user.ui.userProfile.option.UserProfileOptionDialogFragment;
import com.ixdato.util.AnalyticsManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import re.touchwa.arriva.util.AppPreferences;
import re.touchwa.arrivaapp.di.DispatcherModule;
import re.touchwa.arrivaapp.di.DispatcherModule_ProvidesIoDispatcherFactory;

import retrofit2.Retrofit;

/**
 * The constructor is private, so the static builder() is the only way to get a root component.
 * Every component implementation is a private nested class that callers see only through the
 * IxdaToApp_HiltComponents types it extends or implements.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerIxdaToApp_HiltComponents_SingletonC {
  private DaggerIxdaToApp_HiltComponents_SingletonC() {
  }

  // Each call returns a fresh Builder and nothing is kept statically. Two builders that are each
  // built give two independent graphs, each with its own database, AppPreferences, OkHttpClient
  // and other singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the four module instances that the graph reads from. Each setter rejects null at once
  // through checkNotNull, so a field is either unset or a real module. build() fills in defaults
  // only for the unset ones.
  public static final class Builder {
    /**
     * Stays null until appDatabaseModule() is called. build() then puts a default-constructed
     * AppDatabaseModule in its place, so callers only set it to supply a different instance.
     */
    private AppDatabaseModule appDatabaseModule;

    private ApplicationContextModule applicationContextModule;

    private HotlineNetworkModule hotlineNetworkModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder appDatabaseModule(AppDatabaseModule appDatabaseModule) {
      this.appDatabaseModule = Preconditions.checkNotNull(appDatabaseModule);
      return this;
    }

    /**
     * The only mandatory input. Without it build() throws IllegalStateException. The module
     * supplies the application Context and Application that the database, AppPreferences,
     * analytics, remote-config, upload client and socket services are built from.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * no longer required.
     */
    @Deprecated
    public Builder commentNetworkModule(CommentNetworkModule commentNetworkModule) {
      // The argument is dropped, but a null still throws NullPointerException here, the same as
      // the setters whose values are kept. Callers that pass null fail even though the value would
      // never be read.
      Preconditions.checkNotNull(commentNetworkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * no longer required.
     */
    @Deprecated
    public Builder dispatcherModule(DispatcherModule dispatcherModule) {
      Preconditions.checkNotNull(dispatcherModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * no longer required.
     */
    @Deprecated
    public Builder followNetworkModule(FollowNetworkModule followNetworkModule) {
      Preconditions.checkNotNull(followNetworkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * no longer required.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * no longer required.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * Optional: when unset, build() creates a HotlineNetworkModule. The instance matters because
     * HotlineService is produced by calling a method on it, not through a static factory.
     */
    public Builder hotlineNetworkModule(HotlineNetworkModule hotlineNetworkModule) {
      this.hotlineNetworkModule = Preconditions.checkNotNull(hotlineNetworkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * no longer required.
     */
    @Deprecated
    public Builder locationNetworkModule(LocationNetworkModule locationNetworkModule) {
      Preconditions.checkNotNull(locationNetworkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * no longer required.
     */
    @Deprecated
    public Builder messageNetworkModule(MessageNetworkModule messageNetworkModule) {
      Preconditions.checkNotNull(messageNetworkModule);
      return this;
    }

    /**
     * Optional, with a default from build(). NetworkModule is the module whose instance feeds the
     * OkHttpClient, both Retrofit objects, the logging interceptor, AuthService and UserService.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * no longer required.
     */
    @Deprecated
    public Builder notificationNetworkModule(NotificationNetworkModule notificationNetworkModule) {
      Preconditions.checkNotNull(notificationNetworkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * no longer required.
     */
    @Deprecated
    public Builder postNetworkModule(PostNetworkModule postNetworkModule) {
      Preconditions.checkNotNull(postNetworkModule);
      return this;
    }

    /**
     * Defaults are applied in a fixed order: the database module first, then the required-context
     * check, then the hotline and network modules. A missing context module therefore throws
     * before the last two defaults are created. Calling build() twice on one builder reuses the
     * same module objects but returns two separate graphs, because each call constructs a new
     * SingletonCImpl.
     */
    public IxdaToApp_HiltComponents.SingletonC build() {
      if (appDatabaseModule == null) {
        this.appDatabaseModule = new AppDatabaseModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (hotlineNetworkModule == null) {
        this.hotlineNetworkModule = new HotlineNetworkModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new SingletonCImpl(appDatabaseModule, applicationContextModule, hotlineNetworkModule, networkModule);
    }
  }

  // Creates the component for a View hosted inside a fragment. It carries the fragment's whole
  // chain of ancestors so the new component can reach fragment-, activity-, retained- and
  // singleton-level bindings.
  private static final class ViewWithFragmentCBuilder implements IxdaToApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Set through view(). build() throws IllegalStateException if it is still null, so a builder
     * used without a view never produces a component.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IxdaToApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Component for views that live inside a fragment. It stores its four ancestors and declares no
  // bindings of its own, so anything such a view receives must come from an ancestor scope.
  private static final class ViewWithFragmentCImpl extends IxdaToApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Builder for a fragment's component, created by ActivityCImpl.fragmentComponentBuilder(). It
  // holds the activity's chain, and build() requires the Fragment to have been supplied.
  private static final class FragmentCBuilder implements IxdaToApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public IxdaToApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment() was never called. The Fragment is then passed
      // to the component constructor, which keeps only the ancestor references.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Performs member injection for fragments. Most inject methods have empty bodies because this
  // component sets nothing on those fragments. Seven delegate to private helpers that set
  // analytics, ad or billing fields: login, register, welcome, hotline call, hotline connect,
  // hotline purchase and complete-profile. All of those values come from the singleton or activity
  // scope, so the fragment scope itself caches nothing.
  private static final class FragmentCImpl extends IxdaToApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Passed into ViewWithFragmentCBuilder so that view components created under this fragment
     * point back to it as their parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments reuse the activity's ViewModel factory. The key set is the same, and a new
     * ViewModelCBuilder is created on each call, so a ViewModel requested from a fragment is built
     * by exactly the same recipe as one requested from the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call makes a new builder. The view must be supplied before build(), and every resulting
     * component shares this fragment component as its parent.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Nothing is set on this fragment. Like every other override here, the method exists because
     * the fragment component type declares one inject method for each fragment class it serves.
     */
    @Override
    public void injectAddInterestFragment(AddInterestFragment addInterestFragment) {
    }

    @Override
    public void injectAddPostFragment(AddPostFragment addPostFragment) {
    }

    @Override
    public void injectBlockedContactsFragment(BlockedContactsFragment blockedContactsFragment) {
    }

    @Override
    public void injectChatFragment(ChatFragment chatFragment) {
    }

    @Override
    public void injectChooseDocumentPhotoFragment(
        ChooseDocumentPhotoFragment chooseDocumentPhotoFragment) {
    }

    @Override
    public void injectChooseMultimediaFragment(ChooseMultimediaFragment chooseMultimediaFragment) {
    }

    @Override
    public void injectCommentOptionDialogFragment(
        CommentOptionDialogFragment commentOptionDialogFragment) {
    }

    @Override
    public void injectCommentRefreshDialogFragment(
        CommentRefreshDialogFragment commentRefreshDialogFragment) {
    }

    @Override
    public void injectCommentsFragment(CommentsFragment commentsFragment) {
    }

    @Override
    public void injectContactUsFragment(ContactUsFragment contactUsFragment) {
    }

    @Override
    public void injectCountriesFragment(CountriesFragment countriesFragment) {
    }

    @Override
    public void injectCropMultimediaFragment(CropMultimediaFragment cropMultimediaFragment) {
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment) {
    }

    @Override
    public void injectDiscoverFragment(DiscoverFragment discoverFragment) {
    }

    @Override
    public void injectDiscoverPostFragment(DiscoverPostFragment discoverPostFragment) {
    }

    @Override
    public void injectDiscoverUserFragment(DiscoverUserFragment discoverUserFragment) {
    }

    @Override
    public void injectDiscoverUserOptionDialogFragment(
        DiscoverUserOptionDialogFragment discoverUserOptionDialogFragment) {
    }

    @Override
    public void injectFollowFragment(FollowFragment followFragment) {
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
    }

    @Override
    public void injectForwardMsgFragment(ForwardMsgFragment forwardMsgFragment) {
    }

    @Override
    public void injectFragmentChatOptions(FragmentChatOptions fragmentChatOptions) {
    }

    @Override
    public void injectGroupChatNameFragment(GroupChatNameFragment groupChatNameFragment) {
    }

    @Override
    public void injectGroupChatSettingsFragment(GroupChatSettingsFragment groupChatSettingsFragment) {
    }

    @Override
    public void injectGroupMemberSettingFragment(
        GroupMemberSettingFragment groupMemberSettingFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectHotlineAddTimeFragment(HotlineAddTimeFragment hotlineAddTimeFragment) {
    }

    /**
     * The public override delegates to injectLoginFragment2, which does the field writes. This
     * keeps the overridden signature void while the helper returns the instance for chaining.
     */
    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectMessageFragment(MessageFragment messageFragment) {
    }

    @Override
    public void injectMessagesFragment(MessagesFragment messagesFragment) {
    }

    @Override
    public void injectMultimediasFragment(MultimediasFragment multimediasFragment) {
    }

    @Override
    public void injectMyProfileFragment(MyProfileFragment myProfileFragment) {
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
    }

    @Override
    public void injectPostDetailFragment(PostDetailFragment postDetailFragment) {
    }

    @Override
    public void injectPostOptionsDialogFragment(PostOptionsDialogFragment postOptionsDialogFragment) {
    }

    @Override
    public void injectPostsCategoryFragment(PostsCategoryFragment postsCategoryFragment) {
    }

    @Override
    public void injectPostsFragment(PostsFragment postsFragment) {
    }

    @Override
    public void injectProfileSettingsFragment(ProfileSettingsFragment profileSettingsFragment) {
    }

    @Override
    public void injectRatingFragment(RatingFragment ratingFragment) {
    }

    @Override
    public void injectRatingsFragment(RatingsFragment ratingsFragment) {
    }

    @Override
    public void injectRecordAudioFragment(RecordAudioFragment recordAudioFragment) {
    }

    @Override
    public void injectRegisterBirthPlaceFragment(
        RegisterBirthPlaceFragment registerBirthPlaceFragment) {
    }

    /**
     * Only the AnalyticsManager is set on RegisterFragment. The register flow's data comes from
     * RegisterViewModel, which is built through the ViewModel component instead.
     */
    @Override
    public void injectRegisterFragment(RegisterFragment registerFragment) {
      injectRegisterFragment2(registerFragment);
    }

    @Override
    public void injectRegisterGenderFragment(RegisterGenderFragment registerGenderFragment) {
    }

    @Override
    public void injectRegisterProfileFragment(RegisterProfileFragment registerProfileFragment) {
    }

    @Override
    public void injectRegisterSecondStepFragment(
        RegisterSecondStepFragment registerSecondStepFragment) {
    }

    @Override
    public void injectReportIssueFragment(ReportIssueFragment reportIssueFragment) {
    }

    @Override
    public void injectSelectGroupFragment(SelectGroupFragment selectGroupFragment) {
    }

    @Override
    public void injectSelectPostTypeDialogFragment(
        SelectPostTypeDialogFragment selectPostTypeDialogFragment) {
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    public void injectStatesFragment(StatesFragment statesFragment) {
    }

    @Override
    public void injectUpdatePasswordFragment(UpdatePasswordFragment updatePasswordFragment) {
    }

    @Override
    public void injectUpdateProfileFragment(UpdateProfileFragment updateProfileFragment) {
    }

    @Override
    public void injectUserProfileFragment(UserProfileFragment userProfileFragment) {
    }

    @Override
    public void injectUserProfileOptionDialogFragment(
        UserProfileOptionDialogFragment userProfileOptionDialogFragment) {
    }

    @Override
    public void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
      injectWelcomeFragment2(welcomeFragment);
    }

    /**
     * HotlineCallFragment receives only a HotlineAds object, with no AnalyticsManager field of its
     * own. The analytics reference reaches it indirectly, inside the ads object.
     */
    @Override
    public void injectHotlineCallFragment(HotlineCallFragment hotlineCallFragment) {
      injectHotlineCallFragment2(hotlineCallFragment);
    }

    @Override
    public void injectHotlineConnectFragment(HotlineConnectFragment hotlineConnectFragment) {
      injectHotlineConnectFragment2(hotlineConnectFragment);
    }

    @Override
    public void injectHotlinePurchaseCoinsFragment(
        HotlinePurchaseCoinsFragment hotlinePurchaseCoinsFragment) {
      injectHotlinePurchaseCoinsFragment2(hotlinePurchaseCoinsFragment);
    }

    @Override
    public void injectCompleteProfileFragment(CompleteProfileFragment completeProfileFragment) {
      injectCompleteProfileFragment2(completeProfileFragment);
    }

    /**
     * analyticsManagerProvider is a DoubleCheck provider in the singleton component. Every
     * fragment, activity, ads object and ViewModel that receives an AnalyticsManager gets the same
     * instance for the life of the root component.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private RegisterFragment injectRegisterFragment2(RegisterFragment instance) {
      RegisterFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private WelcomeFragment injectWelcomeFragment2(WelcomeFragment instance) {
      WelcomeFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    /**
     * Not an override. It is reached only through hotlineAds(), to finish a HotlineAds after its
     * constructor has run by setting its AnalyticsManager field.
     */
    private HotlineAds injectHotlineAds(HotlineAds instance) {
      HotlineAds_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    /**
     * hotlineAds() builds a new HotlineAds on every call. A call fragment and a connect fragment
     * in the same activity therefore hold separate ads objects, even though both wrap the same
     * Activity.
     */
    private HotlineCallFragment injectHotlineCallFragment2(HotlineCallFragment instance) {
      HotlineCallFragment_MembersInjector.injectHotlineAds(instance, hotlineAds());
      return instance;
    }

    /**
     * The ads object is fully injected, with analytics already set, before it is assigned to the
     * fragment. The fragment's own AnalyticsManager field is then set to the same singleton
     * instance the ads object holds.
     */
    private HotlineConnectFragment injectHotlineConnectFragment2(HotlineConnectFragment instance) {
      HotlineConnectFragment_MembersInjector.injectHotlineAds(instance, hotlineAds());
      HotlineConnectFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private HotlinePurchaseCoinsFragment injectHotlinePurchaseCoinsFragment2(
        HotlinePurchaseCoinsFragment instance) {
      // The BillingListener comes from the activity component's cached provider. Every
      // HotlinePurchaseCoinsFragment in the same activity therefore shares one
      // HotlineBillingClient bound to that activity, and a new activity component gets a new
      // client.
      HotlinePurchaseCoinsFragment_MembersInjector.injectBillingListener(instance, activityCImpl.bindBillingsServiceProvider.get());
      HotlinePurchaseCoinsFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private CompleteProfileFragment injectCompleteProfileFragment2(
        CompleteProfileFragment instance) {
      // CompleteProfileFragment receives only the singleton AnalyticsManager. Its profile data
      // comes from CompleteProfileViewModel.
      CompleteProfileFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    /**
     * Builds HotlineAds from the Activity stored in the activity component, then injects its
     * analytics field. Because it is unscoped, each call returns a new object.
     */
    private HotlineAds hotlineAds() {
      return injectHotlineAds(HotlineAds_Factory.newInstance(activityCImpl.activity));
    }
  }

  // Builder for a View attached directly to an activity rather than to a fragment. It carries the
  // activity's chain of ancestors and requires the View before build().
  private static final class ViewCBuilder implements IxdaToApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IxdaToApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Component for views hosted by an activity. It only stores references to its ancestors and
  // defines no bindings, so such views can receive only activity-level or higher objects.
  private static final class ViewCImpl extends IxdaToApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Created by ActivityRetainedCImpl for each Activity. The Activity given to activity() becomes
  // the object that activity-scoped bindings such as HotlineBillingClient and HotlineAds are built
  // from.
  private static final class ActivityCBuilder implements IxdaToApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public IxdaToApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Owns activity-scoped state: the Activity itself and one cached BillingListener. It also
  // supplies the ViewModel key set and the ViewModel factory, and creates fragment and view child
  // components that share this state.
  private static final class ActivityCImpl extends IxdaToApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Read by the SwitchingProvider below and by FragmentCImpl.hotlineAds(). It lives only as long
     * as this component, which belongs to one activity instance.
     */
    private final Activity activity;

    /**
     * Self-reference handed to SwitchingProvider and FragmentCBuilder, so objects built later can
     * read this component's Activity and cached billing provider.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Assigned in initialize(), which the constructor calls last. It is null only during
     * construction, and nothing reads it before a fragment is injected.
     */
    private Provider<BillingListener> bindBillingsServiceProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

      // Must come after the three assignments above. initialize() captures activityCImpl, and the
      // billing client built later reads activityCImpl.activity.
      initialize(activityParam);

    }

    /**
     * Not cached: each call creates a new AuthRepository from new remote and local auth sources.
     * Both sources still reach the shared singleton AuthService and AppPreferences, so state kept
     * in preferences is common to all of them.
     */
    private AuthRepository authRepository() {
      return new AuthRepository(singletonCImpl.remoteAuthSource(), singletonCImpl.localAuthSource());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // The DoubleCheck wrapper makes the HotlineBillingClient per-activity: it is built on the
      // first get() and reused afterwards. The raw Provider cast lets a provider that yields
      // HotlineBillingClient be stored as a Provider of BillingListener. The object is checked
      // against BillingListener only when a fragment receives it.
      this.bindBillingsServiceProvider = DoubleCheck.provider((Provider) new SwitchingProvider<HotlineBillingClient>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the key set with a builder for a new ViewModel component. A ViewModel class whose
      // name is in the key set is then created through a ViewModel component made from that
      // builder, with its own SavedStateHandle.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Lists 46 keys, one for each ViewModel in ViewModelCImpl. A ViewModel added to the graph
      // needs an entry here, a provider field, an initialize assignment, a SwitchingProvider case
      // and a map entry in ViewModelCImpl. ImmutableSet.of drops duplicates, so a repeated key
      // would shrink the set without an error.
      return ImmutableSet.<String>of(AddInterestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddPostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddTimeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChooseMultimediaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompleteProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactUsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CountryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CropMultimediaVideModel_HiltModules_KeyModule_ProvideFactory.provide(), DiscoverPostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DiscoverSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DiscoverUserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FollowViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForwardMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GroupChatNameViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GroupChatSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GroupMemberSettingViewModels_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HotlineCallViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HotlineConnectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HotlinePurchaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MentionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MessagesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MultimediasViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RatingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReportIssueViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectGroupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SocialViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StatesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VerifyProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder each time. The caller must supply both a SavedStateHandle and a
      // ViewModelLifecycle before build(), or build() throws.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets its own builder and component, but all of them share this activity
      // component. The billing client and Activity reference are therefore the same across an
      // activity's fragments.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Sets three fields: a new AuthRepository, and the singleton AnalyticsManager and
     * FirebaseRemoteConfigManager. The activity's AuthRepository is a different object from the
     * one any ViewModel receives, so only state stored behind the sources is shared.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectAuthRepository(instance, authRepository());
      MainActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      MainActivity_MembersInjector.injectRemoteConfigManager(instance, singletonCImpl.firebaseRemoteConfigManagerProvider.get());
      return instance;
    }

    /**
     * The only id at activity scope is 0. Any other id reaches the default branch and throws
     * AssertionError, which signals a mismatch between initialize() and this switch rather than a
     * runtime condition.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.ixdato.hotline.ui.purchase.HotlineBillingClient 
          // Built from the Activity, not the application Context, so this client is tied to the
          // activity's lifetime and is rebuilt with each activity component.
          return (T) new HotlineBillingClient(activityCImpl.activity);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Collects the two per-ViewModel inputs. build() checks savedStateHandle first, so when both are
  // missing the error names SavedStateHandle.
  private static final class ViewModelCBuilder implements IxdaToApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public IxdaToApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // One component is made per ViewModel creation request. It caches nothing itself: every provider
  // here is an unwrapped SwitchingProvider, so each get() builds a new ViewModel with new unscoped
  // repositories, while singleton services and repositories come from SingletonCImpl's cached
  // providers.
  private static final class ViewModelCImpl extends IxdaToApp_HiltComponents.ViewModelC {
    /**
     * Handed only to the ViewModels whose constructors take it: chat, discover user, forward
     * message, message, post detail, post, profile and states. Each component gets its own handle
     * from the builder.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Assigned in initialize() with ids 0 to 45 in alphabetical order of the ViewModel class. The
     * id passed to SwitchingProvider, not the field name, decides what get() builds.
     */
    private Provider<AddInterestViewModel> addInterestViewModelProvider;

    private Provider<AddPostViewModel> addPostViewModelProvider;

    private Provider<AddTimeViewModel> addTimeViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<ChooseMultimediaViewModel> chooseMultimediaViewModelProvider;

    private Provider<CommentsViewModel> commentsViewModelProvider;

    private Provider<CompleteProfileViewModel> completeProfileViewModelProvider;

    private Provider<ContactUsViewModel> contactUsViewModelProvider;

    private Provider<CountryViewModel> countryViewModelProvider;

    private Provider<CropMultimediaVideModel> cropMultimediaVideModelProvider;

    private Provider<DiscoverPostViewModel> discoverPostViewModelProvider;

    private Provider<DiscoverSharedViewModel> discoverSharedViewModelProvider;

    private Provider<DiscoverUserViewModel> discoverUserViewModelProvider;

    private Provider<FollowViewModel> followViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<ForwardMessageViewModel> forwardMessageViewModelProvider;

    private Provider<GroupChatNameViewModel> groupChatNameViewModelProvider;

    private Provider<GroupChatSettingViewModel> groupChatSettingViewModelProvider;

    private Provider<GroupMemberSettingViewModels> groupMemberSettingViewModelsProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HotlineCallViewModel> hotlineCallViewModelProvider;

    private Provider<HotlineConnectViewModel> hotlineConnectViewModelProvider;

    private Provider<HotlinePurchaseViewModel> hotlinePurchaseViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MentionViewModel> mentionViewModelProvider;

    private Provider<MessageViewModel> messageViewModelProvider;

    private Provider<MessagesViewModel> messagesViewModelProvider;

    private Provider<MultimediasViewModel> multimediasViewModelProvider;

    private Provider<MyProfileViewModel> myProfileViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<PostCategoryViewModel> postCategoryViewModelProvider;

    private Provider<PostDetailViewModel> postDetailViewModelProvider;

    private Provider<PostViewModel> postViewModelProvider;

    private Provider<ProfileSettingViewModel> profileSettingViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RatingViewModel> ratingViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<ReportIssueViewModel> reportIssueViewModelProvider;

    private Provider<SelectGroupViewModel> selectGroupViewModelProvider;

    private Provider<SocialViewModel> socialViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StatesViewModel> statesViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<VerifyProfileViewModel> verifyProfileViewModelProvider;

    /**
     * The savedStateHandle field is set before initialize() so that SwitchingProvider cases
     * reading viewModelCImpl.savedStateHandle see the handle. The lifecycle parameter is passed to
     * initialize() but not stored.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each private factory in this block creates a new data source or repository per call. For
     * example, case 6 calls userRepository() and authRepository() once each, giving that
     * CommentsViewModel its own RemoteUserSource, LocalUserSource, UserRepository,
     * RemoteAuthSource, LocalAuthSource and AuthRepository.
     */
    private RemoteUserSource remoteUserSource() {
      return new RemoteUserSource(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideUserServiceProvider.get());
    }

    private LocalUserSource localUserSource() {
      // UserDao is cached by DoubleCheck in the singleton component, so every LocalUserSource
      // created here wraps the same DAO.
      return new LocalUserSource(singletonCImpl.provideUserDaoProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private UserRepository userRepository() {
      return new UserRepository(remoteUserSource(), localUserSource());
    }

    /**
     * Built the same way as the authRepository() methods in ActivityCImpl and ServiceCImpl. Each
     * scope keeps its own copy of this factory, and none caches the result.
     */
    private AuthRepository authRepository() {
      return new AuthRepository(singletonCImpl.remoteAuthSource(), singletonCImpl.localAuthSource());
    }

    private LocalCommentSource localCommentSource() {
      // commentDao() is unscoped too, so each call asks AppDatabaseModule for a CommentDao from
      // the single cached database.
      return new LocalCommentSource(singletonCImpl.commentDao(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private RemoteCommentSource remoteCommentSource() {
      return new RemoteCommentSource(singletonCImpl.provideCommentServiceProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private CommentRepository commentRepository() {
      // Combines both comment sources with the shared AppPreferences and an IO dispatcher. Two
      // ViewModels that each take a CommentRepository, such as comments and post detail, hold
      // separate repositories.
      return new CommentRepository(localCommentSource(), remoteCommentSource(), singletonCImpl.appPreferencesProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private LocalLocationSource localLocationSource() {
      return new LocalLocationSource(singletonCImpl.locationDao(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private RemoteLocationSource remoteLocationSource() {
      // The location service comes from the Retrofit built as id 22 in SingletonCImpl, not the
      // interceptor-backed Retrofit that other remote sources use.
      return new RemoteLocationSource(singletonCImpl.provideLocationsServiceProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private LocationRepository locationRepository() {
      return new LocationRepository(localLocationSource(), remoteLocationSource());
    }

    private RemoteFollowSource remoteFollowSource() {
      return new RemoteFollowSource(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideFollowServiceProvider.get());
    }

    private FollowRepository followRepository() {
      // Only the remote half is built here. The local follow source comes from SingletonCImpl,
      // which also builds one for TokenInterceptor.
      return new FollowRepository(remoteFollowSource(), singletonCImpl.localFollowSource());
    }

    private RemoteNotificationSource remoteNotificationSource() {
      return new RemoteNotificationSource(singletonCImpl.providesNotificationServiceProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private NotificationRepository notificationRepository() {
      // As with follow, the local notification source comes from SingletonCImpl, because
      // TokenInterceptor also needs a LocalNotificationSource.
      return new NotificationRepository(singletonCImpl.localNotificationSource(), remoteNotificationSource());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Only stores providers; no ViewModel is constructed here. Construction waits until a
      // provider from getHiltViewModelMap is asked for an instance.
      this.addInterestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addTimeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.chooseMultimediaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.commentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.completeProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.contactUsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.countryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.cropMultimediaVideModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.discoverPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.discoverSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.discoverUserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.followViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.forwardMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.groupChatNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.groupChatSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.groupMemberSettingViewModelsProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.hotlineCallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.hotlineConnectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.hotlinePurchaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.mentionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.messageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.messagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.multimediasViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.myProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.postCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.postDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.postViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.profileSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.ratingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.reportIssueViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.selectGroupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.socialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.statesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.userProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.verifyProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The expected size of 46 matches the number of put calls. Keys are fully qualified class
      // names, and the raw Provider casts widen each typed provider to Provider<ViewModel>.
      // ImmutableMap.Builder.build() throws on a duplicate key, so two entries with the same name
      // fail here. A new map is built on every call.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(46).put("com.ixdato.user.ui.interest.AddInterestViewModel", ((Provider) addInterestViewModelProvider)).put("com.ixdato.post.ui.addPost.AddPostViewModel", ((Provider) addPostViewModelProvider)).put("com.ixdato.hotline.ui.addTime.AddTimeViewModel", ((Provider) addTimeViewModelProvider)).put("com.ixdato.auth.ui.AuthViewModel", ((Provider) authViewModelProvider)).put("com.ixdato.message.ui.chat.ChatViewModel", ((Provider) chatViewModelProvider)).put("com.ixdato.multimedia.ui.choose.ChooseMultimediaViewModel", ((Provider) chooseMultimediaViewModelProvider)).put("com.ixdato.comment.ui.commentList.CommentsViewModel", ((Provider) commentsViewModelProvider)).put("com.ixdato.user.ui.myProfile.complete.CompleteProfileViewModel", ((Provider) completeProfileViewModelProvider)).put("com.ixdato.user.ui.profileSetting.contactUs.ContactUsViewModel", ((Provider) contactUsViewModelProvider)).put("com.ixdato.location.ui.countries.CountryViewModel", ((Provider) countryViewModelProvider)).put("com.ixdato.multimedia.ui.crop.CropMultimediaVideModel", ((Provider) cropMultimediaVideModelProvider)).put("com.ixdato.post.ui.discover.DiscoverPostViewModel", ((Provider) discoverPostViewModelProvider)).put("com.ixdato.main.discover.DiscoverSharedViewModel", ((Provider) discoverSharedViewModelProvider)).put("com.ixdato.user.ui.discover.DiscoverUserViewModel", ((Provider) discoverUserViewModelProvider)).put("com.ixdato.follow.ui.FollowViewModel", ((Provider) followViewModelProvider)).put("com.ixdato.auth.ui.forgotPassword.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider)).put("com.ixdato.message.ui.message.options.ForwardMessageViewModel", ((Provider) forwardMessageViewModelProvider)).put("com.ixdato.message.ui.chat.group.settings.GroupChatNameViewModel", ((Provider) groupChatNameViewModelProvider)).put("com.ixdato.message.ui.chat.group.settings.GroupChatSettingViewModel", ((Provider) groupChatSettingViewModelProvider)).put("com.ixdato.message.ui.chat.group.settings.GroupMemberSettingViewModels", ((Provider) groupMemberSettingViewModelsProvider)).put("com.ixdato.main.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.ixdato.hotline.ui.call.HotlineCallViewModel", ((Provider) hotlineCallViewModelProvider)).put("com.ixdato.hotline.ui.connect.HotlineConnectViewModel", ((Provider) hotlineConnectViewModelProvider)).put("com.ixdato.hotline.ui.purchase.HotlinePurchaseViewModel", ((Provider) hotlinePurchaseViewModelProvider)).put("com.ixdato.auth.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.ixdato.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.ixdato.user.ui.mention.MentionViewModel", ((Provider) mentionViewModelProvider)).put("com.ixdato.message.ui.message.MessageViewModel", ((Provider) messageViewModelProvider)).put("com.ixdato.message.ui.MessagesViewModel", ((Provider) messagesViewModelProvider)).put("com.ixdato.multimedia.ui.list.MultimediasViewModel", ((Provider) multimediasViewModelProvider)).put("com.ixdato.user.ui.myProfile.MyProfileViewModel", ((Provider) myProfileViewModelProvider)).put("com.ixdato.notification.ui.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("com.ixdato.post.ui.postCategory.PostCategoryViewModel", ((Provider) postCategoryViewModelProvider)).put("com.ixdato.post.ui.postDetail.PostDetailViewModel", ((Provider) postDetailViewModelProvider)).put("com.ixdato.post.ui.PostViewModel", ((Provider) postViewModelProvider)).put("com.ixdato.user.ui.profileSetting.ProfileSettingViewModel", ((Provider) profileSettingViewModelProvider)).put("com.ixdato.main.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.ixdato.post.ui.rating.RatingViewModel", ((Provider) ratingViewModelProvider)).put("com.ixdato.auth.ui.register.RegisterViewModel", ((Provider) registerViewModelProvider)).put("com.ixdato.post.ui.reportIssue.ReportIssueViewModel", ((Provider) reportIssueViewModelProvider)).put("com.ixdato.message.ui.chat.group.SelectGroupViewModel", ((Provider) selectGroupViewModelProvider)).put("com.ixdato.auth.ui.social.SocialViewModel", ((Provider) socialViewModelProvider)).put("com.ixdato.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.ixdato.location.ui.states.StatesViewModel", ((Provider) statesViewModelProvider)).put("com.ixdato.user.ui.userProfile.UserProfileViewModel", ((Provider) userProfileViewModelProvider)).put("com.ixdato.user.ui.profileSetting.verify.VerifyProfileViewModel", ((Provider) verifyProfileViewModelProvider)).build();
    }

    /**
     * Resolves one ViewModel per id. Data arrives by two routes: viewModelCImpl factory methods
     * for unscoped repositories and the SavedStateHandle, and singletonCImpl for cached services,
     * repositories and new AmazonUploadClient objects.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For example, id 24 builds LoginViewModel through its factory with new auth and user
        // repositories, then injectLoginViewModel sets its AnalyticsManager. The caller receives
        // the object only after both steps.
        switch (id) {
          case 0: // com.ixdato.user.ui.interest.AddInterestViewModel 
          return (T) new AddInterestViewModel(viewModelCImpl.userRepository(), viewModelCImpl.authRepository());

          case 1: // com.ixdato.post.ui.addPost.AddPostViewModel 
          // draftRepository() builds a new DraftRepository over the cached DraftDAO.
          // MultimediaRepository is the singleton instance shared with the crop, choose and
          // group-chat ViewModels.
          return (T) new AddPostViewModel(singletonCImpl.draftRepository(), singletonCImpl.multimediaRepositoryProvider.get());

          case 2: // com.ixdato.hotline.ui.addTime.AddTimeViewModel 
          return (T) new AddTimeViewModel(singletonCImpl.hotlineRepositoryProvider.get());

          case 3: // com.ixdato.auth.ui.AuthViewModel 
          return (T) new AuthViewModel(viewModelCImpl.authRepository());

          case 4: // com.ixdato.message.ui.chat.ChatViewModel 
          // MessageRepository is cached in the singleton component. This ViewModel,
          // MessageSocketService and the other message ViewModels all work on one repository
          // object.
          return (T) new ChatViewModel(singletonCImpl.messageRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 5: // com.ixdato.multimedia.ui.choose.ChooseMultimediaViewModel 
          return (T) new ChooseMultimediaViewModel(singletonCImpl.multimediaRepositoryProvider.get());

          case 6: // com.ixdato.comment.ui.commentList.CommentsViewModel 
          // Five dependencies: a new upload client, a new comment repository, the cached
          // PostRepository, and new user and auth repositories. Only the PostRepository is shared
          // with other ViewModels.
          return (T) new CommentsViewModel(singletonCImpl.amazonUploadClient(), viewModelCImpl.commentRepository(), singletonCImpl.postRepositoryProvider.get(), viewModelCImpl.userRepository(), viewModelCImpl.authRepository());

          case 7: // com.ixdato.user.ui.myProfile.complete.CompleteProfileViewModel 
          return (T) new CompleteProfileViewModel(viewModelCImpl.userRepository(), viewModelCImpl.authRepository());

          case 8: // com.ixdato.user.ui.profileSetting.contactUs.ContactUsViewModel 
          return (T) new ContactUsViewModel(viewModelCImpl.userRepository(), viewModelCImpl.authRepository(), singletonCImpl.amazonUploadClient());

          case 9: // com.ixdato.location.ui.countries.CountryViewModel 
          return (T) new CountryViewModel(viewModelCImpl.locationRepository());

          case 10: // com.ixdato.multimedia.ui.crop.CropMultimediaVideModel 
          return (T) new CropMultimediaVideModel(singletonCImpl.multimediaRepositoryProvider.get());

          case 11: // com.ixdato.post.ui.discover.DiscoverPostViewModel 
          // No constructor arguments. Each request still gets a new instance because the provider
          // is unscoped.
          return (T) new DiscoverPostViewModel();

          case 12: // com.ixdato.main.discover.DiscoverSharedViewModel 
          return (T) new DiscoverSharedViewModel();

          case 13: // com.ixdato.user.ui.discover.DiscoverUserViewModel 
          return (T) new DiscoverUserViewModel(viewModelCImpl.authRepository(), viewModelCImpl.userRepository(), viewModelCImpl.followRepository(), viewModelCImpl.savedStateHandle);

          case 14: // com.ixdato.follow.ui.FollowViewModel 
          return (T) new FollowViewModel(viewModelCImpl.followRepository());

          case 15: // com.ixdato.auth.ui.forgotPassword.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel(viewModelCImpl.authRepository());

          case 16: // com.ixdato.message.ui.message.options.ForwardMessageViewModel 
          // Seven arguments, in the order the ForwardMessageViewModel constructor expects. The
          // message repository, socket service and preferences are shared singletons, while the
          // user repository, auth repository and upload client are created for this ViewModel.
          return (T) new ForwardMessageViewModel(singletonCImpl.messageRepositoryProvider.get(), viewModelCImpl.userRepository(), singletonCImpl.messageSocketServiceProvider.get(), singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.authRepository(), singletonCImpl.amazonUploadClient(), viewModelCImpl.savedStateHandle);

          case 17: // com.ixdato.message.ui.chat.group.settings.GroupChatNameViewModel 
          return (T) new GroupChatNameViewModel(singletonCImpl.messageRepositoryProvider.get(), singletonCImpl.amazonUploadClient(), singletonCImpl.messageSocketServiceProvider.get(), viewModelCImpl.authRepository(), singletonCImpl.multimediaRepositoryProvider.get());

          case 18: // com.ixdato.message.ui.chat.group.settings.GroupChatSettingViewModel 
          return (T) new GroupChatSettingViewModel(singletonCImpl.messageRepositoryProvider.get(), viewModelCImpl.authRepository(), singletonCImpl.multimediaRepositoryProvider.get(), singletonCImpl.amazonUploadClient());

          case 19: // com.ixdato.message.ui.chat.group.settings.GroupMemberSettingViewModels 
          return (T) new GroupMemberSettingViewModels(singletonCImpl.messageRepositoryProvider.get(), singletonCImpl.multimediaRepositoryProvider.get());

          case 20: // com.ixdato.main.home.HomeViewModel 
          return (T) new HomeViewModel(singletonCImpl.appPreferencesProvider.get());

          case 21: // com.ixdato.hotline.ui.call.HotlineCallViewModel 
          // AgoraCallEventHandler, HotlineRepository and HotlineSocketService are singletons, so
          // the call and connect ViewModels observe the same handler and socket.
          return (T) new HotlineCallViewModel(singletonCImpl.agoraCallEventHandlerProvider.get(), singletonCImpl.hotlineRepositoryProvider.get(), singletonCImpl.hotlineSocketServiceProvider.get(), viewModelCImpl.authRepository(), viewModelCImpl.userRepository());

          case 22: // com.ixdato.hotline.ui.connect.HotlineConnectViewModel 
          return (T) new HotlineConnectViewModel(singletonCImpl.hotlineRepositoryProvider.get(), viewModelCImpl.userRepository(), viewModelCImpl.authRepository(), singletonCImpl.hotlineSocketServiceProvider.get(), singletonCImpl.agoraCallEventHandlerProvider.get());

          case 23: // com.ixdato.hotline.ui.purchase.HotlinePurchaseViewModel 
          return (T) new HotlinePurchaseViewModel(singletonCImpl.hotlineRepositoryProvider.get());

          case 24: // com.ixdato.auth.ui.login.LoginViewModel 
          return (T) injectLoginViewModel(LoginViewModel_Factory.newInstance(viewModelCImpl.authRepository(), viewModelCImpl.userRepository()));

          case 25: // com.ixdato.main.MainViewModel 
          // MainViewModel receives both socket services and the message repository as singletons,
          // together with new auth and notification repositories.
          return (T) new MainViewModel(viewModelCImpl.authRepository(), viewModelCImpl.notificationRepository(), singletonCImpl.messageRepositoryProvider.get(), singletonCImpl.messageSocketServiceProvider.get(), singletonCImpl.hotlineSocketServiceProvider.get(), singletonCImpl.appPreferencesProvider.get());

          case 26: // com.ixdato.user.ui.mention.MentionViewModel 
          return (T) new MentionViewModel(viewModelCImpl.userRepository());

          case 27: // com.ixdato.message.ui.message.MessageViewModel 
          return (T) new MessageViewModel(singletonCImpl.messageRepositoryProvider.get(), viewModelCImpl.userRepository(), singletonCImpl.messageSocketServiceProvider.get(), singletonCImpl.appPreferencesProvider.get(), viewModelCImpl.authRepository(), singletonCImpl.amazonUploadClient(), singletonCImpl.multimediaRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 28: // com.ixdato.message.ui.MessagesViewModel 
          return (T) new MessagesViewModel(viewModelCImpl.followRepository(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.messageRepositoryProvider.get());

          case 29: // com.ixdato.multimedia.ui.list.MultimediasViewModel 
          return (T) new MultimediasViewModel(singletonCImpl.postRepositoryProvider.get(), singletonCImpl.messageRepositoryProvider.get());

          case 30: // com.ixdato.user.ui.myProfile.MyProfileViewModel 
          return (T) new MyProfileViewModel(viewModelCImpl.userRepository(), viewModelCImpl.authRepository());

          case 31: // com.ixdato.notification.ui.NotificationViewModel 
          return (T) new NotificationViewModel(viewModelCImpl.notificationRepository(), singletonCImpl.appPreferencesProvider.get());

          case 32: // com.ixdato.post.ui.postCategory.PostCategoryViewModel 
          return (T) new PostCategoryViewModel(singletonCImpl.postRepositoryProvider.get());

          case 33: // com.ixdato.post.ui.postDetail.PostDetailViewModel 
          return (T) new PostDetailViewModel(singletonCImpl.postRepositoryProvider.get(), viewModelCImpl.commentRepository(), viewModelCImpl.userRepository(), viewModelCImpl.savedStateHandle);

          case 34: // com.ixdato.post.ui.PostViewModel 
          return (T) new PostViewModel(singletonCImpl.postRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 35: // com.ixdato.user.ui.profileSetting.ProfileSettingViewModel 
          // Built with six repositories, then given its AnalyticsManager by
          // injectProfileSettingViewModel. The analytics field is set only after construction, so
          // the constructor cannot use it.
          return (T) injectProfileSettingViewModel(ProfileSettingViewModel_Factory.newInstance(viewModelCImpl.userRepository(), viewModelCImpl.authRepository(), singletonCImpl.postRepositoryProvider.get(), singletonCImpl.messageRepositoryProvider.get(), viewModelCImpl.followRepository(), viewModelCImpl.notificationRepository()));

          case 36: // com.ixdato.main.profile.ProfileViewModel 
          return (T) new ProfileViewModel(viewModelCImpl.followRepository(), viewModelCImpl.savedStateHandle);

          case 37: // com.ixdato.post.ui.rating.RatingViewModel 
          return (T) new RatingViewModel(singletonCImpl.postRepositoryProvider.get());

          case 38: // com.ixdato.auth.ui.register.RegisterViewModel 
          return (T) new RegisterViewModel(viewModelCImpl.authRepository(), singletonCImpl.amazonUploadClient());

          case 39: // com.ixdato.post.ui.reportIssue.ReportIssueViewModel 
          return (T) new ReportIssueViewModel(singletonCImpl.postRepositoryProvider.get());

          case 40: // com.ixdato.message.ui.chat.group.SelectGroupViewModel 
          return (T) new SelectGroupViewModel(singletonCImpl.messageRepositoryProvider.get(), viewModelCImpl.authRepository(), singletonCImpl.messageSocketServiceProvider.get(), singletonCImpl.amazonUploadClient(), viewModelCImpl.userRepository(), singletonCImpl.multimediaRepositoryProvider.get());

          case 41: // com.ixdato.auth.ui.social.SocialViewModel 
          return (T) new SocialViewModel(viewModelCImpl.authRepository(), viewModelCImpl.userRepository());

          case 42: // com.ixdato.splash.SplashViewModel 
          return (T) new SplashViewModel(viewModelCImpl.authRepository(), singletonCImpl.appPreferencesProvider.get());

          case 43: // com.ixdato.location.ui.states.StatesViewModel 
          return (T) new StatesViewModel(viewModelCImpl.locationRepository(), viewModelCImpl.savedStateHandle);

          case 44: // com.ixdato.user.ui.userProfile.UserProfileViewModel 
          return (T) new UserProfileViewModel(viewModelCImpl.followRepository(), singletonCImpl.messageRepositoryProvider.get(), singletonCImpl.amazonUploadClient(), viewModelCImpl.userRepository(), viewModelCImpl.authRepository());

          case 45: // com.ixdato.user.ui.profileSetting.verify.VerifyProfileViewModel 
          return (T) new VerifyProfileViewModel(viewModelCImpl.userRepository(), viewModelCImpl.authRepository(), singletonCImpl.amazonUploadClient());

          // Reached only if an id outside 0 to 45 is passed to SwitchingProvider. initialize()
          // never does this, so the error marks a wiring mismatch.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Field injection done after LoginViewModel_Factory.newInstance. The AnalyticsManager is the
       * singleton shared with fragments and the activity.
       */
      private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
        LoginViewModel_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
        return instance;
      }

      /**
       * Same pattern as injectLoginViewModel: construct through the factory first, then set the
       * analytics field.
       */
      private ProfileSettingViewModel injectProfileSettingViewModel(ProfileSettingViewModel instance) {
        ProfileSettingViewModel_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
        return instance;
      }
    }
  }

  // Builder for a component serving one Android Service. Its only stored input is the service,
  // which build() requires to be non-null.
  private static final class ServiceCBuilder implements IxdaToApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public IxdaToApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Serves Android services. Only MessagingService receives members here, and it draws everything
  // from the singleton component.
  private static final class ServiceCImpl extends IxdaToApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectMessagingService(MessagingService messagingService) {
      injectMessagingService2(messagingService);
    }

    private AuthRepository authRepository() {
      return new AuthRepository(singletonCImpl.remoteAuthSource(), singletonCImpl.localAuthSource());
    }

    /**
     * Sets a new AuthRepository for each injected service instance and the shared AppPreferences.
     * The service's AuthRepository is a different object from the activity's and ViewModels'
     * AuthRepositories.
     */
    private MessagingService injectMessagingService2(MessagingService instance) {
      MessagingService_MembersInjector.injectAuthRepository(instance, authRepository());
      MessagingService_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      return instance;
    }
  }

  // Root of the graph. It holds the four module instances and one cached provider for each
  // application-wide object, and child components reach those providers through their
  // singletonCImpl reference.
  private static final class SingletonCImpl extends IxdaToApp_HiltComponents.SingletonC {
    private final AppDatabaseModule appDatabaseModule;

    private final ApplicationContextModule applicationContextModule;

    private final NetworkModule networkModule;

    private final HotlineNetworkModule hotlineNetworkModule;

    /**
     * Passed to every SwitchingProvider and child builder so they can call this component's
     * providers and private factory methods.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The cached AppDatabase. Every DAO factory below calls get() on it, so the first request for
     * any DAO also creates the database.
     */
    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<TokenInterceptor> tokenInterceptorProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    /**
     * The OkHttpClient that combines TokenInterceptor and the logging interceptor. Only the main
     * Retrofit (id 4) is built on it.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<PostService> providePostServiceProvider;

    private Provider<PostRepository> postRepositoryProvider;

    private Provider<DraftDAO> provideDraftDaoProvider;

    private Provider<MultimediaUploadService_AssistedFactory> multimediaUploadService_AssistedFactoryProvider;

    private Provider<AuthService> provideAuthServiceProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<UserDao> provideUserDaoProvider;

    private Provider<MultimediaRepository> multimediaRepositoryProvider;

    private Provider<HotlineService> provideHotlineServiceProvider;

    private Provider<HotlineRepository> hotlineRepositoryProvider;

    private Provider<MessageService> provideMessageServiceProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<CommentService> provideCommentServiceProvider;

    /**
     * A second Retrofit produced by NetworkModule without the OkHttpClient from id 5. Only
     * LocationService is created from it.
     */
    private Provider<Retrofit> provideStaticRetrofitProvider;

    private Provider<LocationService> provideLocationsServiceProvider;

    private Provider<FollowService> provideFollowServiceProvider;

    private Provider<MessageSocketService> messageSocketServiceProvider;

    private Provider<AgoraCallEventHandler> agoraCallEventHandlerProvider;

    private Provider<HotlineSocketService> hotlineSocketServiceProvider;

    private Provider<NotificationService> providesNotificationServiceProvider;

    /**
     * Stores the modules before initialize(), because the SwitchingProvider cases read them
     * through singletonCImpl when a provider is first asked for a value.
     */
    private SingletonCImpl(AppDatabaseModule appDatabaseModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        HotlineNetworkModule hotlineNetworkModuleParam, NetworkModule networkModuleParam) {
      this.appDatabaseModule = appDatabaseModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.networkModule = networkModuleParam;
      this.hotlineNetworkModule = hotlineNetworkModuleParam;

      initialize(appDatabaseModuleParam, applicationContextModuleParam, hotlineNetworkModuleParam, networkModuleParam);

    }

    /**
     * Unscoped: each call asks AppDatabaseModule for a PostDao from the single cached database.
     * Whether that returns a new object depends on the database.
     */
    private PostDao postDao() {
      return AppDatabaseModule_ProvidePostDaoFactory.providePostDao(appDatabaseModule, provideDatabaseProvider.get());
    }

    private LocalPostSource localPostSource() {
      return new LocalPostSource(postDao(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Builds a new LocalAuthSource over the shared AppPreferences. TokenInterceptor and every
     * AuthRepository in the graph each hold their own source.
     */
    private LocalAuthSource localAuthSource() {
      return new LocalAuthSource(appPreferencesProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private NotificationDao notificationDao() {
      return AppDatabaseModule_ProvidesNotificationDaoFactory.providesNotificationDao(appDatabaseModule, provideDatabaseProvider.get());
    }

    private LocalNotificationSource localNotificationSource() {
      return new LocalNotificationSource(notificationDao(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private MessageDao messageDao() {
      return AppDatabaseModule_ProvideMessageDaoFactory.provideMessageDao(appDatabaseModule, provideDatabaseProvider.get());
    }

    private ChatDao chatDao() {
      return AppDatabaseModule_ProvidesChatDaoFactory.providesChatDao(appDatabaseModule, provideDatabaseProvider.get());
    }

    private ChatRemoteDao chatRemoteDao() {
      return AppDatabaseModule_ProvidesChatRemoteDaoFactory.providesChatRemoteDao(appDatabaseModule, provideDatabaseProvider.get());
    }

    private ParticipantsDao participantsDao() {
      return AppDatabaseModule_ProvidesChatParticipantsDaoFactory.providesChatParticipantsDao(appDatabaseModule, provideDatabaseProvider.get());
    }

    private MessageRemoteDao messageRemoteDao() {
      return AppDatabaseModule_ProvidesMessageBoxDaoFactory.providesMessageBoxDao(appDatabaseModule, provideDatabaseProvider.get());
    }

    private LocalMessageSource localMessageSource() {
      // Five DAOs from the same database plus an IO dispatcher, in the LocalMessageSource
      // constructor's order. The MessageRemoteDao comes from the module's message-box method.
      return new LocalMessageSource(messageDao(), chatDao(), chatRemoteDao(), participantsDao(), messageRemoteDao(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private FollowDao followDao() {
      return AppDatabaseModule_ProvideFollowDaoFactory.provideFollowDao(appDatabaseModule, provideDatabaseProvider.get());
    }

    private LocalFollowSource localFollowSource() {
      return new LocalFollowSource(followDao(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private AmazonUploadClient amazonUploadClient() {
      // Uses the application Context, not an Activity, plus the shared AppPreferences. A new
      // client is made on each call, so each ViewModel, RemotePostSource and upload worker holds
      // its own.
      return new AmazonUploadClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appPreferencesProvider.get());
    }

    private RemotePostSource remotePostSource() {
      // Builds a new AmazonUploadClient as well. The cached PostRepository keeps the one made when
      // it was first constructed.
      return new RemotePostSource(providePostServiceProvider.get(), amazonUploadClient(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private LocalDraftSource localDraftSource() {
      return new LocalDraftSource(provideDraftDaoProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Unscoped: AddPostViewModel and each upload worker get separate DraftRepository objects over
     * the one cached DraftDAO.
     */
    private DraftRepository draftRepository() {
      return new DraftRepository(localDraftSource());
    }

    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // The key is the worker's fully qualified class name. HiltWorkerFactory uses it to choose an
      // assisted factory when WorkManager asks for a worker of that class, so a worker class
      // missing from this map gets no factory from it.
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.ixdato.multimedia.upload.MultimediaUploadService", ((Provider) multimediaUploadService_AssistedFactoryProvider));
    }

    /**
     * A new HiltWorkerFactory is built per call. It is only called from injectIxdaToApp2, so
     * there is one per injection of the app object.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    private RemoteAuthSource remoteAuthSource() {
      // Uses the main Retrofit's AuthService, so auth calls go through the OkHttpClient that
      // carries TokenInterceptor.
      return new RemoteAuthSource(provideAuthServiceProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private HotlineDao hotlineDao() {
      return AppDatabaseModule_ProvideHotlineDaoFactory.provideHotlineDao(appDatabaseModule, provideDatabaseProvider.get());
    }

    private RemoteMessageSource remoteMessageSource() {
      return new RemoteMessageSource(provideMessageServiceProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private CommentDao commentDao() {
      return AppDatabaseModule_ProvideCommentDaoFactory.provideCommentDao(appDatabaseModule, provideDatabaseProvider.get());
    }

    private LocationDao locationDao() {
      return AppDatabaseModule_ProvideLocationDaoFactory.provideLocationDao(appDatabaseModule, provideDatabaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppDatabaseModule appDatabaseModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final HotlineNetworkModule hotlineNetworkModuleParam, final NetworkModule networkModuleParam) {
      // Providers are only stored here, not invoked, so the order of assignment triggers no
      // construction. The ids are numbered in a different order from the fields, and each field
      // must be paired with the id whose case builds its type, or the unchecked cast fails where
      // the value is used.
      this.provideDatabaseProvider = DoubleCheck.provider((Provider) new SwitchingProvider<AppDatabase>(singletonCImpl, 2));
      this.appPreferencesProvider = DoubleCheck.provider((Provider) new SwitchingProvider<AppPreferences>(singletonCImpl, 7));
      this.tokenInterceptorProvider = DoubleCheck.provider((Provider) new SwitchingProvider<TokenInterceptor>(singletonCImpl, 6));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider((Provider) new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 8));
      this.provideOkHttpClientProvider = DoubleCheck.provider((Provider) new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
      this.provideRetrofitProvider = DoubleCheck.provider((Provider) new SwitchingProvider<Retrofit>(singletonCImpl, 4));
      this.providePostServiceProvider = DoubleCheck.provider((Provider) new SwitchingProvider<PostService>(singletonCImpl, 3));
      this.postRepositoryProvider = DoubleCheck.provider((Provider) new SwitchingProvider<PostRepository>(singletonCImpl, 1));
      this.provideDraftDaoProvider = DoubleCheck.provider((Provider) new SwitchingProvider<DraftDAO>(singletonCImpl, 9));
      // Wrapped in SingleCheck rather than DoubleCheck. The result is cached after the first
      // get(), but concurrent first calls may each create a factory. The factory keeps only a
      // reference to this component, so a second one behaves the same.
      this.multimediaUploadService_AssistedFactoryProvider = SingleCheck.provider((Provider) new SwitchingProvider<MultimediaUploadService_AssistedFactory>(singletonCImpl, 0));
      this.provideAuthServiceProvider = DoubleCheck.provider((Provider) new SwitchingProvider<AuthService>(singletonCImpl, 10));
      this.analyticsManagerProvider = DoubleCheck.provider((Provider) new SwitchingProvider<AnalyticsManager>(singletonCImpl, 11));
      this.firebaseRemoteConfigManagerProvider = DoubleCheck.provider((Provider) new SwitchingProvider<FirebaseRemoteConfigManager>(singletonCImpl, 12));
      this.provideUserServiceProvider = DoubleCheck.provider((Provider) new SwitchingProvider<UserService>(singletonCImpl, 13));
      this.provideUserDaoProvider = DoubleCheck.provider((Provider) new SwitchingProvider<UserDao>(singletonCImpl, 14));
      this.multimediaRepositoryProvider = DoubleCheck.provider((Provider) new SwitchingProvider<MultimediaRepository>(singletonCImpl, 15));
      this.provideHotlineServiceProvider = DoubleCheck.provider((Provider) new SwitchingProvider<HotlineService>(singletonCImpl, 17));
      // The first hotlineRepositoryProvider.get() runs case 16. That needs HotlineService (17),
      // which needs Retrofit (4), which needs OkHttpClient (5), which needs TokenInterceptor (6)
      // and the logging interceptor (8). TokenInterceptor's local sources in turn pull in
      // AppDatabase (2) and AppPreferences (7). Each result is cached on the way back.
      this.hotlineRepositoryProvider = DoubleCheck.provider((Provider) new SwitchingProvider<HotlineRepository>(singletonCImpl, 16));
      this.provideMessageServiceProvider = DoubleCheck.provider((Provider) new SwitchingProvider<MessageService>(singletonCImpl, 19));
      this.messageRepositoryProvider = DoubleCheck.provider((Provider) new SwitchingProvider<MessageRepository>(singletonCImpl, 18));
      this.provideCommentServiceProvider = DoubleCheck.provider((Provider) new SwitchingProvider<CommentService>(singletonCImpl, 20));
      // The static Retrofit is registered before LocationService, which is its only consumer in
      // this graph. As with the others, it is built when first requested.
      this.provideStaticRetrofitProvider = DoubleCheck.provider((Provider) new SwitchingProvider<Retrofit>(singletonCImpl, 22));
      this.provideLocationsServiceProvider = DoubleCheck.provider((Provider) new SwitchingProvider<LocationService>(singletonCImpl, 21));
      this.provideFollowServiceProvider = DoubleCheck.provider((Provider) new SwitchingProvider<FollowService>(singletonCImpl, 23));
      // MessageSocketService reads messageRepositoryProvider when it is built. The socket service
      // and every ViewModel therefore share one MessageRepository.
      this.messageSocketServiceProvider = DoubleCheck.provider((Provider) new SwitchingProvider<MessageSocketService>(singletonCImpl, 24));
      this.agoraCallEventHandlerProvider = DoubleCheck.provider((Provider) new SwitchingProvider<AgoraCallEventHandler>(singletonCImpl, 25));
      this.hotlineSocketServiceProvider = DoubleCheck.provider((Provider) new SwitchingProvider<HotlineSocketService>(singletonCImpl, 26));
      this.providesNotificationServiceProvider = DoubleCheck.provider((Provider) new SwitchingProvider<NotificationService>(singletonCImpl, 27));
    }

    @Override
    public void injectIxdaToApp(IxdaToApp ixdaToApp) {
      injectIxdaToApp2(ixdaToApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Empty set: no binding in this graph contributes a value for the fragment getContext flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new retained component on each call. How long it lives is up to the caller, and
      // it shares this singleton component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each service gets a new builder and component. Anything it receives that is shared comes
      // from this component's cached providers.
      return new ServiceCBuilder(singletonCImpl);
    }

    private IxdaToApp injectIxdaToApp2(IxdaToApp instance) {
      // Sets the app's worker factory field. The factory's map holds a single entry for
      // MultimediaUploadService.
      IxdaToApp_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * Builds each singleton-level binding by id. Each case reads other bindings only through
     * singletonCImpl's providers or factory methods, so dependencies are resolved at the moment a
     * case runs, not when providers are registered.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.ixdato.multimedia.upload.MultimediaUploadService_AssistedFactory 
          // Returns an anonymous assisted factory. Each time a worker is created, create()
          // combines the context and WorkerParameters passed in with the cached PostRepository and
          // a new DraftRepository and AmazonUploadClient.
          return (T) new MultimediaUploadService_AssistedFactory() {
            @Override
            public MultimediaUploadService create(Context appContext, WorkerParameters workerParams) {
              return new MultimediaUploadService(appContext, workerParams, singletonCImpl.postRepositoryProvider.get(), singletonCImpl.draftRepository(), singletonCImpl.amazonUploadClient());
            }
          };

          case 1: // com.ixdato.post.data.source.PostRepository 
          // Constructs PostRepository from new local and remote sources and the shared
          // preferences, then sets its database field. The constructor cannot rely on that field.
          return (T) injectPostRepository(PostRepository_Factory.newInstance(singletonCImpl.localPostSource(), singletonCImpl.remotePostSource(), singletonCImpl.appPreferencesProvider.get()));

          case 2: // com.ixdato.AppDatabase 
          // Uses the Application object rather than a plain Context. This case runs once because
          // provideDatabaseProvider caches with DoubleCheck.
          return (T) AppDatabaseModule_ProvideDatabaseFactory.provideDatabase(singletonCImpl.appDatabaseModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 3: // com.ixdato.post.data.source.remote.PostService 
          return (T) PostNetworkModule_ProvidePostServiceFactory.providePostService(singletonCImpl.provideRetrofitProvider.get());

          case 4: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.networkModule, singletonCImpl.provideOkHttpClientProvider.get());

          case 5: // okhttp3.OkHttpClient 
          // Requests TokenInterceptor (case 6) and the logging interceptor (case 8) before
          // building. Both are cached, so the client and every Retrofit service built on it share
          // them.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule, singletonCImpl.tokenInterceptorProvider.get(), singletonCImpl.provideLoggingInterceptorProvider.get());

          case 6: // com.ixdato.di.TokenInterceptor 
          // The interceptor reads from five local sources built just for it. They share the
          // database and AppPreferences with the rest of the graph but are separate objects from
          // those held by repositories.
          return (T) new TokenInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.localAuthSource(), singletonCImpl.localPostSource(), singletonCImpl.localNotificationSource(), singletonCImpl.localMessageSource(), singletonCImpl.localFollowSource());

          case 7: // re.touchwa.arriva.util.AppPreferences 
          return (T) new AppPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(singletonCImpl.networkModule);

          case 9: // com.ixdato.draft.data.source.local.DraftDAO 
          return (T) AppDatabaseModule_ProvideDraftDaoFactory.provideDraftDao(singletonCImpl.appDatabaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 10: // com.ixdato.auth.data.source.remote.AuthService 
          return (T) NetworkModule_ProvideAuthServiceFactory.provideAuthService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 11: // com.ixdato.util.AnalyticsManager 
          return (T) new AnalyticsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.ixdato.firebase.FirebaseRemoteConfigManager 
          return (T) new FirebaseRemoteConfigManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // com.ixdato.user.data.source.remote.UserService 
          return (T) NetworkModule_ProvideUserServiceFactory.provideUserService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 14: // com.ixdato.user.data.source.local.UserDao 
          return (T) AppDatabaseModule_ProvideUserDaoFactory.provideUserDao(singletonCImpl.appDatabaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 15: // com.ixdato.multimedia.data.source.MultimediaRepository 
          // Built from the application Context alone and cached. Every ViewModel that takes a
          // MultimediaRepository shares it.
          return (T) new MultimediaRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // com.ixdato.hotline.data.remote.repository.HotlineRepository 
          // The HotlineDao is created for this one construction. The repository also receives the
          // database by field injection afterwards.
          return (T) injectHotlineRepository(HotlineRepository_Factory.newInstance(singletonCImpl.provideHotlineServiceProvider.get(), singletonCImpl.hotlineDao(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()));

          case 17: // com.ixdato.hotline.data.remote.service.HotlineService 
          // Uses the hotlineNetworkModule instance from the builder, unlike the post, message,
          // comment, location, follow and notification service factories, which are static calls
          // taking only a Retrofit.
          return (T) HotlineNetworkModule_ProvideHotlineServiceFactory.provideHotlineService(singletonCImpl.hotlineNetworkModule, singletonCImpl.provideRetrofitProvider.get());

          case 18: // com.ixdato.message.data.source.MessageRepository 
          return (T) injectMessageRepository(MessageRepository_Factory.newInstance(singletonCImpl.remoteMessageSource(), singletonCImpl.localMessageSource(), singletonCImpl.appPreferencesProvider.get()));

          case 19: // com.ixdato.message.data.source.remote.MessageService 
          return (T) MessageNetworkModule_ProvideMessageServiceFactory.provideMessageService(singletonCImpl.provideRetrofitProvider.get());

          case 20: // com.ixdato.comment.data.source.remote.CommentService 
          return (T) CommentNetworkModule_ProvideCommentServiceFactory.provideCommentService(singletonCImpl.provideRetrofitProvider.get());

          case 21: // com.ixdato.location.data.source.remote.LocationService 
          // LocationService is the only service built from the static Retrofit of case 22 rather
          // than the main Retrofit of case 4.
          return (T) LocationNetworkModule_ProvideLocationsServiceFactory.provideLocationsService(singletonCImpl.provideStaticRetrofitProvider.get());

          case 22: // static retrofit2.Retrofit 
          // Takes only the NetworkModule. It does not receive the OkHttpClient from case 5, so the
          // interceptors held by that client are not passed to it by this graph.
          return (T) NetworkModule_ProvideStaticRetrofitFactory.provideStaticRetrofit(singletonCImpl.networkModule);

          case 23: // com.ixdato.follow.data.source.remote.FollowService 
          return (T) FollowNetworkModule_ProvideFollowServiceFactory.provideFollowService(singletonCImpl.provideRetrofitProvider.get());

          case 24: // com.ixdato.message.data.source.remote.MessageSocketService 
          // Depends on the cached MessageRepository, shared AppPreferences, an IO dispatcher and
          // the application Context. Because it is a singleton, one socket service backs all
          // message ViewModels.
          return (T) new MessageSocketService(singletonCImpl.appPreferencesProvider.get(), singletonCImpl.messageRepositoryProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 25: // com.ixdato.hotline.data.remote.service.AgoraCallEventHandler 
          return (T) new AgoraCallEventHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 26: // com.ixdato.hotline.data.remote.service.HotlineSocketService 
          // Built once, like the message socket service, but without a repository. The hotline
          // ViewModels and MainViewModel share it.
          return (T) new HotlineSocketService(singletonCImpl.appPreferencesProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27: // com.ixdato.notification.data.source.remote.NotificationService 
          return (T) NotificationNetworkModule_ProvidesNotificationServiceFactory.providesNotificationService(singletonCImpl.provideRetrofitProvider.get());

          // Reached only for an id outside 0 to 27. It marks a mismatch between initialize() and
          // this switch.
          default: throw new AssertionError(id);
        }
      }

      /**
       * These three helpers set a database field on a repository after construction. Each
       * repository already receives DAOs from the same database through its constructor arguments.
       */
      private PostRepository injectPostRepository(PostRepository instance) {
        PostRepository_MembersInjector.injectDb(instance, singletonCImpl.provideDatabaseProvider.get());
        return instance;
      }

      private HotlineRepository injectHotlineRepository(HotlineRepository instance) {
        HotlineRepository_MembersInjector.injectDb(instance, singletonCImpl.provideDatabaseProvider.get());
        return instance;
      }

      private MessageRepository injectMessageRepository(MessageRepository instance) {
        MessageRepository_MembersInjector.injectDb(instance, singletonCImpl.provideDatabaseProvider.get());
        return instance;
      }
    }
  }

  // Needs no input, so build() cannot fail for a missing argument. Each call returns a new
  // retained component over the same singleton.
  private static final class ActivityRetainedCBuilder implements IxdaToApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public IxdaToApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Owns one cached ActivityRetainedLifecycle and creates activity components. ViewModel
  // components built through activity and fragment components also point back to this component.
  private static final class ActivityRetainedCImpl extends IxdaToApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes the lifecycle object per retained component. It is created on the first
      // getActivityRetainedLifecycle() call, not here.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider((Provider) new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle. Later calls on the same component return that same
      // object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Delegates to a static library provider. The DoubleCheck in initialize() is what limits
          // it to one lifecycle per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
