/*
 * Runs the app's persistent audio player UI: a mini player and a full player that live in a bottom
 * sheet built on the activity's mainPlayer container. While the session manager reports
 * Authenticated, it creates a MediaBrowserCompat for PlaybackService. On connection it builds a
 * MediaControllerCompat, gives it to the shared PlayerViewModel and forwards every playback state
 * change to it. LiveData from the ViewModel then drives mini player visibility, icon tints, the
 * favorites menu title and one-shot actions such as snackbars or expanding the sheet. The browser
 * connects in onActivityCreated or onStart and disconnects in onStop, and the navigation listener
 * is attached only between onStart and onStop.
 */
package audio.anyplay.features.player

import android.content.ComponentName
import android.graphics.PorterDuff
import android.media.AudioManager
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController

import audio.anyplay.R
import audio.anyplay.common.architecture.BaseFragment
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.databinding.FgPlayerBinding
import audio.anyplay.domain.profile.AuthState
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.features.download.DownloadViewModel
import audio.anyplay.features.onboarding.fragments.SplashFragmentDirections
import audio.anyplay.features.playlist.add.AddTitleToPlaylistBottomSheetFragment
import audio.anyplay.features.shared.PlayStoreRating
import audio.anyplay.player.PlaybackService

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PlayerFragment : BaseFragment() {

    /**
     * Lazy, so playerViewModel is read on first access and not while the fragment is still being
     * built, before its delegate below is initialized; BaseFragment therefore works with the same
     * shared instance.
     */
    override val baseViewModel: BaseViewModel by lazy {
        playerViewModel
    }

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so other fragments of that
     * activity see the same player state.
     */
    private val playerViewModel: PlayerViewModel by sharedViewModel()

    private val sessionManager: SessionManager by inject()
    private val downloadViewModel: DownloadViewModel by sharedViewModel()

    /**
     * Stays null until the first Authenticated emission. After that, each such emission replaces
     * it through setupMediaBrowser, and onStart reconnects whichever instance is current.
     */
    private var mediaBrowser: MediaBrowserCompat? = null
    private var mediaController: MediaControllerCompat? = null

    /**
     * Set in onCreateView; every later access goes through safe calls, so a missing binding turns
     * updates into no-ops.
     */
    private var viewBinding: FgPlayerBinding? = null
    /**
     * Belongs to the activity layout, not this fragment's view; setupViews looks it up, and both
     * the bottom sheet behavior and the mini player visibility act on it.
     */
    private var mainPlayer: FragmentContainerView? = null

    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Recomputes mini player visibility on each navigation change; a null isPlayerActive value
     * counts as inactive, because only true passes the comparison.
     */
    private val onDestinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        setMiniPlayerVisibility(playerViewModel.isPlayerActive.value == true, destination.id)
    }

    // -------------------------------------------------------------------------------------------
    // Fragment lifecycle
    // -------------------------------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FgPlayerBinding = FgPlayerBinding.inflate(inflater, container, false)
        // The layout's binding expressions read the ViewModel, and the view lifecycle owner lets
        // bound LiveData refresh only while the view is alive.
        binding.playerVm = playerViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewBinding = binding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Collected in the fragment's lifecycleScope rather than the view's. Each Authenticated
        // emission builds a fresh browser and connects it; any other state stops playback and
        // drops the session connection.
        lifecycleScope.launch(Dispatchers.Main) {
            sessionManager.signedIn.collect { authState ->
                if (authState == AuthState.Authenticated) {
                    setupMediaBrowser()
                    mediaBrowser?.connect()
                } else {
                    playerViewModel.stop()
                    disconnect()
                }
            }
        }

        // Runs before setObservers so that bottomSheetBehavior and the inflated toolbar menu exist
        // by the time observers handle ExpandPlayer, CollapsePlayer or favorites updates.
        setupViews()
        setObservers()
    }

    override fun onStart() {
        super.onStart()
        // A null browser gives null == false, which is false, so nothing happens before sign-in.
        // connect throws IllegalStateException when the browser is not fully disconnected, and
        // that case is logged to Crashlytics instead of crashing.
        if (mediaBrowser?.isConnected == false) {
            try {
                mediaBrowser?.connect()
            } catch (ex: IllegalStateException) {
                FirebaseCrashlytics.getInstance().log("Media browser connection error")
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }

        navController.addOnDestinationChangedListener(onDestinationChangedListener)
    }

    override fun onResume() {
        super.onResume()
        // Hardware volume keys adjust the music stream while this activity is in front.
        activity?.volumeControlStream = AudioManager.STREAM_MUSIC
        // Paired with onPause. removeObservers drops every observer this owner holds on that
        // LiveData, so adding one again on each resume never stacks duplicates, and download
        // messages appear only while resumed.
        observeDownload()
    }

    override fun onPause() {
        super.onPause()
        downloadViewModel.action.removeObservers(viewLifecycleOwner)
    }

    override fun onStop() {
        super.onStop()
        // Passing splashFragment forces the hidden branch of setMiniPlayerVisibility, which hides
        // the container and resets the navigation margin to 0 whatever isPlayerActive holds.
        setMiniPlayerVisibility(false, R.id.splashFragment)
        disconnect()
        navController.removeOnDestinationChangedListener(onDestinationChangedListener)
    }

    // -------------------------------------------------------------------------------------------
    // Media session and observers
    // -------------------------------------------------------------------------------------------

    internal fun disconnect() {
        // Unregisters the same callback instance that onConnected registered. The ViewModel then
        // has no controller until the next onConnected, and the browser is disconnected only if it
        // is connected.
        activity?.let {
            MediaControllerCompat.getMediaController(it)?.unregisterCallback(mediaControllerCallback)
        }
        playerViewModel.mediaController = null

        if (mediaBrowser?.isConnected == true) {
            mediaBrowser?.disconnect()
        }
    }

    /**
     * Only creates the browser; the caller must call connect. If the activity is gone, the
     * previous browser, or null, is kept.
     */
    internal fun setupMediaBrowser() {
        activity?.let {
            mediaBrowser = MediaBrowserCompat(
                it,
                ComponentName(it, PlaybackService::class.java),
                mediaBrowserCallback,
                null
            )
        }
    }

    // A new callback for every media browser instance
    private val mediaBrowserCallback
        get() = object : MediaBrowserCompat.ConnectionCallback() {
            // Builds a controller only when the current browser is connected, since sessionToken
            // needs a live connection. The ViewModel receives the controller before
            // restoreLastPlayedBook is called.
            override fun onConnected() {
                activity?.let {
                    val browser = mediaBrowser
                    if (browser != null && browser.isConnected) {
                        mediaController = MediaControllerCompat(it, browser.sessionToken)
                        mediaController?.registerCallback(mediaControllerCallback)
                        MediaControllerCompat.setMediaController(it, mediaController)
                        playerViewModel.mediaController = mediaController
                        playerViewModel.restoreLastPlayedBook()
                    }
                }
            }
        }

    /**
     * One instance for the whole fragment, so disconnect can unregister exactly the callback that
     * was registered.
     */
    private val mediaControllerCallback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            playerViewModel.updatePlaybackState(state)
        }
    }

    private fun setObservers() {
        // Skipped while the NavController has no current destination, for example before the graph
        // is set; the destination listener covers later changes.
        playerViewModel.isPlayerActive.observe(viewLifecycleOwner, { isPlayerActive ->
            val destinationId = navController.currentDestination?.id
            if (destinationId != null) {
                setMiniPlayerVisibility(isPlayerActive, destinationId)
            }
        })
        // Does nothing with the value; it only keeps mediaAuthorId actively observed. LiveData
        // built from transformations or mediators updates only while observed, so the "more from
        // author" item can read a current value.
        playerViewModel.mediaAuthorId.observe(viewLifecycleOwner, {})
        // Dispatches one-shot ViewModel actions; a ShowMessage snackbar appears only when the
        // activity has a mainCoordinator view.
        playerViewModel.actions.observe(viewLifecycleOwner, { action ->
            when (action) {
                is PlayerActions.PremiumAdvertFinished -> playerViewModel.openGoPremiumDialog()
                is PlayerActions.PremiumPreviewFinished -> playerViewModel.openPlaybackDialog()
                is PlayerActions.ExpandPlayer -> bottomSheetBehavior?.state =
                    BottomSheetBehavior.STATE_EXPANDED
                is PlayerActions.CollapsePlayer -> bottomSheetBehavior?.state =
                    BottomSheetBehavior.STATE_COLLAPSED
                is PlayerActions.ShowMessage -> parentCoordinatorLayout()?.let {
                    Snackbar.make(
                        it,
                        action.strResId,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                is PlayerActions.RatingDialog -> shouldShowRatingDialog()
            }
        })
        // Only a speed of exactly 1f keeps the icon white; any other speed, for example 1.5f,
        // tints it with the secondary variant color.
        playerViewModel.playerSpeed.observe(viewLifecycleOwner, { speed ->
            if (speed == 1f) {
                viewBinding?.fullPlayer?.playerSpeed?.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                viewBinding?.fullPlayer?.playerSpeed?.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.colorSecondaryVariant),
                    PorterDuff.Mode.SRC_IN
                )
            }
        })
        // A nonzero sleep value means a timer is set and highlights the icon; 0L restores white.
        playerViewModel.playerSleep.observe(viewLifecycleOwner, { stopSleep ->
            if (stopSleep != 0L) {
                viewBinding?.fullPlayer?.playerSleep?.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.colorSecondaryVariant),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                viewBinding?.fullPlayer?.playerSleep?.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
            }
        })
        // The observed value is ignored; updateMenu reads audioBookState.value itself.
        playerViewModel.audioBookState.observe(viewLifecycleOwner, {
            updateMenu()
        })
    }

    /**
     * Promo and splash destinations always hide the player. Elsewhere, isPlayerActive decides.
     * Example: an active player on any other screen makes the container VISIBLE and gives
     * mainNavigation a bottom margin of miniPlayerHeight pixels, so content ends above the mini
     * player; on splash it is GONE with margin 0.
     */
    private fun setMiniPlayerVisibility(isPlayerActive: Boolean, destinationId: Int) {
        val playerHeight = resources.getDimension(R.dimen.miniPlayerHeight).toInt()
        val visibility = if (destinationId == R.id.promoFragment ||
            destinationId == R.id.splashFragment
        ) false else isPlayerActive
        mainPlayer?.visibility = if (visibility) View.VISIBLE else View.GONE

        view?.rootView?.findViewById<ViewGroup>(R.id.mainNavigation)?.let { mainNavigationGroup ->
            val layoutParams = mainNavigationGroup.layoutParams
            // The margin is changed only when the navigation view's layout params support margins;
            // otherwise visibility alone changes.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.bottomMargin = if (visibility) playerHeight else 0
                mainNavigationGroup.requestLayout()
            }
        }
    }

    private fun updateMenu() {
        val playerToolbar = viewBinding?.fullPlayer?.playerToolbar
        // Treats item 0 as the favorites toggle. The size check covers a menu that has not been
        // inflated yet, and a loading or failed book shows "add".
        if (playerToolbar != null && playerToolbar.menu.size() > 0) {
            val menuItem = playerToolbar.menu.getItem(0)
            val audiobook = playerViewModel.audioBookState.value

            if (audiobook is ResourceState.Success && audiobook.data.audiobook.isFavorite) {
                menuItem.setTitle(R.string.player_remove_from_favorites)
            } else {
                menuItem.setTitle(R.string.player_add_to_favorites)
            }
        }
    }

    // -------------------------------------------------------------------------------------------
    // Views
    // -------------------------------------------------------------------------------------------

    private fun setupViews() {
        // BottomSheetBehavior.from throws IllegalArgumentException unless the container's parent
        // is a CoordinatorLayout and the container has a BottomSheetBehavior.
        mainPlayer = activity?.findViewById(R.id.mainPlayer)
        mainPlayer?.let {
            bottomSheetBehavior = BottomSheetBehavior.from(it)
        }

        viewBinding?.fullPlayer?.playerToolbar?.let { playerToolbar ->
            playerToolbar.setNavigationOnClickListener {
                playerViewModel.collapsePlayer()
            }
            playerToolbar.inflateMenu(R.menu.player_menu)
            playerToolbar.setOnMenuItemClickListener(playerToolbarMenuItemClickListener())

            // The stats item is made visible only for admins; findItem returning null leaves the
            // menu unchanged.
            if (sessionManager.isAdmin()) {
                viewBinding?.fullPlayer?.playerToolbar?.menu?.let {
                    if (it.size() > 0) {
                        it.findItem(R.id.action_stats)?.let { v ->
                            v.isVisible = true
                        }
                    }
                }
            }
        }

        // Sets the starting visibilities from the sheet's current state, since the callback fires
        // only on later changes; a sheet that is already expanded shows the full player at once.
        viewBinding?.miniPlayer?.miniPlayerExpand?.visibility = if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED)
            View.INVISIBLE else View.VISIBLE
        viewBinding?.fullPlayer?.fullPlayer?.visibility = if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED)
            View.INVISIBLE else View.VISIBLE

        @Suppress("UNUSED_VARIABLE")
        val bottomNavHeight = resources.getDimension(R.dimen.bottom_nav_height)

        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Settled states fix both alphas and publish playerExpanded; dragging and settling
            // states are left to onSlide.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        viewBinding?.miniPlayer?.miniPlayerExpand?.visibility = View.INVISIBLE
                        viewBinding?.fullPlayer?.fullPlayer?.visibility = View.VISIBLE
                        viewBinding?.miniPlayer?.miniPlayerExpand?.alpha = 0f
                        viewBinding?.fullPlayer?.fullPlayer?.alpha = 1f
                        playerViewModel.playerExpanded.postValue(true)
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        viewBinding?.miniPlayer?.miniPlayerExpand?.visibility = View.VISIBLE
                        viewBinding?.fullPlayer?.fullPlayer?.visibility = View.INVISIBLE
                        viewBinding?.miniPlayer?.miniPlayerExpand?.alpha = 1f
                        viewBinding?.fullPlayer?.fullPlayer?.alpha = 0f
                        playerViewModel.playerExpanded.postValue(false)
                    }
                }
            }

            // Cross-fades the two players. Example: offset 0.25 gives the mini player alpha 0.75
            // and the full player 0.25. A negative offset, which means sliding below the collapsed
            // height, snaps the sheet back to collapsed and reports offset 0. Any positive offset
            // already counts as expanded.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                viewBinding?.miniPlayer?.miniPlayerExpand?.visibility = View.VISIBLE
                viewBinding?.fullPlayer?.fullPlayer?.visibility = View.VISIBLE
                viewBinding?.miniPlayer?.miniPlayerExpand?.alpha = 1 - slideOffset
                viewBinding?.fullPlayer?.fullPlayer?.alpha = slideOffset

                if (slideOffset < 0f) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    playerViewModel.setPlayerUIOffset(0f)
                } else {
                    playerViewModel.setPlayerUIOffset(slideOffset)
                    playerViewModel.playerExpanded.postValue(slideOffset > 0f)
                }
            }
        })
        viewBinding?.miniPlayer?.miniPlayerProgress?.setPadding(0, 0, 0, 0)
    }

    /**
     * Returns true for every item, including ids with no branch, so each click counts as handled.
     */
    private fun playerToolbarMenuItemClickListener() = Toolbar.OnMenuItemClickListener { menuItem ->
        when (menuItem.itemId) {
            R.id.action_add_to_favorites -> playerViewModel.toggleFavoriteAudiobook()
            // Navigates only when an audiobook id is known, but collapses the player in either
            // case.
            R.id.action_book_details -> {
                playerViewModel.audiobookId?.let {

                    val action = SplashFragmentDirections.openTitleDetailsFragment(
                        it,
                        playerViewModel.audiobook
                    )
                    navController.navigate(action)
                }
                playerViewModel.collapsePlayer()
            }
            // Unlike book details, this collapses the player only when an author id exists and
            // navigation happened.
            R.id.action_more_from_author -> {
                playerViewModel.mediaAuthorId.value?.let { authorId ->
                    val openAuthorAction = SplashFragmentDirections.openAuthorDetailFragment(
                        authorId,
                        playerViewModel.mediaAuthor.value
                    )
                    navController.navigate(openAuthorAction)
                    playerViewModel.collapsePlayer()
                }
            }
            R.id.action_download -> {
                val currentAudioBook = playerViewModel.audioBookState.value
                // A download starts only when the book has loaded; loading and error states do
                // nothing.
                if (currentAudioBook is ResourceState.Success) {
                    playerViewModel.startAudioBookDownload(currentAudioBook.data)
                }
            }
            R.id.action_add_to_playlist -> {
                (playerViewModel.audiobookId)?.let {
                    handleAddToPlaylist(it)
                }
            }
            R.id.action_rate -> {
                playerViewModel.openRateAndComment()
                playerViewModel.collapsePlayer()
            }
            R.id.action_stats -> {
                playerViewModel.openPlaybackStats()
            }
        }
        return@OnMenuItemClickListener true
    }

    /**
     * The fixed tag names the bottom sheet inside the parent fragment manager.
     */
    private fun handleAddToPlaylist(audioBookId: Int) {
        AddTitleToPlaylistBottomSheetFragment.newInstance(audioBookId).show(
            parentFragmentManager,
            "audio.anyplay.ADD_PLAYLIST_FRAGMENT"
        )
    }

    /**
     * The activity's coordinator is the snackbar anchor, so messages sit relative to the whole
     * screen and not this fragment's view.
     */
    private fun parentCoordinatorLayout(): View? {
        return activity?.findViewById(R.id.mainCoordinator)
    }

    /**
     * Download started messages anchor to this fragment's player view, while network errors open a
     * simple dialog through navigation.
     */
    private fun observeDownload() {
        downloadViewModel.action.observe(viewLifecycleOwner, { action ->
            when (action) {
                is DownloadViewModel.ScreenAction.DownloadAction -> {
                    viewBinding?.anyplayPlayer?.let {
                        Snackbar.make(
                            it,
                            R.string.download_audiobook_started,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
                is DownloadViewModel.ScreenAction.DownloadNetworkError -> {
                    navController.navigate(SplashFragmentDirections.openSimpleDialogFragment(R.string.app_network_connection_error))
                }
            }
        })
    }

    /**
     * Builds a new PlayStoreRating helper on each RatingDialog action and asks it to open the
     * in-app review.
     */
    private fun shouldShowRatingDialog() {
        val playStoreRating = PlayStoreRating(requireContext(), requireActivity(), navController)
        playStoreRating.openInAppReview()
    }
}
