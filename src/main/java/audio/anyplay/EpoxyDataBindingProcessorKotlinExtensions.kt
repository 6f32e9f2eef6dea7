/*
 * Gives each binding model kind a builder-style entry point on Epoxy's ModelCollector, so a
 * model-building block can write audiobookDetailsTitle { ... } instead of creating and adding the
 * model by hand. Every function here follows the same path: it creates a new model instance, runs
 * the caller's lambda on it through that model's builder interface, and then passes the configured
 * model to the collector's add. These functions share no state, and no call depends on an earlier
 * one.
 */
package audio.anyplay

/**
 * The lambda runs inside apply before add is called, so every property the caller sets, such as
 * the id, is already on the model when the collector receives it.
 */
fun com.airbnb.epoxy.ModelCollector.addLanguage(modelInitializer: AddLanguageBindingModelBuilder.() -> Unit) {
  add(AddLanguageBindingModel_().apply(modelInitializer))
}

/**
 * The receiver is typed as the builder interface, not the concrete model, so the lambda can reach
 * only the builder's setters, while the concrete instance is the one that gets added.
 */
fun com.airbnb.epoxy.ModelCollector.audiobookChapter(modelInitializer: AudiobookChapterBindingModelBuilder.() -> Unit) {
  add(AudiobookChapterBindingModel_().apply(modelInitializer))
}

/**
 * Each call builds a fresh instance, so calling this twice in one block adds two separate models,
 * and nothing here merges or rejects duplicates.
 */
fun com.airbnb.epoxy.ModelCollector.audiobookDetailsCategoriesBlock(modelInitializer: AudiobookDetailsCategoriesBlockBindingModelBuilder.() -> Unit) {
  add(AudiobookDetailsCategoriesBlockBindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.audiobookDetailsCommentAdd(modelInitializer: AudiobookDetailsCommentAddBindingModelBuilder.() -> Unit) {
  add(AudiobookDetailsCommentAddBindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.audiobookDetailsCommentSingle(modelInitializer: AudiobookDetailsCommentSingleBindingModelBuilder.() -> Unit) {
  add(AudiobookDetailsCommentSingleBindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.audiobookDetailsCommentsHeader(modelInitializer: AudiobookDetailsCommentsHeaderBindingModelBuilder.() -> Unit) {
  add(AudiobookDetailsCommentsHeaderBindingModel_().apply(modelInitializer))
}

/**
 * An empty lambda is valid: the model is still created and added, carrying only its default
 * values.
 */
fun com.airbnb.epoxy.ModelCollector.audiobookDetailsCommentsItem(modelInitializer: AudiobookDetailsCommentsItemBindingModelBuilder.() -> Unit) {
  add(AudiobookDetailsCommentsItemBindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.audiobookDetailsComplimentaryInformationBlock(modelInitializer: AudiobookDetailsComplimentaryInformationBlockBindingModelBuilder.() -> Unit) {
  add(AudiobookDetailsComplimentaryInformationBlockBindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.audiobookDetailsDescription(modelInitializer: AudiobookDetailsDescriptionBindingModelBuilder.() -> Unit) {
  add(AudiobookDetailsDescriptionBindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.audiobookDetailsImage(modelInitializer: AudiobookDetailsImageBindingModelBuilder.() -> Unit) {
  add(AudiobookDetailsImageBindingModel_().apply(modelInitializer))
}

/**
 * Nothing is returned, so a caller cannot keep the model and change it after the call, and all
 * configuration belongs inside the lambda.
 */
fun com.airbnb.epoxy.ModelCollector.audiobookDetailsLoading(modelInitializer: AudiobookDetailsLoadingBindingModelBuilder.() -> Unit) {
  add(AudiobookDetailsLoadingBindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.audiobookDetailsPlayerControls(modelInitializer: AudiobookDetailsPlayerControlsBindingModelBuilder.() -> Unit) {
  add(AudiobookDetailsPlayerControlsBindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.audiobookDetailsRating(modelInitializer: AudiobookDetailsRatingBindingModelBuilder.() -> Unit) {
  add(AudiobookDetailsRatingBindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.audiobookDetailsRelatedAudiobook(modelInitializer: AudiobookDetailsRelatedAudiobookBindingModelBuilder.() -> Unit) {
  add(AudiobookDetailsRelatedAudiobookBindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.audiobookDetailsRelatedHeader(modelInitializer: AudiobookDetailsRelatedHeaderBindingModelBuilder.() -> Unit) {
  add(AudiobookDetailsRelatedHeaderBindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.audiobookDetailsTagsBlock(modelInitializer: AudiobookDetailsTagsBlockBindingModelBuilder.() -> Unit) {
  add(AudiobookDetailsTagsBlockBindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.audiobookDetailsTitle(modelInitializer: AudiobookDetailsTitleBindingModelBuilder.() -> Unit) {
  add(AudiobookDetailsTitleBindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.audiobookDetailsUnavailable(modelInitializer: AudiobookDetailsUnavailableBindingModelBuilder.() -> Unit) {
  add(AudiobookDetailsUnavailableBindingModel_().apply(modelInitializer))
}

/**
 * If the lambda throws, the exception leaves before add runs, so no partly configured model
 * reaches the collector.
 */
fun com.airbnb.epoxy.ModelCollector.audiobooksRecyclerview(modelInitializer: AudiobooksRecyclerviewBindingModelBuilder.() -> Unit) {
  add(AudiobooksRecyclerviewBindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.comment(modelInitializer: CommentBindingModelBuilder.() -> Unit) {
  add(CommentBindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.discoveryPlaylistGroup(modelInitializer: DiscoveryPlaylistGroupBindingModelBuilder.() -> Unit) {
  add(DiscoveryPlaylistGroupBindingModel_().apply(modelInitializer))
}

/**
 * Models reach the collector in call order, so a block that calls comment and then download hands
 * over the comment model first.
 */
fun com.airbnb.epoxy.ModelCollector.download(modelInitializer: DownloadBindingModelBuilder.() -> Unit) {
  add(DownloadBindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.language(modelInitializer: LanguageBindingModelBuilder.() -> Unit) {
  add(LanguageBindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.myAudiobook(modelInitializer: MyAudiobookBindingModelBuilder.() -> Unit) {
  add(MyAudiobookBindingModel_().apply(modelInitializer))
}

/**
 * Each function name is the model class name with its first letter lowered and the BindingModel_
 * suffix dropped, as PlaylistBindingModel_ becomes playlist.
 */
fun com.airbnb.epoxy.ModelCollector.playlist(modelInitializer: PlaylistBindingModelBuilder.() -> Unit) {
  add(PlaylistBindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.playlistGroup(modelInitializer: PlaylistGroupBindingModelBuilder.() -> Unit) {
  add(PlaylistGroupBindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.playlistGroupPlaylist(modelInitializer: PlaylistGroupPlaylistBindingModelBuilder.() -> Unit) {
  add(PlaylistGroupPlaylistBindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.searchAudiobookV2(modelInitializer: SearchAudiobookV2BindingModelBuilder.() -> Unit) {
  add(SearchAudiobookV2BindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.searchAuthorV2(modelInitializer: SearchAuthorV2BindingModelBuilder.() -> Unit) {
  add(SearchAuthorV2BindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.searchEmpty(modelInitializer: SearchEmptyBindingModelBuilder.() -> Unit) {
  add(SearchEmptyBindingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.searchFooter(modelInitializer: SearchFooterBindingModelBuilder.() -> Unit) {
  add(SearchFooterBindingModel_().apply(modelInitializer))
}

/**
 * Because the target is any ModelCollector, these functions work wherever a ModelCollector is the
 * receiver, not only inside one particular controller.
 */
fun com.airbnb.epoxy.ModelCollector.searchPlaylistV2(modelInitializer: SearchPlaylistV2BindingModelBuilder.() -> Unit) {
  add(SearchPlaylistV2BindingModel_().apply(modelInitializer))
}
