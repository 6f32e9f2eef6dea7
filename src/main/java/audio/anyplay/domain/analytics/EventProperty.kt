/*
 * Lists every analytics property and gives each one a name per service: one shared name, with
 * optional overrides for Mixpanel, Firebase or Facebook. Several entries share a base name, such
 * as Name and BookName ("name") or AuthProvider and Provider ("provider"). If both are put into
 * one EventProperties, they are separate map keys but produce the same output key, so the later
 * one overwrites the earlier one in the payload.
 */
package audio.anyplay.domain.analytics

enum class EventProperty(
    property: String,
    mixpanelOverride: String? = null,
    firebaseOverride: String? = null,
    facebookOverride: String? = null
) {
    /**
     * The backslash escapes Kotlin's string template, so the Mixpanel key is the literal "$name".
     */
    Name("name", mixpanelOverride = "\$name"),
    Email("email", mixpanelOverride = "\$email"),
    EmailOld("email_old"),
    EmailNew("email_new"),
    GooglePlayStoreCountryCode("google_play_store_country"),
    Birthday("birth"),
    SubscriptionStatus("status"),
    AuthProvider("provider", facebookOverride = "fb_registration_method"),
    WillRenew("will_renew"),
    UnSubscriptionDate("unsubscribe_date"),

    /**
     * Only Firebase gets "search_term"; Mixpanel and Facebook use "search_query".
     */
    SearchQuery("search_query", firebaseOverride = "search_term"),
    SearchConversion("search_conversion"),
    SearchType("type"),
    LifetimeSearchQueries("Lifetime Search Queries"),

    BookId("book_id"),
    BookName("name"),
    BookAuthors("authors"),
    BookNarrators("narrators"),
    BookCategory("category"),
    BookPublished("published"),
    BookPublisher("publisher"),
    BookLanguage("language"),
    BookPlayDate("playDate"),
    BookIsSample("isSample"),
    BookFirstTitlePlay("firstTitlePlay"),
    BookLastTitlePlay("lastTitlePlay"),
    BookLifetimeTitlePlays("Lifetime Title Plays"),

    PlaylistTitle("title"),

    PlaySpeedRate("play_speed_rate"),
    PartNumber("part_number"),
    StartOffset("offset"),
    ChapterNumber("chapter_number"),
    ChapterPosition("chapter_position"),
    ChapterDuration("chapter_duration"),
    TitlePosition("title_position"),
    TitleDuration("title_duration"),

    FirstName("first_name"),
    LastName("last_name"),
    RegistrationDate("registration_date"),
    Provider("provider"),

    Source("source"),
    Message("message"),
    SessionId("session_id"),
    LicenseId("license_id"),
    IsPremiumPlayback("is_premium_playback"),
    Token("token"),
    ErrorCode("error_code"),
    ErrorDetails("error_details"),
    BookmarkLocal("bookmark_local"),
    BookmarkFetched("bookmark_fetched"),
    ProviderErrorCode("provider_error_code"),
    ClientStartedPlayback("client_started_playback"),
    CurrentClient("current_client"),

    /**
     * Firebase gets snake_case names, while the other services keep "ScreenName" as it is.
     */
    ScreenName("ScreenName", firebaseOverride = "screen_name"),
    ScreenClass("ScreenClass", firebaseOverride = "screen_class"),

    Id("id");

    /**
     * These are computed once per constant, and a null override falls back to the shared name. For
     * example, AuthProvider gives "provider", "provider" and "fb_registration_method".
     */
    val mixpanel = mixpanelOverride ?: property
    val firebase = firebaseOverride ?: property
    val facebook = facebookOverride ?: property
}
