/*
 * Hosts the app's single-activity navigation: a NavHostFragment's controller drives the bottom
 * navigation bar, and each emitted signed-in user picks which top-level graph (auth, complete
 * profile or main) becomes the only backstack entry. Push payloads from the launch intent and
 * dynamic links go into MainViewModel, and its pushNotification LiveData is turned into navigation
 * to comments, profile, chat or hotline screens. Notification and message badge counts come from
 * view-model LiveData and are applied only while a user id is set. The socket is dropped in onStop
 * and on every auth change, and reconnected in onStart for a known user.
 */
package com.ixdato.main

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.navigation.ui.setupWithNavController
import com.ixdato.NavGraphMainDirections
import com.ixdato.R
import com.ixdato.auth.data.AppUser
import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.databinding.ActivityMainBinding
import com.ixdato.firebase.FirebaseRemoteConfigManager
import com.ixdato.message.data.ChatType
import com.ixdato.notification.data.NotificationType
import com.ixdato.util.AnalyticsManager
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt injects the three lateinit fields through the generated base class during super.onCreate,
 * so they are usable from the rest of onCreate onward but not before it.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var remoteConfigManager: FirebaseRemoteConfigManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val mainViewModel: MainViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    /**
     * Nullable and created in onCreate; every use goes through a safe call, so a missing manager
     * just skips the update check.
     */
    private var appUpdateManager: AppUpdateManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be created before checkForAppUpdate, which reads it.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        checkForAppUpdate()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast needs the inflated layout to hold a NavHostFragment with this id, so it has to
        // follow setContentView.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        navController = navHostFragment.navController
        // Keeps bottomNav.selectedItemId in step with the current graph, which
        // isBottomNavVisibleForDestination compares against.
        binding.bottomNav.setupWithNavController(navController)
        setupBottomNavigation()
        setupRemoteConfig()
        toggleBottomNavVisibility(navController)
        hideToastOnBottomNav()
        // This starts the token save without waiting for it, so the rest of onCreate runs at once.
        if (Firebase.remoteConfig.getBoolean("android_force_notification")) {
            lifecycleScope.launch {
                authRepository.saveFirebaseToken()
            }
        }
        setUpBadgeCount()
        createNotificationChannel()
        // Every authInfo emission re-runs updateActivityStateForUser, which swaps the root graph.
        mainViewModel.authInfo.observe(this) { authInfo ->
            updateActivityStateForUser(authInfo)
        }
        setUpPushNavigation()
        observeDynamicLink()
    }

    private fun setupBottomNavigation() {
        val navBar = findViewById<BottomNavigationView>(R.id.bottom_nav)
        val menu = navBar.menu
        // Index 2 is the third menu item, so the menu needs at least three items and that item's
        // view must be a NavigationBarItemView, or the cast throws.
        val view = navBar.findViewById<View>(menu.getItem(2).itemId)
        val itemView = view as NavigationBarItemView
        val icon = itemView.findViewById<View>(R.id.navigation_bar_item_icon_view)
        val iconLayoutParams = icon.layoutParams as FrameLayout.LayoutParams
        // 40dp converted to pixels for the current density; at density 2.0 this gives 80 px, and
        // toInt truncates any fraction.
        iconLayoutParams.width =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics)
                .toInt()
        iconLayoutParams.height =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics)
                .toInt()
        icon.layoutParams = iconLayoutParams
    }

    private fun setupRemoteConfig() {
        remoteConfigManager.setup()
    }

    override fun onStart() {
        super.onStart()
        // On a first start authInfo may still have no value; then null counts as empty and no
        // connection is made here.
        val userId = mainViewModel.authInfo.value?.userId
        if (!userId.isNullOrEmpty()) {
            mainViewModel.connectSocket()
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onStart so the socket is closed whenever the activity is not visible.
        mainViewModel.disconnectFromSocket()
    }

    private fun hideToastOnBottomNav() {
        val menu = binding.bottomNav.menu
        for (index in 0 until menu.size()) {
            val menuItem = menu.getItem(index)
            // Returning true consumes the long press, so the item's default long-press handling
            // never runs.
            binding.bottomNav.findViewById<View>(menuItem.itemId).setOnLongClickListener { true }
        }
    }

    private fun updateActivityStateForUser(authInfo: AppUser) {
        // Disconnecting first means a change of user never keeps the previous connection;
        // connect() is then called only for a complete user.
        mainViewModel.disconnectFromSocket()
        if (authInfo.userId.isNotEmpty()) {
            if (authInfo.isComplete) {
                mainViewModel.connect()
                navigateToPage(R.id.nav_graph_main)
                // Launch extras from a tapped notification reach the view model only for complete
                // users, which then emits on pushNotification.
                intent.extras?.let {
                    mainViewModel.updateNotificationFromIntent(it)
                }
            } else
                navigateToPage(R.id.nav_graph_complete_profile)
        } else {
            navigateToPage(R.id.nav_graph_auth)
        }
    }

    // Creates NavOptions that pop the backstack up to and including the graph's start destination
    private fun popInclusiveNavOptions(): NavOptions {
        val startDestination = navController.graph.startDestinationId
        return NavOptions.Builder().setPopUpTo(startDestination, true).build()
    }

    /**
     * Navigates to [selected] page ID, removing all other pages from the backstack.
     * So only [selected] will be on the backstack.
     * This is used when main navigation occurs, replacing the backstack. It is also
     * used once on launch
     */
    private fun navigateToPage(@IdRes selected: Int) {
        // If the target is already the start destination nothing happens, so repeated emissions
        // for the same auth state leave the backstack alone.
        if (navController.graph.startDestinationId != selected) {
            navController.navigate(
                selected,
                null,
                popInclusiveNavOptions()
            )
            // Making the target the new start destination lets the next popInclusiveNavOptions
            // clear up to it and lets the check above skip a repeat.
            navController.graph.setStartDestination(selected)
        }
    }

    private fun setUpPushNavigation() {
        mainViewModel.pushNotification.observe(this) { pushNotification ->
            // If user is not complete - don't do anything
            if (mainViewModel.authInfo.value?.isComplete == false) return@observe
            // Ensures the main graph is the root before a detail screen is pushed on it.
            navigateToPage(R.id.nav_graph_main)
            // Captured after the main graph is in place; only the hotline case uses it, to pop
            // this screen.
            val prevPage = navController.currentDestination?.id
            pushNotification?.let { notification ->
                val eventBundle = Bundle().apply {
                    // The enum name is logged, e.g. "COMMENT" for a comment notification.
                    putString("type", notification.notificationType.name)
                }
                analyticsManager.logEvent("notification_tapped", eventBundle)
                // The analytics event is logged before this switch, so types that fall to else are
                // still counted but cause no navigation.
                when (notification.notificationType) {
                    // COMMENT passes parentItemId as postId, while POST and RATE pass itemId; all
                    // three open the comments screen with isPn set.
                    NotificationType.COMMENT -> navController.navigate(
                        NavGraphMainDirections.actionMainNavigateComments(
                            postId = notification.parentItemId,
                            isPn = true
                        )
                    )
                    NotificationType.POST, NotificationType.RATE -> navController.navigate(
                        NavGraphMainDirections.actionMainNavigateComments(
                            postId = notification.itemId,
                            isPn = true
                        )
                    )
                    NotificationType.FOLLOW, NotificationType.SIGNUP -> navController.navigate(
                        NavGraphMainDirections.actionMainNavigateProfile(notification.itemId)
                    )

                    // MESSAGE and APPROACH open a private chat through the action without
                    // backstack; ADDED_IN_GROUP uses the action with backstack and the GROUP type.
                    NotificationType.MESSAGE -> navController.navigate(
                        NavGraphMainDirections.actionMainNavigateToMessageWithoutBackstack(
                            chatId = notification.itemId, null, null, null, isPn = true,
                            chatType = ChatType.PRIVATE
                        )
                    )
                    NotificationType.ADDED_IN_GROUP -> navController.navigate(
                        NavGraphMainDirections.actionNavigateToMessage(
                            chatId = notification.itemId, null, null, null, isPn = true,
                            chatType = ChatType.GROUP
                        )
                    )
                    NotificationType.APPROACH -> navController.navigate(
                        NavGraphMainDirections.actionMainNavigateToMessageWithoutBackstack(
                            chatId = notification.itemId, null, null, null, isPn = true,
                            chatType = ChatType.PRIVATE
                        )
                    )

                    // Pops the previous page inclusively so the hotline screen replaces it; if
                    // there was no current destination, null options give plain navigation.
                    NotificationType.HOTLINE_INVITATION -> navController.navigate(
                        NavGraphMainDirections.actionMainNavigateHotline(notification.itemId),
                        prevPage?.let { prev ->
                            navOptions {
                                popUpTo(prev) {
                                    inclusive = true
                                }
                            }
                        }
                    )

                    // PROFILE ignores itemId and opens the profile action without arguments.
                    NotificationType.PROFILE -> navController.navigate(
                        NavGraphMainDirections.actionNavigateToProfileWithoutBackstack()
                    )

                    else -> return@observe
                }
            }
        }
    }

    private fun setUpBadgeCount() {
        // Badges are created once for the notification and message tabs and reused by both
        // observers below.
        val notificationBadge =
            binding.bottomNav.getOrCreateBadge(R.id.nav_graph_notification)
        val messageBadge = binding.bottomNav.getOrCreateBadge(R.id.nav_graph_message)

        mainViewModel.notificationCounts.observe(this) {
            // Counts that arrive while signed out are ignored, so the badge keeps its previous
            // state.
            if (!mainViewModel.authInfo.value?.userId.isNullOrEmpty())
                updateBadge(notificationBadge, it.notificationCount)
        }

        mainViewModel.chatCounts.observe(this) {
            if (!mainViewModel.authInfo.value?.userId.isNullOrEmpty())
                updateBadge(messageBadge, it)
        }
    }

    private fun updateBadge(badge: BadgeDrawable, count: Int) {
        // Zero or negative hides the badge; a count of 3 shows a white "3".
        if (count > 0) {
            badge.isVisible = true
            badge.number = count
            badge.badgeTextColor = Color.WHITE
        } else {
            badge.isVisible = false
        }
    }

    private fun toggleBottomNavVisibility(navController: NavController) {
        // Runs on every destination change, logging the screen and toggling rlBottomBar, the
        // container of the bar.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            logScreenName(destination)
            binding.rlBottomBar.isVisible = isBottomNavVisibleForDestination(
                destination = destination,
                arguments = arguments
            )
        }
    }

    private fun logScreenName(destination: NavDestination) {
        val screenClass = destination.javaClass.name
        // The template turns a null label into the text "null".
        val screenName = "${destination.label}"
        analyticsManager.logScreen(screenName, screenClass)
    }


    /**
     * Determine if bottom navigation can be shown for the current destination.
     * We want to show the bottom-nav anytime we are on the top page of the fragment
     * and when we don't have an arguments to pass
     */
    private fun isBottomNavVisibleForDestination(
        destination: NavDestination,
        arguments: Bundle?,
    ): Boolean {
        // In cases where we need to pass an argument to profile, but want to clear all else from backstack
        // we set `userId` in arguments
        if (arguments?.containsKey("userId") == true && arguments.getString("userId") != "myId")
            // Any userId other than the literal "myId", including a null value under the key,
            // hides the bar; a missing key falls through to the checks below.
            return false
        // A destination without a parent, such as the root graph itself, never shows the bar.
        val parent = destination.parent ?: return false
        // Inside a tab's graph only its start screen qualifies, e.g. the first screen of
        // nav_graph_message but not a chat opened from it.
        val isAtStartDestination = destination.id == parent.startDestinationId
        if (!isAtStartDestination) return false

        // We also need to finally check that we're at the parent that has the bottom nav view
        return parent.id == binding.bottomNav.selectedItemId
    }

    private fun createNotificationChannel() {
        // Channels exist only from API 26; on older versions nothing is created. This runs on
        // every onCreate, and the platform accepts an already existing channel id again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val defaultChannel = NotificationChannel(
                "com.ixdato.app.normalChannel",
                "IxdaTo NotificationChannelDefault",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val highChannel = NotificationChannel(
                "com.ixdato.app.highChannel",
                "IxdaTo NotificationChannelMessage",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableVibration(true)
            }
            val systemManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            systemManager.createNotificationChannel(defaultChannel)
            systemManager.createNotificationChannel(highChannel)
        }
    }

    private fun checkForAppUpdate() {
        // Task that resolves with the current update information.
        val appUpdateInfo = appUpdateManager?.appUpdateInfo

        Timber.d("Checking for updates")
        // The listener runs later, once Play answers; any availability other than UPDATE_AVAILABLE
        // only logs.
        appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Starts a flexible update with request code 21
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this,
                    21
                )
            } else {
                Timber.d("No Update available")
            }
        }
    }

    private fun observeDynamicLink() {
        // Reads the link from the launching intent only. The activity-scoped listeners are removed
        // when the activity stops.
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                pendingDynamicLinkData?.link?.let {
                    mainViewModel.updateNotificationFromLink(it)
                }
            }
            .addOnFailureListener(this) { e -> Timber.d("getDynamicLink:onFailure:: $e") }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 123 is forwarded, to the first child fragment of the primary
        // navigation fragment; if any step in that chain is null, nothing is forwarded.
        if (requestCode == 123) {
           supportFragmentManager.primaryNavigationFragment
                ?.childFragmentManager?.fragments?.firstOrNull()?.onActivityResult(requestCode, resultCode, data)
        }
    }
}


/**
 * Private to this file; holds the same value 21 that checkForAppUpdate passes as its request code.
 */
private const val APP_UPDATE_REQUEST_CODE = 21
