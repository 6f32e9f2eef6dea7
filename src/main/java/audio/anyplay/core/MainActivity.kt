/*
 * Hosts the app's navigation graph, bottom navigation bar and the bottom-sheet player, and
 * switches screens as the signed-in state changes. Collectors started from the constructor react
 * to the auth state, the billing-issue flag and in-app update availability once the activity is
 * started or resumed. Lifecycle callbacks pair up the shared resources: the Branch session and
 * web-socket updates follow start and stop, while the network callback and update listener follow
 * resume and pause. Branch referral results and the player's expanded state both change which
 * screen or bars are shown.
 */
package audio.anyplay.core

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import androidx.transition.TransitionManager
import audio.anyplay.R
import audio.anyplay.common.extensions.hideSoftKeyboard
import audio.anyplay.databinding.AcMainBinding
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.background.WebSocketSyncManager
import audio.anyplay.domain.background.WorkerManager
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.profile.AuthState
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.domain.subscriptions.SubscriptionsManager
import audio.anyplay.common.architecture.NavControllerFragmentAction
import audio.anyplay.features.group.PlaylistsGroupDetailFragmentArgs
import audio.anyplay.features.onboarding.fragments.PromoFragmentDirections
import audio.anyplay.features.player.PlayerFragment
import audio.anyplay.features.player.PlayerViewModel
import audio.anyplay.features.playlist.PlaylistDetailFragmentArgs
import audio.anyplay.features.title.details.TitleDetailFragmentArgs
import audio.anyplay.features.title.details.TitleDetailFragmentDirections
import audio.anyplay.network.shared.ConnectionStatus
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import io.branch.referral.Branch
import io.branch.referral.BranchError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MainActivity : AppCompatActivity(), Branch.BranchReferralInitListener {

  /**
   * Assigned in onCreate after setContentView; every later view access goes through safe calls on
   * it.
   */
  var binding: AcMainBinding? = null

  /**
   * Lazy because the navigation host view only exists after setContentView, so the first access
   * must come after onCreate has inflated the layout.
   */
  private val navController: NavController by lazy {
    findNavController(R.id.mainNavigation)
  }
  private val playerViewModel: PlayerViewModel by viewModel()
  private val navControllerFragmentAction: NavControllerFragmentAction by inject()
  private val sessionManager: SessionManager by inject()
  private val subscriptionsManager: SubscriptionsManager by inject()
  private val analyticsService: AnalyticsService by inject()
  private val workManager: WorkerManager by inject()
  private val webSocketSyncManager: WebSocketSyncManager by inject()
  private val connectionStatus: ConnectionStatus by inject()
  /**
   * One instance is reused: it is placed in the player container on Authenticated and removed on
   * NotAuthenticated.
   */
  private val playerFragment: PlayerFragment by lazy { PlayerFragment() }
  private val appUpdateManager: AppUpdateManager by lazy {
    AppUpdateManagerFactory.create(this)
  }
  /**
   * Registered in onResume and unregistered in onPause, so a finished background download only
   * prompts while the activity is in the foreground.
   */
  private val listener = InstallStateUpdatedListener { state ->
    if (state.installStatus() == InstallStatus.DOWNLOADED) {
      popupSnackbarForCompleteUpdate()
    }
  }

  /**
   * Coroutines launched here wait until the lifecycle reaches STARTED or RESUMED, so by the time
   * they run onCreate has inflated the layout and the navController lookup succeeds.
   */
  init {
    // Start observing application core events on the creation as auth state has to be saved
    lifecycleScope.launchWhenStarted {
      withContext(Dispatchers.Main) {
        sessionManager.signedIn.collect { state ->
          when (state) {
            AuthState.NotAuthenticated -> {
              // Signing out stops the background work and drops the player synchronously before
              // showing the promo screen; the null argument means no user token is passed.
              workManager.stopAllWork()
              supportFragmentManager.beginTransaction().remove(playerFragment).commitNowAllowingStateLoss()
              with(navController) {
                navigate(TitleDetailFragmentDirections.replaceToPromoFragment(null))
              }
            }
            AuthState.Error -> {
              with(navController) {
                navigate(TitleDetailFragmentDirections.replaceToRetryFragment())
              }
            }
            // replace rather than add, so repeated Authenticated emissions keep a single player
            // fragment in the container.
            AuthState.Authenticated -> {
              workManager.startPeriodicWork()
              supportFragmentManager.beginTransaction()
                .replace(R.id.mainPlayer, playerFragment)
                .commitNowAllowingStateLoss()
            }
            else -> {}
          }
        }
      }
    }
    // The inner launch collects the billing flag concurrently, so the update check below still
    // runs after its delay even though that collection never finishes.
    lifecycleScope.launchWhenResumed {
      launch(Dispatchers.Main) {
        subscriptionsManager.showBillingIssue.collect { show ->
          binding?.billingIssue?.isVisible = show
        }
      }
      // Force update checks
      // Async App update
      delay(3000)
      appUpdateManager.appUpdateInfo.addOnSuccessListener { it ->
        when {
          // New update is ready to be installed
          it.installStatus() == InstallStatus.DOWNLOADED -> {
            // Snackbar is shown to the user to let them choose when to complete the update
            popupSnackbarForCompleteUpdate()
          }
          // New update is available for download
          it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> {
            // As a worked example, a request saved at time T lets the next one through only once
            // the current time is past T plus 43,200,000 ms. The default of 0 means the first
            // check always passes.
            val preferences = getPreferences(MODE_PRIVATE)
            // Request the update at most once every 12 hours.
            if (preferences.getLong("LAST_UPDATE_REQUEST", 0) < System.currentTimeMillis() - 43200000) {
              // Starts the flexible update flow with request code 100; download completion is
              // later reported to the install-state listener.
              appUpdateManager.startUpdateFlowForResult(
                it,
                AppUpdateType.FLEXIBLE,
                this@MainActivity,
                100
              )
              // Save next request time.
              preferences.edit().putLong("LAST_UPDATE_REQUEST", System.currentTimeMillis()).apply()
            }
          }
        }
      }
    }
  }

  /**
   * Keys read from Branch referring parameters, plus the id and token fields nested inside them.
   */
  companion object {
    const val DEEP_LINK_PARAM_ID = "id"

    // MainActivity
    const val ADD_PLAYLIST_FRAGMENT = "audio.anyplay.ADD_PLAYLIST_FRAGMENT"

    // Branch:
    const val DEEP_LINK_BRANCH_LINK = "+clicked_branch_link"
    const val DEEP_LINK_AUDIO_BOOK = "audiobook"
    const val DEEP_LINK_PLAYLIST = "playlist"
    const val DEEP_LINK_PLAYLISTS_GROUP = "playlistgroup"
    const val DEEP_LINK_USER = "user"
    const val DEEP_LINK_USER_TOKEN = "token"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The subscriptions manager is bound into the layout as its sm variable.
    val binding = AcMainBinding.inflate(layoutInflater).apply {
      this.sm = subscriptionsManager
    }
    val view = binding.root
    setContentView(view)
    this.binding = binding
    setupViews()
    navController.let { navController ->
      this.binding?.mainBottomNavigation?.apply {
        setupWithNavController(navController)
        NavigationUI.setupWithNavController(this, navController)
        navControllerFragmentAction.setBottomNavigation(this)
        // With a reselection listener set, tapping the already selected tab is not passed on as a
        // new selection, so it does not navigate again.
        setOnNavigationItemReselectedListener {
          // no action
        }
        // Gives the player view model a reference to the bottom bar.
        playerViewModel.bottomNavigation = this
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // BRANCH IO
    val builder = Branch.sessionBuilder(this).withCallback(this)
    builder.withData(intent?.data).init()
    // Paired with unsubscribeFromUpdates in onStop.
    webSocketSyncManager.subscribeToUpdates()
  }

  override fun onResume() {
    super.onResume()
    connectionStatus.registerNetworkCallback()
    appUpdateManager.registerListener(listener)
    // Update user's subscriptions
    if (sessionManager.isSignedIn()) {
      subscriptionsManager.refresh()
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Stores the new intent so later reads of intent, such as the Branch init in onStart, see it
    // instead of the launch intent.
    setIntent(intent)
    val intentHandled = navController.handleDeepLink(intent)

    // Links the navigation graph could not match are handed to Branch, which reports back through
    // onInitFinished.
    if (!intentHandled) {
      Branch.sessionBuilder(this).withCallback(this).reInit()
    }
  }

  /**
   * Errors are logged and end handling, and null parameters are ignored. Non-empty parameters go
   * to the subscriptions manager first, then the first matching key wins in this order: audiobook,
   * playlist, playlist group, user. For example, parameters holding both a playlist and a user
   * only open the playlist.
   */
  override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
    when {
      null != error -> {
        Timber.e(error.message)
        return
      }
      null == referringParams -> return
      referringParams.length() > 0 -> {
        subscriptionsManager.updateRefParamsFromBranch(referringParams)
      }
    }
    when {
      // Not null at this point, because the null case returned above.
      referringParams!!.has(DEEP_LINK_AUDIO_BOOK) -> {
        val audiobook: JSONObject =
          referringParams.getJSONObject(DEEP_LINK_AUDIO_BOOK)
        navController.let { nav ->
          with(nav) {
            // optInt yields 0 when the id field is missing or not numeric.
            navigate(R.id.titleDetailFragment, TitleDetailFragmentArgs(audiobook.optInt(DEEP_LINK_PARAM_ID), null).toBundle())
          }
        }
      }
      referringParams.has(DEEP_LINK_PLAYLIST) -> {
        val playlist: JSONObject =
          referringParams.getJSONObject(DEEP_LINK_PLAYLIST)
        navController.let { nav ->
          with(nav) {
            navigate(R.id.playlistFragment, PlaylistDetailFragmentArgs(true, playlist.optInt(DEEP_LINK_PARAM_ID), null, null).toBundle())
          }
        }
      }
      referringParams.has(DEEP_LINK_PLAYLISTS_GROUP) -> {
        val playlistGroup: JSONObject =
          referringParams.getJSONObject(DEEP_LINK_PLAYLISTS_GROUP)
        navController.let { nav ->
          with(nav) {
            navigate(
              R.id.playlistGroupDetailFragment,
              PlaylistsGroupDetailFragmentArgs(playlistGroup.optInt(DEEP_LINK_PARAM_ID), GroupStyle.Default, "", true, null).toBundle()
            )
          }
        }
      }
      referringParams.has(DEEP_LINK_USER) -> {
        val user: JSONObject =
          referringParams.getJSONObject(DEEP_LINK_USER)
        navController.let { nav ->
          with(nav) {
            navigate(PromoFragmentDirections.replaceToPromoFragment(user.optString(DEEP_LINK_USER_TOKEN)))
          }
        }
      }
    }
  }

  /**
   * Paired with subscribeToUpdates in onStart.
   */
  override fun onStop() {
    super.onStop()
    webSocketSyncManager.unsubscribeFromUpdates()
  }

  override fun onPause() {
    super.onPause()
    // Paired with the registrations in onResume.
    connectionStatus.unregisterNetworkCallback()
    appUpdateManager.unregisterListener(listener)
  }

  override fun onSupportNavigateUp(): Boolean {
    return navController.navigateUp()
  }

  override fun onBackPressed() {
    // Back collapses an expanded player first; only a second press goes to normal back handling.
    if (playerViewModel.playerExpanded.value == true) {
      playerViewModel.collapsePlayer()
    } else {
      super.onBackPressed()
    }
  }

  private fun setupViews() {
    navController.addOnDestinationChangedListener { _, dest, _ ->
      navListener(dest)
    }
    // Re-runs the destination logic when the player expands or collapses, so the divider
    // visibility follows the new state without a navigation event.
    playerViewModel.playerExpanded.observe(this,
      Observer {
        // Manually trigger the navigation listener for the current destination
        navController.currentDestination?.let { navListener(it) }
      })
    lifecycleScope.launch(Dispatchers.Main) {
      // Each connectivity value from the channel subscription toggles the offline banner. The
      // coroutine ends with the activity's lifecycle scope.
      connectionStatus.connectionStatusChannel.openSubscription().consumeAsFlow().collect { connected ->
        setOfflineMessage(connected)
      }
    }
  }

  /**
   * Called on every destination change and every player expand or collapse. It records the screen
   * for analytics, shows the bottom bar only on the listed destinations and hides the keyboard in
   * both cases. It then hands the current player view and its bottom-sheet behavior to the view
   * model.
   */
  private fun navListener(dest: NavDestination) {
    Timber.d(dest.toString())
    analyticsService.trackScreen(dest.toString(), dest.label.toString())

    when (dest.id) {
      R.id.headerFragment,
      R.id.forYouFragment,
      R.id.discoverFragment,
      R.id.myAudiobooksFragment,
      R.id.searchFragment,
      R.id.playlistFragment,
      R.id.playlistGroupDetailFragment -> {
        binding?.mainBottomNavigation?.isVisible = true
        // The divider shows only while the player is not expanded.
        binding?.mainBottomNavigationDivider?.isVisible = playerViewModel.playerExpanded.value != true
        binding?.mainBottomNavigation?.let { it.hideSoftKeyboard() }
      }
      else -> {
        binding?.mainBottomNavigation?.isVisible = false
        binding?.mainBottomNavigationDivider?.isVisible = false
        binding?.mainBottomNavigation?.let { it.hideSoftKeyboard() }
      }
    }
    binding?.mainPlayer?.let {
      // BottomSheetBehavior.from throws if the view's layout params don't carry a
      // BottomSheetBehavior, so the layout must give mainPlayer one.
      val bottomSheetBehavior = BottomSheetBehavior.from<FrameLayout>(it)
      playerViewModel.player = it
      playerViewModel.bottomSheetBehavior = bottomSheetBehavior
    }
  }

  // region INTERNET CONNECTION EVENTS

  private fun setOfflineMessage(isOnline: Boolean) {
    // beginDelayedTransition on the root animates the banner's visibility change in both branches.
    if (isOnline) {
      binding?.dummyRoot?.let { TransitionManager.beginDelayedTransition(it) }
      binding?.connectionMessage?.isVisible = false
    } else {
      binding?.dummyRoot?.let { TransitionManager.beginDelayedTransition(it) }
      binding?.connectionMessage?.isVisible = true
    }
  }

  // endregion

  // region APP UPDATES
  /**
   * Displays the snackbar notification and call to action.
   * Needed only for Flexible app update
   */
  private fun popupSnackbarForCompleteUpdate() {
    // The snackbar stays until acted on, and its action calls completeUpdate to install the
    // downloaded update and restart the app.
    Snackbar.make(findViewById(R.id.dummyRoot), R.string.cmn_update_ready, Snackbar.LENGTH_INDEFINITE).apply {
      setAction(R.string.cmn_restart_for_update) { appUpdateManager.completeUpdate() }
      show()
    }
  }
  // endregion
}
