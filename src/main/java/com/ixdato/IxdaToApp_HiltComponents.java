/*
 * Declares the Dagger component tree that Hilt builds for the app. It has one application-wide
 * root, with service, activity-retained, ViewModel, activity, fragment, view and
 * view-with-fragment components beneath it. Each child is tied to its parent by a small module
 * that names it as a subcomponent and binds its builder to the matching Hilt builder interface, so
 * the parent can hand out fresh child instances. Hilt's component managers reach those builders
 * through the entry-point interfaces the parent components implement, so children are created top
 * down: application, then retained, then activity or ViewModel, then fragment and view. A module
 * listed on a component is visible to that component and all its descendants, never to its parent
 * or siblings, so the component a module sits on decides which screens, ViewModels and services
 * can inject its bindings.
 */
package com.ixdato;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.ixdato.auth.di.AuthRepositoryModule;
import com.ixdato.auth.di.DraftRepositoryModule;
import com.ixdato.auth.ui.AuthViewModel_HiltModules;
import com.ixdato.auth.ui.forgotPassword.ForgotPasswordFragment_GeneratedInjector;
import com.ixdato.auth.ui.forgotPassword.ForgotPasswordViewModel_HiltModules;
import com.ixdato.auth.ui.login.LoginFragment_GeneratedInjector;
import com.ixdato.auth.ui.login.LoginViewModel_HiltModules;
import com.ixdato.auth.ui.register.RegisterBirthPlaceFragment_GeneratedInjector;
import com.ixdato.auth.ui.register.RegisterFragment_GeneratedInjector;
import com.ixdato.auth.ui.register.RegisterGenderFragment_GeneratedInjector;
import com.ixdato.auth.ui.register.RegisterProfileFragment_GeneratedInjector;
import com.ixdato.auth.ui.register.RegisterSecondStepFragment_GeneratedInjector;
import com.ixdato.auth.ui.register.RegisterViewModel_HiltModules;
import com.ixdato.auth.ui.social.SocialViewModel_HiltModules;
import com.ixdato.auth.ui.welcome.WelcomeFragment_GeneratedInjector;
import com.ixdato.comment.di.CommentNetworkModule;
import com.ixdato.comment.di.CommentRepositoryModule;
import com.ixdato.comment.ui.commentList.CommentsFragment_GeneratedInjector;
import com.ixdato.comment.ui.commentList.CommentsViewModel_HiltModules;
import com.ixdato.comment.ui.commentOption.CommentOptionDialogFragment_GeneratedInjector;
import com.ixdato.comment.ui.commentOption.CommentRefreshDialogFragment_GeneratedInjector;
import com.ixdato.di.AppDatabaseModule;
import com.ixdato.di.NetworkModule;
import com.ixdato.firebase.MessagingService_GeneratedInjector;
import com.ixdato.follow.di.FollowNetworkModule;
import com.ixdato.follow.ui.FollowFragment_GeneratedInjector;
import com.ixdato.follow.ui.FollowViewModel_HiltModules;
import com.ixdato.hotline.di.BillingModules;
import com.ixdato.hotline.di.HotlineNetworkModule;
import com.ixdato.hotline.ui.addTime.AddTimeViewModel_HiltModules;
import com.ixdato.hotline.ui.addTime.HotlineAddTimeFragment_GeneratedInjector;
import com.ixdato.hotline.ui.call.HotlineCallFragment_GeneratedInjector;
import com.ixdato.hotline.ui.call.HotlineCallViewModel_HiltModules;
import com.ixdato.hotline.ui.connect.HotlineConnectFragment_GeneratedInjector;
import com.ixdato.hotline.ui.connect.HotlineConnectViewModel_HiltModules;
import com.ixdato.hotline.ui.purchase.HotlinePurchaseCoinsFragment_GeneratedInjector;
import com.ixdato.hotline.ui.purchase.HotlinePurchaseViewModel_HiltModules;
import com.ixdato.location.di.LocationNetworkModule;
import com.ixdato.location.ui.countries.CountriesFragment_GeneratedInjector;
import com.ixdato.location.ui.countries.CountryViewModel_HiltModules;
import com.ixdato.location.ui.states.StatesFragment_GeneratedInjector;
import com.ixdato.location.ui.states.StatesViewModel_HiltModules;
import com.ixdato.main.MainActivity_GeneratedInjector;
import com.ixdato.main.MainViewModel_HiltModules;
import com.ixdato.main.discover.DiscoverFragment_GeneratedInjector;
import com.ixdato.main.discover.DiscoverSharedViewModel_HiltModules;
import com.ixdato.main.home.HomeFragment_GeneratedInjector;
import com.ixdato.main.home.HomeViewModel_HiltModules;
import com.ixdato.main.profile.ProfileViewModel_HiltModules;
import com.ixdato.message.di.MessageNetworkModule;
import com.ixdato.message.ui.MessagesFragment_GeneratedInjector;
import com.ixdato.message.ui.MessagesViewModel_HiltModules;
import com.ixdato.message.ui.chat.ChatFragment_GeneratedInjector;
import com.ixdato.message.ui.chat.ChatViewModel_HiltModules;
import com.ixdato.message.ui.chat.group.SelectGroupFragment_GeneratedInjector;
import com.ixdato.message.ui.chat.group.SelectGroupViewModel_HiltModules;
import com.ixdato.message.ui.chat.group.settings.GroupChatNameFragment_GeneratedInjector;
import com.ixdato.message.ui.chat.group.settings.GroupChatNameViewModel_HiltModules;
import com.ixdato.message.ui.chat.group.settings.GroupChatSettingViewModel_HiltModules;
import com.ixdato.message.ui.chat.group.settings.GroupChatSettingsFragment_GeneratedInjector;
import com.ixdato.message.ui.chat.group.settings.GroupMemberSettingFragment_GeneratedInjector;
import com.ixdato.message.ui.chat.group.settings.GroupMemberSettingViewModels_HiltModules;
import com.ixdato.message.ui.message.FragmentChatOptions_GeneratedInjector;
import com.ixdato.message.ui.message.MessageFragment_GeneratedInjector;
import com.ixdato.message.ui.message.MessageViewModel_HiltModules;
import com.ixdato.message.ui.message.options.ForwardMessageViewModel_HiltModules;
import com.ixdato.message.ui.message.options.ForwardMsgFragment_GeneratedInjector;
import com.ixdato.multimedia.ui.audio.RecordAudioFragment_GeneratedInjector;
import com.ixdato.multimedia.ui.choose.ChooseMultimediaFragment_GeneratedInjector;
import com.ixdato.multimedia.ui.choose.ChooseMultimediaViewModel_HiltModules;
import com.ixdato.multimedia.ui.crop.CropMultimediaFragment_GeneratedInjector;
import com.ixdato.multimedia.ui.crop.CropMultimediaVideModel_HiltModules;
import com.ixdato.multimedia.ui.list.MultimediasFragment_GeneratedInjector;
import com.ixdato.multimedia.ui.list.MultimediasViewModel_HiltModules;
import com.ixdato.multimedia.upload.MultimediaUploadService_HiltModule;
import com.ixdato.notification.di.NotificationNetworkModule;
import com.ixdato.notification.ui.NotificationFragment_GeneratedInjector;
import com.ixdato.notification.ui.NotificationViewModel_HiltModules;
import com.ixdato.notification.ui.NotificationsFragment_GeneratedInjector;
import com.ixdato.post.di.PostNetworkModule;
import com.ixdato.post.di.PostRepositoryModule;
import com.ixdato.post.ui.PostViewModel_HiltModules;
import com.ixdato.post.ui.addPost.AddPostFragment_GeneratedInjector;
import com.ixdato.post.ui.addPost.AddPostViewModel_HiltModules;
import com.ixdato.post.ui.discover.DiscoverPostFragment_GeneratedInjector;
import com.ixdato.post.ui.discover.DiscoverPostViewModel_HiltModules;
import com.ixdato.post.ui.postCategory.PostCategoryViewModel_HiltModules;
import com.ixdato.post.ui.postCategory.PostsCategoryFragment_GeneratedInjector;
import com.ixdato.post.ui.postDetail.PostDetailFragment_GeneratedInjector;
import com.ixdato.post.ui.postDetail.PostDetailViewModel_HiltModules;
import com.ixdato.post.ui.postList.PostsFragment_GeneratedInjector;
import com.ixdato.post.ui.postOption.PostOptionsDialogFragment_GeneratedInjector;
import com.ixdato.post.ui.postType.SelectPostTypeDialogFragment_GeneratedInjector;
import com.ixdato.post.ui.rating.RatingFragment_GeneratedInjector;
import com.ixdato.post.ui.rating.RatingViewModel_HiltModules;
import com.ixdato.post.ui.rating.RatingsFragment_GeneratedInjector;
import com.ixdato.post.ui.reportIssue.ReportIssueFragment_GeneratedInjector;
import com.ixdato.post.ui.reportIssue.ReportIssueViewModel_HiltModules;
import com.ixdato.splash.SplashFragment_GeneratedInjector;
import com.ixdato.splash.SplashViewModel_HiltModules;
import com.ixdato.user.di.UserRepositoryModule;
import com.ixdato.user.ui.discover.DiscoverUserFragment_GeneratedInjector;
import com.ixdato.user.ui.discover.DiscoverUserOptionDialogFragment_GeneratedInjector;
import com.ixdato.user.ui.discover.DiscoverUserViewModel_HiltModules;
import com.ixdato.user.ui.interest.AddInterestFragment_GeneratedInjector;
import com.ixdato.user.ui.interest.AddInterestViewModel_HiltModules;
import com.ixdato.user.ui.mention.MentionViewModel_HiltModules;
import com.ixdato.user.ui.myProfile.MyProfileFragment_GeneratedInjector;
import com.ixdato.user.ui.myProfile.MyProfileViewModel_HiltModules;
import com.ixdato.user.ui.myProfile.complete.CompleteProfileFragment_GeneratedInjector;
import com.ixdato.user.ui.myProfile.complete.CompleteProfileViewModel_HiltModules;
import com.ixdato.user.ui.myProfile.updateProfile.UpdateProfileFragment_GeneratedInjector;
import com.ixdato.user.ui.profileSetting.ProfileSettingViewModel_HiltModules;
import com.ixdato.user.ui.profileSetting.ProfileSettingsFragment_GeneratedInjector;
import com.ixdato.user.ui.profileSetting.blockedContacts.BlockedContactsFragment_GeneratedInjector;
import com.ixdato.user.ui.profileSetting.contactUs.ContactUsFragment_GeneratedInjector;
import com.ixdato.user.ui.profileSetting.contactUs.ContactUsViewModel_HiltModules;
import com.ixdato.user.ui.profileSetting.deleteAccount.DeleteAccountFragment_GeneratedInjector;
import com.ixdato.user.ui.profileSetting.updatePassword.UpdatePasswordFragment_GeneratedInjector;
import com.ixdato.user.ui.profileSetting.verify.ChooseDocumentPhotoFragment_GeneratedInjector;
import com.ixdato.user.ui.profileSetting.verify.VerifyProfileViewModel_HiltModules;
import com.ixdato.user.ui.userProfile.UserProfileFragment_GeneratedInjector;
import com.ixdato.user.ui.userProfile.UserProfileViewModel_HiltModules;
import com.ixdato.user.ui.userProfile.option.UserProfileOptionDialogFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import re.touchwa.arrivaapp.di.DispatcherModule;

/**
 * Serves only to group the nested component and module declarations; Dagger reads their
 * annotations to build the component implementations, so moving a module between the lists below
 * changes which layer can see its bindings.
 */
public final class IxdaToApp_HiltComponents {
  /**
   * Private so no instance is ever created; the class holds no state and exists only as a
   * namespace for the nested types.
   */
  private IxdaToApp_HiltComponents() {}

  /**
   * Any component that installs this module becomes the parent of ServiceC. It is installed on
   * SingletonC, so service components are created from the application root and can read every
   * application-wide binding.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets Hilt's service manager ask for the library-level ServiceComponentBuilder type while
     * Dagger supplies ServiceC.Builder. Without this binding, the service builder entry point on
     * SingletonC would have nothing to return.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder under the Hilt builder type that the retained-component
     * entry point on SingletonC hands to Hilt's retained-component manager.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC rather than on the root. An activity component can only be
   * built from a retained component, so the retained one must exist before any activity is
   * injected.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityC.Builder to the Hilt type that Hilt's activity manager requests through the
     * entry point on ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed on ActivityRetainedC, which makes ViewModelC a sibling of ActivityC, not its
   * child. ViewModels therefore see retained and application bindings, but nothing installed on
   * ActivityC, such as BillingModules.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Gives the Hilt ViewModel factory the builder it uses to create a separate ViewModelC for
     * each ViewModel instance it constructs.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityC, so views attached directly to an activity get a component that sees
   * activity, retained and application bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewC.Builder to the Hilt type that Hilt's view manager requests through the entry
     * point on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityC, so each fragment component is a child of the component belonging to
   * the activity that hosts the fragment.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentC.Builder to the Hilt type that Hilt's fragment manager requests through the
     * entry point on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on FragmentC, so a view created inside a fragment gets a component whose parent is
   * that fragment's component, and can therefore inject fragment-level bindings too.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentC.Builder to the Hilt type that the view-with-fragment entry point on
     * FragmentC returns.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          AppDatabaseModule.class,
          ApplicationContextModule.class,
          AuthRepositoryModule.class,
          CommentNetworkModule.class,
          CommentRepositoryModule.class,
          DispatcherModule.class,
          IxdaToApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          IxdaToApp_HiltComponents.ServiceCBuilderModule.class,
          DraftRepositoryModule.class,
          FollowNetworkModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          HotlineNetworkModule.class,
          LocationNetworkModule.class,
          MessageNetworkModule.class,
          MultimediaUploadService_HiltModule.class,
          NetworkModule.class,
          NotificationNetworkModule.class,
          PostNetworkModule.class,
          PostRepositoryModule.class,
          UserRepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements IxdaToApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Created for a service Hilt injects. The only injector it implements is the one for
   * MessagingService, so that is the one service it can populate. It installs no modules of its
   * own, so the service sees only the bindings of SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements MessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Builder that Dagger implements for this subcomponent. ServiceCBuilderModule binds it to
     * ServiceComponentBuilder, which Hilt gives the service instance before calling build.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Holds the per-instance ViewModel bindings. Each BindsModule adds one ViewModel's provider to
   * the map that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. The matching
   * KeyModule for each ViewModel sits on ActivityRetainedC, and the factory checks those keys to
   * decide which requested classes it builds. A ViewModel therefore needs an entry in both lists
   * for Hilt to construct it. Because this component's parent is ActivityRetainedC, no ViewModel
   * here can inject bindings installed on ActivityC.
   */
  @Subcomponent(
      modules = {
          AddInterestViewModel_HiltModules.BindsModule.class,
          AddPostViewModel_HiltModules.BindsModule.class,
          AddTimeViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          ChooseMultimediaViewModel_HiltModules.BindsModule.class,
          CommentsViewModel_HiltModules.BindsModule.class,
          CompleteProfileViewModel_HiltModules.BindsModule.class,
          ContactUsViewModel_HiltModules.BindsModule.class,
          CountryViewModel_HiltModules.BindsModule.class,
          CropMultimediaVideModel_HiltModules.BindsModule.class,
          DiscoverPostViewModel_HiltModules.BindsModule.class,
          DiscoverSharedViewModel_HiltModules.BindsModule.class,
          DiscoverUserViewModel_HiltModules.BindsModule.class,
          FollowViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          ForwardMessageViewModel_HiltModules.BindsModule.class,
          GroupChatNameViewModel_HiltModules.BindsModule.class,
          GroupChatSettingViewModel_HiltModules.BindsModule.class,
          GroupMemberSettingViewModels_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          HotlineCallViewModel_HiltModules.BindsModule.class,
          HotlineConnectViewModel_HiltModules.BindsModule.class,
          HotlinePurchaseViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MentionViewModel_HiltModules.BindsModule.class,
          MessageViewModel_HiltModules.BindsModule.class,
          MessagesViewModel_HiltModules.BindsModule.class,
          MultimediasViewModel_HiltModules.BindsModule.class,
          MyProfileViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          PostCategoryViewModel_HiltModules.BindsModule.class,
          PostDetailViewModel_HiltModules.BindsModule.class,
          PostViewModel_HiltModules.BindsModule.class,
          ProfileSettingViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RatingViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          ReportIssueViewModel_HiltModules.BindsModule.class,
          SelectGroupViewModel_HiltModules.BindsModule.class,
          SocialViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StatesViewModel_HiltModules.BindsModule.class,
          UserProfileViewModel_HiltModules.BindsModule.class,
          VerifyProfileViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Hilt gives this builder the ViewModel's SavedStateHandle before building, so each
    // ViewModel's dependencies come from its own fresh ViewModelC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component. MainActivity is the only activity whose injector appears, so it is the
   * one activity this component injects. BillingModules is installed here, which puts billing
   * bindings in reach of MainActivity and its fragments and views, but not of ViewModelC or
   * ServiceC. The FragmentC and ViewC builder modules make those components its children. The two
   * builder entry points let Hilt's fragment and view managers obtain those builders from the host
   * activity's component, and the DefaultViewModelFactories entry point supplies the activity's
   * Hilt-aware ViewModel factory.
   */
  @Subcomponent(
      modules = {
          BillingModules.class,
          IxdaToApp_HiltComponents.FragmentCBuilderModule.class,
          IxdaToApp_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder; Hilt passes in the activity instance before building, one
    // component per activity instance.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AddInterestViewModel_HiltModules.KeyModule.class,
          AddPostViewModel_HiltModules.KeyModule.class,
          AddTimeViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          ChooseMultimediaViewModel_HiltModules.KeyModule.class,
          CommentsViewModel_HiltModules.KeyModule.class,
          CompleteProfileViewModel_HiltModules.KeyModule.class,
          ContactUsViewModel_HiltModules.KeyModule.class,
          CountryViewModel_HiltModules.KeyModule.class,
          CropMultimediaVideModel_HiltModules.KeyModule.class,
          DiscoverPostViewModel_HiltModules.KeyModule.class,
          DiscoverSharedViewModel_HiltModules.KeyModule.class,
          DiscoverUserViewModel_HiltModules.KeyModule.class,
          IxdaToApp_HiltComponents.ActivityCBuilderModule.class,
          IxdaToApp_HiltComponents.ViewModelCBuilderModule.class,
          FollowViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          ForwardMessageViewModel_HiltModules.KeyModule.class,
          GroupChatNameViewModel_HiltModules.KeyModule.class,
          GroupChatSettingViewModel_HiltModules.KeyModule.class,
          GroupMemberSettingViewModels_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          HotlineCallViewModel_HiltModules.KeyModule.class,
          HotlineConnectViewModel_HiltModules.KeyModule.class,
          HotlinePurchaseViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MentionViewModel_HiltModules.KeyModule.class,
          MessageViewModel_HiltModules.KeyModule.class,
          MessagesViewModel_HiltModules.KeyModule.class,
          MultimediasViewModel_HiltModules.KeyModule.class,
          MyProfileViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          PostCategoryViewModel_HiltModules.KeyModule.class,
          PostDetailViewModel_HiltModules.KeyModule.class,
          PostViewModel_HiltModules.KeyModule.class,
          ProfileSettingViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RatingViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          ReportIssueViewModel_HiltModules.KeyModule.class,
          SelectGroupViewModel_HiltModules.KeyModule.class,
          SocialViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StatesViewModel_HiltModules.KeyModule.class,
          UserProfileViewModel_HiltModules.KeyModule.class,
          VerifyProfileViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder and handed to Hilt's retained-component manager
    // through the entry point on SingletonC; the manager keeps the built component across activity
    // recreation.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-fragment component. Each _GeneratedInjector interface it implements adds the
   * members-injection method for one fragment or dialog fragment, so a fragment absent from this
   * list has no method that can inject it. Its parent is the host activity's ActivityC, so
   * fragments see billing, retained and application bindings. FragmentEntryPoint gives fragments
   * the Hilt ViewModel factory. The view-with-fragment builder entry point lets views inside a
   * fragment obtain their component from it.
   */
  @Subcomponent(
      modules = IxdaToApp_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ForgotPasswordFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      RegisterBirthPlaceFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      RegisterGenderFragment_GeneratedInjector,
      RegisterProfileFragment_GeneratedInjector,
      RegisterSecondStepFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      CommentsFragment_GeneratedInjector,
      CommentOptionDialogFragment_GeneratedInjector,
      CommentRefreshDialogFragment_GeneratedInjector,
      FollowFragment_GeneratedInjector,
      HotlineAddTimeFragment_GeneratedInjector,
      HotlineCallFragment_GeneratedInjector,
      HotlineConnectFragment_GeneratedInjector,
      HotlinePurchaseCoinsFragment_GeneratedInjector,
      CountriesFragment_GeneratedInjector,
      StatesFragment_GeneratedInjector,
      DiscoverFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MessagesFragment_GeneratedInjector,
      ChatFragment_GeneratedInjector,
      SelectGroupFragment_GeneratedInjector,
      GroupChatNameFragment_GeneratedInjector,
      GroupChatSettingsFragment_GeneratedInjector,
      GroupMemberSettingFragment_GeneratedInjector,
      FragmentChatOptions_GeneratedInjector,
      MessageFragment_GeneratedInjector,
      ForwardMsgFragment_GeneratedInjector,
      RecordAudioFragment_GeneratedInjector,
      ChooseMultimediaFragment_GeneratedInjector,
      CropMultimediaFragment_GeneratedInjector,
      MultimediasFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      AddPostFragment_GeneratedInjector,
      DiscoverPostFragment_GeneratedInjector,
      PostsCategoryFragment_GeneratedInjector,
      PostDetailFragment_GeneratedInjector,
      PostsFragment_GeneratedInjector,
      PostOptionsDialogFragment_GeneratedInjector,
      SelectPostTypeDialogFragment_GeneratedInjector,
      RatingFragment_GeneratedInjector,
      RatingsFragment_GeneratedInjector,
      ReportIssueFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      DiscoverUserFragment_GeneratedInjector,
      DiscoverUserOptionDialogFragment_GeneratedInjector,
      AddInterestFragment_GeneratedInjector,
      MyProfileFragment_GeneratedInjector,
      CompleteProfileFragment_GeneratedInjector,
      UpdateProfileFragment_GeneratedInjector,
      ProfileSettingsFragment_GeneratedInjector,
      BlockedContactsFragment_GeneratedInjector,
      ContactUsFragment_GeneratedInjector,
      DeleteAccountFragment_GeneratedInjector,
      UpdatePasswordFragment_GeneratedInjector,
      ChooseDocumentPhotoFragment_GeneratedInjector,
      UserProfileFragment_GeneratedInjector,
      UserProfileOptionDialogFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to FragmentComponentBuilder, which receives the fragment instance before build, so
    // each fragment gets its own component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views created with a fragment context. It installs no modules and implements no
   * view injectors, so it offers only what FragmentC and its ancestors already bind.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by the module on FragmentC; Hilt passes in the
     * view before building.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity. Like ViewWithFragmentC, it has no
   * modules or injectors of its own. Its parent is ActivityC, so fragment-level bindings are out
   * of its reach.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule on ActivityC; Hilt's view manager
     * obtains it through the activity component's entry point and passes in the view before
     * building.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }
}
