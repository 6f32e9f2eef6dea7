/*
 * Shows one audiobook's detail screen as an Epoxy list inside a fragment, rebuilt from
 * TitleDetailViewModel's screenState. The audiobook id from the navigation arguments and the
 * activity-scoped PlayerViewModel are handed to the view model when Koin creates it. onCreate
 * postpones the enter transition, and the screenState observer releases it once the first list
 * content is in place. A Loading state shows the optional preview audiobook from the arguments
 * plus a loading row, while Success rebuilds every section from the loaded audiobook, its comments
 * and related titles, asking SubscriptionsManager for premium status to pick the play button
 * label. The toolbar's download item is shown or hidden from audioBookState and
 * DownloadViewModel's download status.
 */
package audio.anyplay.features.title.details

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.transition.Slide
import audio.anyplay.AudiobookDetailsCategoriesBlockBindingModel_
import audio.anyplay.AudiobookDetailsCommentAddBindingModel_
import audio.anyplay.AudiobookDetailsCommentSingleBindingModel_
import audio.anyplay.AudiobookDetailsCommentsHeaderBindingModel_
import audio.anyplay.AudiobookDetailsCommentsItemBindingModel_
import audio.anyplay.AudiobookDetailsComplimentaryInformationBlockBindingModel_
import audio.anyplay.AudiobookDetailsDescriptionBindingModel_
import audio.anyplay.AudiobookDetailsImageBindingModel_
import audio.anyplay.AudiobookDetailsLoadingBindingModel_
import audio.anyplay.AudiobookDetailsPlayerControlsBindingModel_
import audio.anyplay.AudiobookDetailsRatingBindingModel_
import audio.anyplay.AudiobookDetailsRelatedAudiobookBindingModel_
import audio.anyplay.AudiobookDetailsRelatedHeaderBindingModel_
import audio.anyplay.AudiobookDetailsTagsBlockBindingModel_
import audio.anyplay.AudiobookDetailsTitleBindingModel_
import audio.anyplay.AudiobookDetailsUnavailableBindingModel_
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.extensions.toDuration
import audio.anyplay.common.extensions.toLocalizedString
import audio.anyplay.databinding.FgTitleDetailsBinding
import audio.anyplay.domain.subscriptions.SubscriptionsManager
import audio.anyplay.features.download.DownloadViewModel
import audio.anyplay.features.player.PlayerViewModel
import audio.anyplay.features.shared.UserSessionFragment
import audio.anyplay.features.title.details.TitleDetailViewModel.ScreenState
import com.airbnb.epoxy.CarouselModel_
import com.google.android.material.transition.MaterialElevationScale
import com.google.android.material.transition.MaterialFadeThrough
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.UnsupportedTemporalTypeException
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TitleDetailFragment : UserSessionFragment() {

    /**
     * Set in onCreateView and read with ?. everywhere else, so any update that runs while it is
     * null is skipped instead of throwing.
     */
    private var viewBinding: FgTitleDetailsBinding? = null
    /**
     * Navigation arguments: audiobookId goes to the view model factory, while audiobook is
     * nullable and is read only in the Loading branch of the observer.
     */
    private val args: TitleDetailFragmentArgs by navArgs()

    /**
     * Koin builds this view model on first access, passing the audiobook id and the player view
     * model as parameters. Because both delegates are lazy, playerViewModel is resolved at that
     * moment even though it is declared further down.
     */
    internal val titleDetailViewModel: TitleDetailViewModel by viewModel {
        parametersOf(
            args.audiobookId,
            playerViewModel
        )
    }

    /**
     * Hands the base fragment the same instance as titleDetailViewModel, and lazy defers the
     * lookup until the base class first reads it.
     */
    override val baseViewModel: BaseViewModel by lazy {
        titleDetailViewModel
    }

    // Shared ViewModel.
    private val playerViewModel: PlayerViewModel by sharedViewModel()

    /**
     * Scoped to this fragment rather than the activity; used only to check whether the current
     * audiobook is downloading when the menu item's visibility is set.
     */
    internal val downloadViewModel: DownloadViewModel by viewModel()
    /**
     * Resolved lazily by Koin and asked for premium status each time the Success list is built.
     */
    internal val subscriptionsManager: SubscriptionsManager by inject()

    /**
     * Configures all five transitions before the view exists. Every transition set here excludes
     * the status and navigation bar backgrounds, so the system bars stay still while content
     * animates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Don't start any transition until the list content has been set
        postponeEnterTransition()

        // Used when this screen is entered through a shared element. The postponement above keeps
        // it from running against an empty list.
        sharedElementEnterTransition = buildContainerTransform()

        // Returning through the shared element slides only the view with id dummyRoot, over 400
        // ms.
        sharedElementReturnTransition = Slide().apply {
            duration = 400L
            addTarget(R.id.dummyRoot)
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
        }

        // Runs when another destination replaces this one: a 200 ms fade through.
        exitTransition = MaterialFadeThrough().apply {
            duration = 200L
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
        }

        // Runs when coming back to this screen from a later one; the true argument makes it scale
        // up into place over 300 ms.
        reenterTransition = MaterialElevationScale(true).apply {
            duration = 300L
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
        }

        // First time this Fragment enters
        enterTransition = MaterialElevationScale(true).apply {
            // The first-entry scale-in takes 300 ms, the same as the reenter transition.
            duration = 300L
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
        }

    }

    /**
     * Inflates the data-binding layout without attaching it, because the fragment manager attaches
     * the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FgTitleDetailsBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Binding to viewLifecycleOwner rather than to the fragment stops LiveData expressions
            // in the layout once the view is destroyed, even while the fragment stays in the back
            // stack.
            lifecycleOwner = viewLifecycleOwner
            // Gives layout expressions direct access to the view model.
            vm = titleDetailViewModel
            // Kept so the observer and the menu code can reach dummyBackground, the list and the
            // toolbar.
            viewBinding = this
        }.root
    }

    /**
     * Sets up the toolbar, then observes screenState; that observer is the only place that starts
     * the enter transition postponed in onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar setup runs only when the host is an AppCompatActivity. setSupportActionBar makes
        // cmnToolbar the action bar, which is where the items from onCreateOptionsMenu appear.
        val activity = activity as? AppCompatActivity
        activity?.apply {
            // Neither the activity nor the toolbar declares setHasOptionsMenu, so both calls
            // resolve to this fragment and request onCreateOptionsMenu.
            setHasOptionsMenu(true)
            viewBinding?.cmnToolbar?.apply {
                setHasOptionsMenu(true)
                // Links the toolbar's title and up button to navController.
                setupWithNavController(navController)
                setSupportActionBar(this)
            }
        }

        // Each emission replaces the whole model list through withModels. Epoxy diffs by id, so
        // rows such as bookCoverImage and bookTitle that exist in both Loading and Success keep
        // their identity and are updated in place when loading finishes.
        titleDetailViewModel.screenState.observe(viewLifecycleOwner) { screenState ->
            if (screenState is ScreenState.Loading) {
                // With a preview audiobook in the arguments, the cover and title appear at once
                // and only the rest waits behind the loading row. Without one, the list shows just
                // that row.
                if (args.audiobook != null) {
                    if (args.audiobook!!.dominantColor != null) {
                        // GradientDrawable spreads the three colors evenly at 0, 0.5 and 1 of the
                        // height, so the dominant color fades to black by the middle and the lower
                        // half stays solid black. Color.parseColor throws IllegalArgumentException
                        // for a string it does not recognize.
                        val gradientColors =
                            intArrayOf(Color.parseColor(args.audiobook!!.dominantColor), Color.parseColor("#000000"), Color.parseColor("#000000"))
                        val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
                        // Square corners let the gradient fill the background to its edges.
                        gd.cornerRadius = 0f;
                        viewBinding?.dummyBackground?.background = gd
                    }

                    viewBinding?.audiobookDetailsList?.withModels {
                        // Falls back to coverImageUrl when coverUrl is null. Success uses the same
                        // rule, so the image row keeps the same source across the switch.
                        add(
                            AudiobookDetailsImageBindingModel_()
                                .id("bookCoverImage")
                                .image(args.audiobook!!.coverUrl ?: args.audiobook!!.coverImageUrl)
                        )
                        add(
                            AudiobookDetailsTitleBindingModel_()
                                .id("bookTitle")
                                .title(args.audiobook!!.title)
                                .authors(args.audiobook!!.authors)
                        )
                        // Success adds no bookLoading model, so the diff removes this row once
                        // data arrives.
                        add(AudiobookDetailsLoadingBindingModel_().id("bookLoading"))
                    }
                } else {
                    viewBinding?.audiobookDetailsList?.withModels {
                        add(AudiobookDetailsLoadingBindingModel_().id("bookLoading"))
                    }
                }
                // Now that the list content is set start the transition
                startPostponedEnterTransition()
            }
            if (screenState is ScreenState.Success) {
                // Repeats the Loading gradient using the loaded audiobook's color, which replaces
                // the preview's background.
                if (screenState.audioBook.audiobook.dominantColor != null) {
                    val gradientColors =
                        intArrayOf(Color.parseColor(screenState.audioBook.audiobook.dominantColor), Color.parseColor("#000000"), Color.parseColor("#000000"))
                    val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
                    gd.cornerRadius = 0f;
                    viewBinding?.dummyBackground?.background = gd
                }

                val hadPremium = runBlocking { subscriptionsManager.hasPremium() }

                viewBinding?.audiobookDetailsList?.withModels {
                    add(
                        AudiobookDetailsImageBindingModel_()
                            .id("bookCoverImage")
                            .image(screenState.audioBook.audiobook.coverUrl ?: screenState.audioBook.audiobook.coverImageUrl)
                    )
                    add(
                        AudiobookDetailsTitleBindingModel_()
                            .id("bookTitle")
                            .title(screenState.audioBook.audiobook.title)
                            .authors(screenState.audioBook.audiobook.authors)
                    )
                    // The row is hidden both for a missing rating and for exactly 0.0. A rating of
                    // 4.5 is passed on as 4.5f.
                    if (screenState.audioBook.audiobook.rating != null && screenState.audioBook.audiobook.rating != 0.0) {
                        add(
                            AudiobookDetailsRatingBindingModel_()
                                .id("bookRating")
                                .rating(screenState.audioBook.audiobook.rating!!.toFloat())
                        )
                    }

                    // Appears only when the book is not available, has no license and is not
                    // cached. That is the exact negation of the play-enabled rule below, so this
                    // row shows precisely when play is disabled for reasons other than buffering.
                    if (!screenState.audioBook.audiobook.available &&
                        screenState.audioBook.license == null &&
                        !screenState.audioBook.audiobook.isCached) {
                        add(
                            AudiobookDetailsUnavailableBindingModel_()
                                .id("boolUnavailable").apply {
                                    val now = Instant.now()
                                    val streetDate = screenState.audioBook.audiobook.streetDate

                                    val hasPremium = runBlocking { subscriptionsManager.hasPremium() }

                                    // A message is set here only when the street date is missing
                                    // and the device is online; in every other case this block
                                    // sets no message.
                                    if (streetDate == null) {
                                        if (!titleDetailViewModel.isOffline()) {
                                            message(getString(R.string.title_detail_unavailable_territory))
                                        }
                                    } else {
                                        if (hasPremium) {
                                            screenState.audioBook.audiobook.maxLicensesReached
                                        }
                                    }
                                }
                        )
                    }

                    // Always added; vm, audioBook and isFavorite feed the bound controls.
                    add(
                        AudiobookDetailsPlayerControlsBindingModel_()
                            .id("boolPlayerControls").apply {
                                val buffering = if (screenState.buffering) true else false
                                vm(titleDetailViewModel)
                                audioBook(screenState.audioBook.audiobook)
                                isFavorite(screenState.audioBook.audiobook.isFavorite)
                                // Worked case: a book that is unavailable and has no license but
                                // is cached is enabled while not buffering and disabled while
                                // buffering. A book with none of the three conditions is disabled
                                // either way.
                                playEnabled(!buffering &&
                                        (screenState.audioBook.audiobook.available
                                                || screenState.audioBook.license != null
                                                || screenState.audioBook.audiobook.isCached
                                                ))
                                playVisible(true)
                                // Unreleased and released books follow different label rules, but
                                // every branch ends in either player_play or
                                // player_release_empty_date.
                                if (!screenState.audioBook.audiobook.isBookReleased) {
                                    val formatter =
                                        DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                                    val streetDate = screenState.audioBook.audiobook.streetDate
                                    val isCached = screenState.audioBook.audiobook.isCached
                                    // Any non-null download record counts as being in downloads.
                                    val isInDownloads =
                                        if (screenState.audioBook.download != null) {
                                            true
                                        } else {
                                            false
                                        }

                                    // Without a street date, the label is player_play when the
                                    // book is cached, downloaded or the device is offline. Only an
                                    // online book that is neither cached nor downloaded gets
                                    // player_release_empty_date.
                                    val buttonText = if (streetDate == null) {
                                        if (isCached || isInDownloads) {
                                            getString(R.string.player_play)
                                        } else {
                                            if (titleDetailViewModel.isOffline()) {
                                                getString(R.string.player_play)
                                            } else {
                                                getString(R.string.player_release_empty_date)
                                            }
                                        }
                                    } else {
                                        // With a street date, premium users see
                                        // player_release_empty_date only when maxLicensesReached
                                        // is set and the book is neither cached nor downloaded.
                                        // Other users see it unless the book is cached or
                                        // downloaded. Example: premium, maxLicensesReached true
                                        // and cached true gives player_play.
                                        val hasPremium = runBlocking { subscriptionsManager.hasPremium() }
                                        if (hasPremium) {
                                            if (screenState.audioBook.audiobook.maxLicensesReached && !isCached && !isInDownloads) {
                                                getString(R.string.player_release_empty_date)
                                            } else {
                                                getString(R.string.player_play)
                                            }
                                        } else {
                                            if (isCached || isInDownloads) {
                                                getString(R.string.player_play)
                                            } else {
                                                getString(R.string.player_release_empty_date)
                                            }
                                        }
                                    }
                                    playTitle(buttonText)
                                } else {
                                    // Released book: premium always gets player_play. For other
                                    // users the label changes only when licenses are used up and
                                    // there is no cached copy or download. Then offline shows
                                    // player_play and online shows player_release_empty_date.
                                    val hasPremium = runBlocking { subscriptionsManager.hasPremium() }
                                    if (hasPremium) {
                                        playTitle(getString(R.string.player_play))
                                    } else {
                                        if (screenState.audioBook.audiobook.maxLicensesReached && !screenState.audioBook.audiobook.isCached && screenState.audioBook.download == null) {
                                            if (titleDetailViewModel.isOffline()) {
                                                playTitle(getString(R.string.player_play))
                                            } else {
                                                playTitle(getString(R.string.player_release_empty_date))
                                            }
                                        } else {
                                            playTitle(getString(R.string.player_play))
                                        }
                                    }
                                }
                            }
                    )

                    // A carousel of label/value blocks in which each block is added only when its
                    // value is present. It holds zero to five blocks, and the carousel model
                    // itself is added even when it is empty.
                    add(
                        CarouselModel_()
                            .id("bookComplimentaryInfo")
                            .models(mutableListOf<AudiobookDetailsComplimentaryInformationBlockBindingModel_>().apply {
                                // Skips an empty narrators string and the two literal values
                                // compared here, so neither literal is shown as a narrator.
                                if (screenState.audioBook.audiobook.narrators.isNotEmpty() && screenState.audioBook.audiobook.narrators != "Not Yet Available" && screenState.audioBook.audiobook.narrators != "To Be Announced") {
                                add(
                                    AudiobookDetailsComplimentaryInformationBlockBindingModel_()
                                        .id("bookNarrator")
                                        .title1(getString(R.string.title_detail_narrator))
                                        .title2(screenState.audioBook.audiobook.narrators)
                                )
                                }

                                // Null or empty language drops the block, and the non-null
                                // assertion below relies on this check.
                                if (!screenState.audioBook.audiobook.language.isNullOrEmpty()) {
                                    add(
                                        AudiobookDetailsComplimentaryInformationBlockBindingModel_()
                                            .id("bookLanguage")
                                            .title1(getString(R.string.title_detail_language))
                                            .title2(screenState.audioBook.audiobook.language!!)
                                    )
                                }

                                if (!screenState.audioBook.audiobook.runtime.isNullOrEmpty()) {
                                    // The runtime string is converted by toDuration, then
                                    // formatted for display by toLocalizedString.
                                    val duration = screenState.audioBook.audiobook.runtime!!.toDuration()
                                    add(
                                        AudiobookDetailsComplimentaryInformationBlockBindingModel_()
                                            .id("bookRuntime")
                                            .title1(getString(R.string.title_detail_playtime))
                                            .title2(duration.toLocalizedString())
                                    )
                                }

                                // An UnsupportedTemporalTypeException only drops the year block.
                                // It is caught here, so the publisher block after it is still
                                // added.
                                try {

                                    // The year is read after placing streetDate in the device's
                                    // default time zone; a null streetDate gives null and no
                                    // block.
                                    val streetYear =
                                        if (screenState.audioBook.audiobook.streetDate != null) {
                                            screenState.audioBook.audiobook.streetDate?.atZone(
                                                ZoneId.systemDefault()
                                            )?.year?.toString()
                                        } else {
                                            null
                                        }

                                    if (!streetYear.isNullOrEmpty()) {
                                        add(
                                            AudiobookDetailsComplimentaryInformationBlockBindingModel_()
                                                .id("bookStreetYear")
                                                .title1(getString(R.string.title_detail_year))
                                                .title2(streetYear)
                                        )
                                    }
                                } catch (e: UnsupportedTemporalTypeException) {

                                }

                                // Null or empty publisher drops the block, and the non-null
                                // assertion below relies on this check.
                                if (!screenState.audioBook.audiobook.publisher.isNullOrEmpty()) {
                                    add(
                                        AudiobookDetailsComplimentaryInformationBlockBindingModel_()
                                            .id("bookPublisher")
                                            .title1(getString(R.string.title_detail_publisher))
                                            .title2(screenState.audioBook.audiobook.publisher!!)
                                    )
                                }
                            })
                    )

                    // Tag chips, like the category chips below, take their Epoxy ids from the
                    // domain ids, so each chip keeps its identity across rebuilds. Both kinds of
                    // chip receive the view model for their bindings.
                    if (screenState.audioBook.tags.isNotEmpty()) {
                        add(
                            CarouselModel_()
                                .id("bookTags")
                                .models(screenState.audioBook.tags!!.map { tag ->
                                    AudiobookDetailsTagsBlockBindingModel_()
                                        .id(tag.id)
                                        .c(tag)
                                        .vm(titleDetailViewModel)
                                })
                        )
                    }

                    if (screenState.audioBook.categories.isNotEmpty()) {
                        add(
                            CarouselModel_()
                                .id("bookCategories")
                                .models(screenState.audioBook.categories.map { category ->
                                    AudiobookDetailsCategoriesBlockBindingModel_()
                                        .id(category.id)
                                        .c(category)
                                        .vm(titleDetailViewModel)
                                })
                        )
                    }

                    // The description row gets the whole audiobook and is added only when
                    // description is non-null.
                    if (screenState.audioBook.audiobook.description != null) {
                        add(
                            AudiobookDetailsDescriptionBindingModel_()
                                .id("boolDescription")
                                .audioBook(screenState.audioBook.audiobook)
                        )
                    }

                    // Comments must be non-null and non-empty. The header is added first, then
                    // either a single row or a carousel whose item ids are comment plus the
                    // comment id, for example comment42.
                    if (screenState.comments != null && screenState.comments.isNotEmpty()) {
                        add(
                            AudiobookDetailsCommentsHeaderBindingModel_()
                                .id("commentsTitlesHeader")
                                .vm(titleDetailViewModel)
                        )

                        // Given the non-empty check above, these two branches cover every list:
                        // exactly one comment, or two and more.
                        if (screenState.comments.size == 1) {
                            add(
                                AudiobookDetailsCommentSingleBindingModel_()
                                    .id("commentsContent")
                                    .comment(screenState.comments.first())
                            )
                        } else if (screenState.comments.size > 1) {
                            add(
                                CarouselModel_()
                                    .id("bookComments")
                                    .models(screenState.comments.map { comment ->
                                            AudiobookDetailsCommentsItemBindingModel_()
                                                .id("comment" + comment.id)
                                                .comment(comment)
                                    })
                            )
                        }
                    }



                    // The add-comment row is added on every Success, with or without existing
                    // comments.
                    add(
                        AudiobookDetailsCommentAddBindingModel_()
                            .id("commentRateBook")
                            .vm(titleDetailViewModel)
                    )

                    // The header and the carousel are added together or not at all. Item ids are
                    // relatedBook plus the book id.
                    if (screenState.relatedTitles != null && screenState.relatedTitles.isNotEmpty()) {
                        add(
                            AudiobookDetailsRelatedHeaderBindingModel_().id("bookRelatedTitlesHeader")
                        )
                        add(
                            CarouselModel_().id("bookRelatedTitlesList").apply {
                                models(screenState.relatedTitles.map { relatedBook ->
                                    AudiobookDetailsRelatedAudiobookBindingModel_()
                                        .id("relatedBook" + relatedBook.id)
                                        .vm(titleDetailViewModel)
                                        .audioBook(relatedBook)
                                })
                            }
                        )
                    }
                }

                // Now that the list content is set start the transition
                startPostponedEnterTransition()
            }
        }
    }

    /**
     * Inflates the menu and ties the download item's visibility to the loaded audiobook. findItem
     * returns null when the menu has no action_download, and then nothing is observed.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.title_detail_menu, menu)
        menu.findItem(R.id.action_download)?.let {
            setDownloadAvailable(it)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The return value always comes from super, for the handled items too.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_download -> {
                // A new observer receives the current audioBookState at once, so visibility is
                // rechecked right after the download request. Whether the item hides depends on
                // isDownloading already returning true.
                titleDetailViewModel.downloadAudioBook()
                setDownloadAvailable(item)
            }
            R.id.action_rate -> {
                // Rating and commenting are handed entirely to the view model.
                titleDetailViewModel.openRateAndComment()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The item is visible only for a Success state whose book is released and not downloading
     * according to downloadViewModel. For example, a released book with no download in progress is
     * shown, and an unreleased one is hidden. Any other state leaves the visibility as it was.
     */
    private fun setDownloadAvailable(item: MenuItem) {
        titleDetailViewModel.audioBookState.observe(viewLifecycleOwner) { resourceState ->
            when (resourceState) {
                is ResourceState.Success -> {
                    item.isVisible =
                        !downloadViewModel.isDownloading(resourceState.data.audiobook.id) && resourceState.data.audiobook.isBookReleased
                }
                else -> {}
            }
        }
    }
}
