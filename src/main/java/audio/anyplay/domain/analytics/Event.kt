/*
 * Lists the analytics events the app reports. Each event has a base name, optional per-platform
 * names for Mixpanel, Firebase and Facebook, and the properties it requires. The three public name
 * fields fall back to the base name when there is no override, so callers can ask any event for a
 * platform name without a null check.
 */
package audio.anyplay.domain.analytics

enum class Event(
    val event: String,
    mixpanelOverride: String? = null,
    firebaseOverride: String? = null,
    facebookOverride: String? = null,
    val requiredProperties: List<EventProperty> = emptyList(),
) {
    StartRegistration("StartRegistration"),
    /**
     * For example, SignUp is reported as CompleteRegistration to Mixpanel, sign_up to Firebase and
     * fb_mobile_complete_registration to Facebook, and it requires Name.
     */
    SignUp("CompleteRegistration", firebaseOverride = "sign_up", facebookOverride = "fb_mobile_complete_registration", requiredProperties = listOf(EventProperty.Name)),

    SignIn("SignIn", firebaseOverride = "login", requiredProperties = listOf(EventProperty.Name)),
    SignOut("Logout"),
    ChangePassword("ChangePassword"),
    ChangeEmail("ChangeEmail"),
    SignInFail("SignInFail"),
    AuthMethod("AuthMethod"),

    SubscriptionError("SubscriptionError"),

    FollowCurator("FollowCurator"),
    Search("Search", firebaseOverride = "search"),

    Like("Like"),

    ShowPaywall("ShowPaywall"),

    CreateNewPlaylist("CreateNewPlaylist"),
    MakePlaylistPublic("MakePlaylistPublic"),
    MakePlaylistPrivate("MakePlaylistPrivate"),

    RequestPlayTitle("RequestPlayTitle"),
    PlayTitleError("PlayTitleError"),
    PlayTitleNetworkError("PlayTitleNetworkError"),
    LicenseNotAvailable("LicenseNotAvailable"),
    PlayTitle("PlayTitle"),
    TitleProgress("TitleProgress"),
    TitleSeek("TitleSeek"),
    CompletedTitle("CompletedTitle"),
    BookmarkSync("SyncBookmark"),
    StartPlaybackFromRemoteBookmark("StartPlaybackFromRemoteBookmark"),

    RequestDownloadTitle("RequestDownloadTitle"),
    DownloadTitleStarted("DownloadTitleStarted"),
    DownloadTitleFinished("DownloadTitleFinished"),
    DownloadTitleError("DownloadTitleError"),

    ScreenView("ScreenView", firebaseOverride = "screen_view"),
    PlaybackFallback("PlaybackFallback"),
    PurchaseError("PurchaseError"),

    /**
     * The space in the name is kept on every platform, because no override replaces it.
     */
    UpgradePlan("Upgrade Plan"),
    DowngradePlan("Downgrade Plan"),
    SearchClickItem("SearchClickItem"),
    TrialStarted("trial_started_event"),

    MultiplePlaybackEvent("multiple_playback");

    /**
     * These are computed once per constant at construction; the override parameters are not kept
     * as properties.
     */
    val mixpanel = mixpanelOverride ?: event
    val firebase = firebaseOverride ?: event
    val facebook = facebookOverride ?: event
}
