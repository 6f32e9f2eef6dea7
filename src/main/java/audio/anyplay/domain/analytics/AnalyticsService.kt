/*
 * Sends each app event to several analytics SDKs and keeps the user's identity in step across
 * them. The constructor sets up Facebook, Firebase and Mixpanel loggers. It also builds a Segment
 * client, installs it as the process-wide singleton and attaches the Firebase Messaging push token
 * to it when the token arrives. Most track methods fill an EventProperties map keyed by
 * EventProperty and pass it to trackEvent. trackEvent checks the event's required properties, then
 * sends the same data, converted for each SDK, to Mixpanel, Firebase and Facebook. Sign-in and
 * sign-up also call setUserId to identify the user in every SDK, and logout clears identity in
 * Branch, Segment and Customer.io.
 */
package audio.anyplay.domain.analytics

import android.content.Context

import audio.anyplay.common.extensions.DEFAULT_DATE_FORMAT_EXTENDED
import audio.anyplay.common.extensions.toExtendedDate
import audio.anyplay.domain.audiobooks.Provider
import audio.anyplay.domain.profile.AnyplayProfile
import audio.anyplay.player.ErrorDescription

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.segment.analytics.Analytics
import com.segment.analytics.Traits

import io.branch.referral.Branch
import io.customer.sdk.CustomerIO

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.Instant
import java.util.Date

/**
 * Construction has effects beyond this instance: it initializes the Facebook SDK and makes its
 * Segment client the global singleton, and each new instance repeats both.
 */
class AnalyticsService(val applicationContext: Context) {

    /**
     * The Segment client is given user traits in setUserId and is reset on logout, but trackEvent
     * never sends events to it.
     */
    private val segment: Analytics

    /**
     * Facebook, Firebase and Mixpanel are the three sinks trackEvent writes to, each in its own
     * format from EventProperties.toFacebook, toFirebase and toMixpanel.
     */
    private val facebook: AppEventsLogger
    private val firebase: FirebaseAnalytics
    private val mixpanel: MixpanelAPI

    init {
        // The SDK is initialized first, so the logger on the next line is created against an
        // initialized SDK.
        FacebookSdk.sdkInitialize(applicationContext)
        facebook = AppEventsLogger.newLogger(applicationContext)

        firebase = FirebaseAnalytics.getInstance(applicationContext)

        // The third argument turns on Mixpanel's automatic event tracking.
        mixpanel = MixpanelAPI.getInstance(applicationContext, "YOUR_MIXPANEL_TOKEN", true)

        // Segment records lifecycle events and screen views on its own, so those reach Segment
        // without any call to trackScreen.
        segment = Analytics.Builder(applicationContext, "YOUR_SEGMENT_WRITE_KEY")
            .trackApplicationLifecycleEvents()
            .recordScreenViews()
            .build();
        Analytics.setSingletonInstance(segment);

        // The token arrives asynchronously. If the task fails or returns null, Segment's context
        // gets no device token and nothing retries.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@OnCompleteListener
            }
            task.result?.let { segment.analyticsContext.putDeviceToken(it) }
        })
    }

    /**
     * Identifies the user in Mixpanel, Firebase, Branch and Crashlytics by the numeric id as a
     * decimal string, so 42 becomes "42" in each. Segment and Customer.io are keyed by
     * profile.revenueCatId instead, so they are updated only when a profile is passed.
     */
    fun setUserId(userId: Int, profile: AnyplayProfile?) {
        // people.identify points later people.set and people.increment calls at the same id that
        // event tracking uses.
        mixpanel.identify(userId.toString())
        mixpanel.people.identify(userId.toString())

        firebase.setUserId(userId.toString())

        Branch.getInstance().setIdentity(userId.toString())


        FirebaseCrashlytics.getInstance().setUserId(userId.toString())

        // With a null profile, Customer.io and Segment keep whatever identity they already had.
        if (profile != null) {
            CustomerIO.instance().identify(profile.revenueCatId).execute()

            // Optional fields are added only when non-null, so a missing territory, provider,
            // spend or renewal count leaves that trait out rather than sending null.
            val traits = Traits()
            if(profile.email != null) traits.putEmail(profile.email)
            traits.putName(profile.fullName)
            profile.territoryCode?.let { traits.putValue("country", it) }
            profile.provider?.let { traits.putValue("provider", it) }
            // created_at is sent in whole seconds: 1700000000123 ms becomes 1700000000, because
            // integer division drops the milliseconds.
            traits.putValue("created_at", profile.createdAt.toEpochMilli() / 1000)
            profile.amountSpent?.let { traits.putValue("spent", it) }
            profile.renewals?.let { traits.putValue("renewals", it) }
            segment.identify(profile.revenueCatId, traits, null)
        }

        // This runs whether or not a profile was given, so Customer.io can receive a device token
        // even when no identify call was made above.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@OnCompleteListener
            }
            task.result?.let {
                CustomerIO.instance().registerDeviceToken(it).execute()
            }
        })
    }

    /**
     * Shared path for most track methods. It sends one event to Mixpanel, Firebase and Facebook,
     * each under its own name from the Event (event.mixpanel, event.firebase, event.facebook).
     */
    fun trackEvent(
        event: Event,
        properties: EventProperties
    ) {
        // The check runs before any send. A missing required property throws
        // IllegalArgumentException to the caller, and no SDK receives the event.
        checkProperties(event, properties)

        mixpanel.track(event.mixpanel, properties.toMixpanel())
        firebase.logEvent(event.firebase, properties.toFirebase())
        facebook.logEvent(event.facebook, properties.toFacebook())
    }

    /**
     * Records a registration. It builds the user's properties, identifies the user everywhere
     * through setUserId, stores the properties on the Mixpanel People profile and logs the event.
     * The email goes in unhashed, and a registration date is added that sign-in does not send.
     */
    fun trackSignUp(
        provider: String,
        userId: Int,
        name: String,
        email: String,
        subscriptionStatus: SubscriptionStatus,
        birthday: Date?,
        profile: AnyplayProfile?,
    ) {
        val event = Event.SignUp
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.Name, name)
        eventProperties.put(EventProperty.Email, email)
        // The status is sent as the lowercased enum constant name, matching the lowercase literals
        // used in trackUpgradePlan and trackDowngradePlan.
        eventProperties.put(
            EventProperty.SubscriptionStatus,
            subscriptionStatus.name.lowercase()
        )
        eventProperties.put(
            EventProperty.AuthProvider,
            provider
        )
        // The registration date is the current device time, formatted by toExtendedDate with
        // DEFAULT_DATE_FORMAT_EXTENDED.
        eventProperties.put(
            EventProperty.RegistrationDate,
            Date().toExtendedDate(DEFAULT_DATE_FORMAT_EXTENDED)
        )
        // Birthday is added only when known, so if Event.SignUp ever required it, checkProperties
        // would throw for users without one.
        if (birthday != null) eventProperties.put(EventProperty.Birthday, birthday)

        // Validation runs before setUserId, so a failed check leaves every SDK's identity
        // unchanged.
        checkProperties(event, eventProperties)
        setUserId(userId, profile)

        // Mixpanel gets the properties only on the People profile, and the event on the next line
        // carries none; Firebase and Facebook get the properties with the event.
        mixpanel.people.set(eventProperties.toMixpanel())
        mixpanel.track(event.mixpanel)
        firebase.logEvent(event.firebase, eventProperties.toFirebase())
        facebook.logEvent(event.facebook, eventProperties.toFacebook())
    }

    fun trackSignIn(
        provider: String,
        userId: Int,
        name: String,
        email: String,
        subscriptionStatus: SubscriptionStatus,
        birthday: Date?,
        profile: AnyplayProfile?
    ) {
        val event = Event.SignIn
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.Name, name)
        // The email is passed through getSha256, so the SDKs, including the Mixpanel People
        // profile, receive a 64-character lowercase hex digest instead of the address.
        eventProperties.put(EventProperty.Email, email.getSha256())
        eventProperties.put(
            EventProperty.SubscriptionStatus,
            subscriptionStatus.name.lowercase()
        )
        eventProperties.put(
            EventProperty.AuthProvider,
            provider
        )

        if (birthday != null) eventProperties.put(EventProperty.Birthday, birthday)
        checkProperties(event, eventProperties)
        setUserId(userId, profile)

        mixpanel.people.set(eventProperties.toMixpanel())
        // Unlike sign-up, the Mixpanel event itself also carries the properties.
        mixpanel.track(event.mixpanel, eventProperties.toMixpanel())
        firebase.logEvent(event.firebase, eventProperties.toFirebase())
        facebook.logEvent(event.facebook, eventProperties.toFacebook())
    }

    /**
     * Logs the sign-out, then clears identity in Branch, Segment and Customer.io. The Mixpanel,
     * Firebase and Crashlytics ids set in setUserId are not cleared here. This path skips
     * checkProperties, so Event.SignOut's required properties are not enforced.
     */
    fun trackLogout(reason: String, token: String? = null) {
        val event = Event.SignOut
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.Message, reason)
        if (token != null) eventProperties.put(EventProperty.Token, token)

        mixpanel.track(event.mixpanel, eventProperties.toMixpanel())
        firebase.logEvent(event.firebase, eventProperties.toFirebase())
        facebook.logEvent(event.facebook, eventProperties.toFacebook())
        Branch.getInstance().logout()
        // reset discards the user id and traits that setUserId gave Segment.
        segment.reset()
        CustomerIO.instance().clearIdentify()
    }

    fun trackStartRegistration() {
        val event = Event.StartRegistration
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.AuthProvider, "email")
        trackEvent(event, eventProperties)
    }

    /**
     * Which way the user finished signing in or up, as the sign-in screens see it; the profile
     * events themselves (SignIn, SignUp) are sent by SessionManager.
     */
    fun trackFacebookSignIn() = trackAuthMethod("facebook")
    fun trackGoogleSignIn() = trackAuthMethod("google")
    fun trackEmailSignIn() = trackAuthMethod("email")
    fun trackEmailSignUp() = trackAuthMethod("email_sign_up")
    fun trackEmailSignInWithMagicLink() = trackAuthMethod("magic_link")

    /**
     * Every wrapper above sends the same Event.AuthMethod and differs only in the AuthProvider
     * string, so trackEmailSignUp sends "email_sign_up".
     */
    private fun trackAuthMethod(provider: String) {
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.AuthProvider, provider)
        trackEvent(Event.AuthMethod, eventProperties)
    }

    /**
     * The properties are empty, so this passes checkProperties only while Event.ShowPaywall lists
     * no required properties; the same holds for trackPasswordChange.
     */
    fun trackShowPaywall() {
        val event = Event.ShowPaywall
        val eventProperties = EventProperties()
        trackEvent(event, eventProperties)
    }

    /**
     * A null email or details leaves that key out. When present, the email is sent as given, not
     * hashed as in trackSignIn.
     */
    fun trackLoginFail(
        type: String,
        reason: String,
        email: String? = null,
        details: String? = null,
    ) {
        val event = Event.SignInFail
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.AuthProvider, type)
        eventProperties.put(EventProperty.Message, reason)
        if (email != null) eventProperties.put(EventProperty.Email, email)
        if(details != null) eventProperties.put(EventProperty.ErrorDetails, details)
        trackEvent(event, eventProperties)
    }

    /**
     * Only Firebase is told, with no parameters. Skipping trackEvent means there is no
     * required-property check and no Mixpanel or Facebook entry.
     */
    fun trackTrialStarted() {
        val event = Event.TrialStarted
        firebase.logEvent(event.firebase, null)
    }

    /**
     * The status is always the literal "subscriber".
     */
    fun trackUpgradePlan(willRenew: Boolean) {
        val event = Event.UpgradePlan
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.WillRenew, willRenew)
        eventProperties.put(
            EventProperty.SubscriptionStatus,
            "Subscriber".lowercase()
        )
        trackEvent(event, eventProperties)
    }

    /**
     * The status is always "churn". The unsubscribe date goes in as a Date, and each SDK converter
     * in EventProperties formats it.
     */
    fun trackDowngradePlan(unSubscribeDate: Date) {
        val event = Event.DowngradePlan
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.UnSubscriptionDate, unSubscribeDate)
        eventProperties.put(
            EventProperty.SubscriptionStatus,
            "Churn".lowercase()
        )
        trackEvent(event, eventProperties)
    }

    fun trackSearch(searchQuery: String, type: String) {
        val event = Event.Search
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.SearchQuery, searchQuery)
        eventProperties.put(EventProperty.SearchType, type)
        trackEvent(event, eventProperties)
        // This bumps the People counter by one only after trackEvent returns, so if
        // checkProperties throws, the counter is not incremented.
        mixpanel.people.increment(EventProperty.LifetimeSearchQueries.mixpanel, 1.0)
    }

    fun trackSearchClickItem(bookId: Int, conversion: Float) {
        val event = Event.SearchClickItem
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.BookId, bookId)
        eventProperties.put(EventProperty.SearchConversion, conversion)
        trackEvent(event, eventProperties)
    }

    /**
     * The request, start, finish and error download events each carry the same BookId.
     */
    fun trackRequestDownloadTitle(bookId: Int) {
        val event = Event.RequestDownloadTitle
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.BookId, bookId)
        trackEvent(event, eventProperties)
    }

    fun trackDownloadTitleStarted(bookId: Int) {
        val event = Event.DownloadTitleStarted
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.BookId, bookId)
        trackEvent(event, eventProperties)
    }

    fun trackDownloadTitleFinished(bookId: Int) {
        val event = Event.DownloadTitleFinished
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.BookId, bookId)
        trackEvent(event, eventProperties)
    }

    /**
     * The provider is sent as the enum constant's name string.
     */
    fun trackDownloadTitleError(bookId: Int, provider: Provider, message: String) {
        val event = Event.DownloadTitleError
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.BookId, bookId)
        eventProperties.put(EventProperty.Provider, provider.name)
        eventProperties.put(EventProperty.Message, message)
        trackEvent(event, eventProperties)
    }

    fun trackLicenseNotAvailable(bookId: Int, provider: Provider, message: String) {
        val event = Event.LicenseNotAvailable
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.BookId, bookId)
        eventProperties.put(EventProperty.Provider, provider.name)
        eventProperties.put(EventProperty.Message, message)
        trackEvent(event, eventProperties)
    }

    fun trackResumeFromRemoteBookmark(bookId: Int, offset: Long) {
        val event = Event.StartPlaybackFromRemoteBookmark
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.BookId, bookId)
        eventProperties.put(EventProperty.StartOffset, offset)
        trackEvent(event, eventProperties)
    }

    /**
     * BookPlayDate is set to the current time when the play is requested.
     */
    fun trackRequestPlayTitle(
        bookId: Int,
        isSample: Boolean,
    ) {
        val event = Event.RequestPlayTitle
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.BookId, bookId)
        eventProperties.put(EventProperty.BookPlayDate, Date())
        eventProperties.put(EventProperty.BookIsSample, isSample)
        trackEvent(event, eventProperties)
    }

    /**
     * published becomes epoch milliseconds here and in trackLike. trackTitleProgress and
     * trackTitleSeek pass a String and trackCompletedTitle an Int, so BookPublished holds
     * different types across events.
     */
    fun trackPlayTitle(
        bookId: Int,
        bookName: String,
        authors: String,
        narrators: String,
        category: String,
        published: Instant,
        publisher: String,
        language: String,
        isSample: Boolean,
        offset: Long,
    ) {
        val event = Event.PlayTitle
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.BookId, bookId)
        eventProperties.put(EventProperty.BookName, bookName)
        eventProperties.put(EventProperty.BookAuthors, authors)
        eventProperties.put(EventProperty.BookNarrators, narrators)
        eventProperties.put(EventProperty.BookCategory, category)
        eventProperties.put(EventProperty.BookPublished, published.toEpochMilli())
        eventProperties.put(EventProperty.BookPublisher, publisher)
        eventProperties.put(EventProperty.BookLanguage, language)
        eventProperties.put(EventProperty.BookIsSample, isSample)
        eventProperties.put(EventProperty.StartOffset, offset)
        trackEvent(event, eventProperties)
        // Every PlayTitle increments the lifetime play count, samples included, because isSample
        // does not gate this line.
        mixpanel.people.increment(EventProperty.BookLifetimeTitlePlays.mixpanel, 1.0)
    }

    /**
     * Builds one property set from the player's error. Source, session id and license id are
     * omitted when null.
     */
    fun trackPlayTitleError(
        errorDescription: ErrorDescription
    ) {
        val eventProperties = EventProperties()

        eventProperties.put(EventProperty.BookId, errorDescription.bookId)
        eventProperties.put(EventProperty.Provider, errorDescription.provider)
        errorDescription.source?.let { source ->
            eventProperties.put(EventProperty.Source, source)
        }
        eventProperties.put(EventProperty.ErrorCode, errorDescription.errorCode)
        eventProperties.put(EventProperty.Message, errorDescription.message)
        errorDescription.sessionId?.let { sessionId ->
            eventProperties.put(EventProperty.SessionId, sessionId)
        }
        errorDescription.licenseId?.let { licenseId ->
            eventProperties.put(EventProperty.LicenseId, licenseId)
        }
        eventProperties.put(EventProperty.IsPremiumPlayback, errorDescription.isPremium)

        // The match is exact: provider "network" sends PlayTitleNetworkError, while "Network" or
        // any other value sends PlayTitleError with the same properties.
        when (errorDescription.provider) {
            "network" -> trackEvent(Event.PlayTitleNetworkError, eventProperties)
            else -> trackEvent(Event.PlayTitleError, eventProperties)
        }
    }

    /**
     * A snapshot of the listening position and speed. trackTitleSeek builds the identical property
     * set and differs only in the Event it sends.
     */
    fun trackTitleProgress(
        bookId: Int,
        bookName: String,
        authors: String,
        narrators: String,
        published: String,
        publisher: String,
        language: String,
        isSample: Boolean,
        playSpeedRate: Float,
        partNumber: Int,
        chapterNumber: Int,
        chapterPosition: Int,
        chapterDuration: Int,
        titlePosition: Int,
        titleDuration: Int
    ) {
        val event = Event.TitleProgress
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.BookId, bookId)
        eventProperties.put(EventProperty.BookName, bookName)
        eventProperties.put(EventProperty.BookAuthors, authors)
        eventProperties.put(EventProperty.BookNarrators, narrators)
        // published is a String here, passed through unchanged.
        eventProperties.put(EventProperty.BookPublished, published)
        eventProperties.put(EventProperty.BookPublisher, publisher)
        eventProperties.put(EventProperty.BookLanguage, language)
        eventProperties.put(EventProperty.BookIsSample, isSample)
        eventProperties.put(EventProperty.PlaySpeedRate, playSpeedRate)
        eventProperties.put(EventProperty.PartNumber, partNumber)
        eventProperties.put(EventProperty.ChapterNumber, chapterNumber)
        eventProperties.put(EventProperty.ChapterPosition, chapterPosition)
        eventProperties.put(EventProperty.ChapterDuration, chapterDuration)
        eventProperties.put(EventProperty.TitlePosition, titlePosition)
        eventProperties.put(EventProperty.TitleDuration, titleDuration)

        trackEvent(event, eventProperties)
    }

    fun trackTitleSeek(
        bookId: Int,
        bookName: String,
        authors: String,
        narrators: String,
        published: String,
        publisher: String,
        language: String,
        isSample: Boolean,
        playSpeedRate: Float,
        partNumber: Int,
        chapterNumber: Int,
        chapterPosition: Int,
        chapterDuration: Int,
        titlePosition: Int,
        titleDuration: Int
    ) {
        val event = Event.TitleSeek
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.BookId, bookId)
        eventProperties.put(EventProperty.BookName, bookName)
        eventProperties.put(EventProperty.BookAuthors, authors)
        eventProperties.put(EventProperty.BookNarrators, narrators)
        eventProperties.put(EventProperty.BookPublished, published)
        eventProperties.put(EventProperty.BookPublisher, publisher)
        eventProperties.put(EventProperty.BookLanguage, language)
        eventProperties.put(EventProperty.BookIsSample, isSample)
        eventProperties.put(EventProperty.PlaySpeedRate, playSpeedRate)
        eventProperties.put(EventProperty.PartNumber, partNumber)
        eventProperties.put(EventProperty.ChapterNumber, chapterNumber)
        eventProperties.put(EventProperty.ChapterPosition, chapterPosition)
        eventProperties.put(EventProperty.ChapterDuration, chapterDuration)
        eventProperties.put(EventProperty.TitlePosition, titlePosition)
        eventProperties.put(EventProperty.TitleDuration, titleDuration)

        trackEvent(event, eventProperties)
    }

    /**
     * Sent on completion without sample flag or position; published arrives as an Int and is
     * stored as is.
     */
    fun trackCompletedTitle(
        bookId: Int,
        bookName: String,
        authors: String,
        narrators: String,
        category: String,
        published: Int,
        publisher: String,
        language: String,

        ) {
        val event = Event.CompletedTitle
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.BookId, bookId)
        eventProperties.put(EventProperty.BookName, bookName)
        eventProperties.put(EventProperty.BookAuthors, authors)
        eventProperties.put(EventProperty.BookNarrators, narrators)
        eventProperties.put(EventProperty.BookCategory, category)
        eventProperties.put(EventProperty.BookPublished, published)
        eventProperties.put(EventProperty.BookPublisher, publisher)
        eventProperties.put(EventProperty.BookLanguage, language)

        trackEvent(event, eventProperties)
    }

    fun trackLike(
        bookId: Int,
        bookName: String,
        authors: String,
        narrators: String,
        category: String,
        published: Instant,
        publisher: String,
        language: String,

        ) {
        val event = Event.Like
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.BookId, bookId)
        eventProperties.put(EventProperty.BookName, bookName)
        eventProperties.put(EventProperty.BookAuthors, authors)
        eventProperties.put(EventProperty.BookNarrators, narrators)
        eventProperties.put(EventProperty.BookCategory, category)
        eventProperties.put(EventProperty.BookPublished, published.toEpochMilli())
        eventProperties.put(EventProperty.BookPublisher, publisher)
        eventProperties.put(EventProperty.BookLanguage, language)

        trackEvent(event, eventProperties)
    }

    /**
     * The three playlist methods put the same title and id and differ only in the Event.
     */
    fun trackCreateNewPlaylist(id: Int, title: String) {
        val event = Event.CreateNewPlaylist
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.PlaylistTitle, title)
        eventProperties.put(EventProperty.Id, id)
        trackEvent(event, eventProperties)
    }

    fun trackMakePlaylistPublic(id: Int, title: String) {
        val event = Event.MakePlaylistPublic
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.PlaylistTitle, title)
        eventProperties.put(EventProperty.Id, id)
        trackEvent(event, eventProperties)
    }

    fun trackMakePlaylistPrivate(id: Int, title: String) {
        val event = Event.MakePlaylistPrivate
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.PlaylistTitle, title)
        eventProperties.put(EventProperty.Id, id)
        trackEvent(event, eventProperties)
    }

    /**
     * The curator id is a Long, while playlist ids are Int, though both go under EventProperty.Id.
     */
    fun trackFollowCurator(id: Long, firstName: String, lastName: String) {
        val event = Event.FollowCurator
        val eventProperties = EventProperties()
        eventProperties.put(EventProperty.Id, id)
        eventProperties.put(EventProperty.FirstName, firstName)
        eventProperties.put(EventProperty.LastName, lastName)
        trackEvent(event, eventProperties)
    }

    /**
     * A null argument is left out, so trackScreen() with no arguments sends a ScreenView with
     * empty properties. Segment's own screen recording is separate from this.
     */
    fun trackScreen(screenClass: String? = null, screenName: String? = null) {
        val event = Event.ScreenView
        val eventProperties = EventProperties()

        screenClass?.let{eventProperties.put(EventProperty.ScreenClass, it)}
        screenName?.let{eventProperties.put(EventProperty.ScreenName, it)}

        trackEvent(event, eventProperties)
    }

    /**
     * Checks only that each key is present, so empty values pass and extra properties are allowed.
     * The message names the first missing property in requiredProperties order.
     */
    private fun checkProperties(event: Event, eventProperties: EventProperties) {
        event.requiredProperties.forEach { property ->
            if (!eventProperties.properties.containsKey(property)) {
                throw IllegalArgumentException("Missing required property: $property")
            }
        }
    }

    fun trackMultiplePlaybackEvent(clientStartedPlayback: String, currentClient: String) {
        val event = Event.MultiplePlaybackEvent
        val eventProperty = EventProperties()
        eventProperty.put(EventProperty.ClientStartedPlayback, clientStartedPlayback)
        eventProperty.put(EventProperty.CurrentClient, currentClient)

        trackEvent(event, eventProperty)
    }

    fun trackPasswordChange() {
        val event = Event.ChangePassword
        val eventProperty = EventProperties()
        trackEvent(event, eventProperty)
    }

    /**
     * Both addresses are sent unhashed.
     */
    fun trackEmailChange(emailOld: String, emailNew: String) {
        val event = Event.ChangeEmail
        val eventProperty = EventProperties()
        eventProperty.put(EventProperty.EmailOld, emailOld)
        eventProperty.put(EventProperty.EmailNew, emailNew)

        trackEvent(event, eventProperty)
    }

    /**
     * The provider is a raw String here, unlike trackDownloadTitleError, which sends a Provider
     * enum's name.
     */
    fun trackFallbackEvent(
        bookId: Int,
        provider: String
    ) {
        val event = Event.PlaybackFallback
        val eventProperty = EventProperties()
        eventProperty.put(EventProperty.BookId, bookId)
        eventProperty.put(EventProperty.Provider, provider)

        trackEvent(event, eventProperty)
    }

    fun trackPurchaseError(message: String) {
        val event = Event.PurchaseError
        val eventProperty = EventProperties()
        eventProperty.put(EventProperty.Message, message)

        trackEvent(event, eventProperty)
    }
}

/**
 * Hashes the string's UTF-8 bytes with SHA-256 and returns lowercase hex, 64 characters for the
 * 32-byte digest.
 */
fun String.getSha256(): String {
    try {
        val bytes = this.toByteArray()
        val md = MessageDigest.getInstance("SHA-256")
        md.reset()
        val digest = md.digest(bytes)
        val sb = StringBuffer()
        for (value in digest) {
            // Adding 0x100 forces three hex digits so substring(1) keeps exactly two. For example,
            // byte 0x0A becomes 0x10A, "10a", then "0a". A negative byte such as -1 is masked by
            // 0xFF to 255, giving "1ff", then "ff".
            sb.append(
                ((0xFF and value.toInt()) + 0x100)
                    .toString(16)
                    .substring(1)
            )
        }
        return sb.toString()
    } catch (e: NoSuchAlgorithmException) {
    }
    // Reached only when SHA-256 is unavailable, in which case the input is returned unchanged.
    return this
}
