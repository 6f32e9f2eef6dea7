/*
 * Declares the app's backend HTTP API as a Retrofit service interface. Each suspend method maps
 * one endpoint: its verb, path, query string and JSON body. Each returns the decoded payload
 * wrapped in ApiResult. Nothing implements it by hand: newInstance has a configured Retrofit
 * generate a proxy, so base URL, converters and result adaptation all come from that Retrofit
 * instance. Every method is tagged @Authenticated, and the interface holds no state, so calls are
 * independent and may run in any order from coroutines. Endpoints span API versions v1 to v4.
 */
package audio.anyplay.network.api

import audio.anyplay.network.audiobooks.AudioBookResponse
import audio.anyplay.network.audiobooks.AudiobookId
import audio.anyplay.network.audiobooks.AudiobookRelatedTitlesResponse
import audio.anyplay.network.audiobooks.AuthorResponse
import audio.anyplay.network.audiobooks.LastPlayedAudioBookResponse
import audio.anyplay.network.auth.SignInResponse
import audio.anyplay.network.categories.CategoryResponse
import audio.anyplay.network.comments.CommentResponse
import audio.anyplay.network.comments.CommentUpdate
import audio.anyplay.network.comments.CommentsResponse
import audio.anyplay.network.curators.CuratorsGroupResponse
import audio.anyplay.network.curators.CuratorsResponse
import audio.anyplay.network.curators.RelationshipResponse
import audio.anyplay.network.deeplink.DeeplinkResponse
import audio.anyplay.network.feed.FeedAudioBookResponse
import audio.anyplay.network.feed.FeedV3Response
import audio.anyplay.network.languages.BodyAddLanguage
import audio.anyplay.network.languages.IsoCodeBody
import audio.anyplay.network.languages.IsoCodeResponse
import audio.anyplay.network.languages.Languages
import audio.anyplay.network.licenses.LicenseResponse
import audio.anyplay.network.licenses.LicensesRequest
import audio.anyplay.network.my.StripeSession
import audio.anyplay.network.my.audiobooks.MyPlaylistResponse
import audio.anyplay.network.my.bookmarks.AddBookmarkDto
import audio.anyplay.network.my.bookmarks.BookmarksDto
import audio.anyplay.network.my.bookmarks.PositionDto
import audio.anyplay.network.my.consumption.ConsumptionDto
import audio.anyplay.network.my.consumption.ConsumptionResponse
import audio.anyplay.network.my.curators.ProfileFollowingCuratorsResponse
import audio.anyplay.network.my.playlists.ProfileFullPlaylistsResponse
import audio.anyplay.network.playback.PlaybackResponse
import audio.anyplay.network.playlists.AddTitleToPlaylistDto
import audio.anyplay.network.playlists.CreatePlaylistDto
import audio.anyplay.network.playlists.PlaylistGroupResponse
import audio.anyplay.network.playlists.PlaylistGroupStyleResponse
import audio.anyplay.network.playlists.PlaylistGroupsResponse
import audio.anyplay.network.playlists.PlaylistResponse
import audio.anyplay.network.playlists.RemovePlaylistAudioBookDto
import audio.anyplay.network.profile.AccountUpdateDto
import audio.anyplay.network.profile.ProfileUpdateDto
import audio.anyplay.network.profile.UserDeviceInfo
import audio.anyplay.network.search.GeneralSearchConversionResponse
import audio.anyplay.network.search.GeneralSearchResponse
import audio.anyplay.network.search.SearchedAudiobook
import audio.anyplay.network.shared.ApiResult
import audio.anyplay.network.shared.Authenticated
import audio.anyplay.network.tags.TagResponse

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Kotlin default argument values apply only where the method is called; the proxy still receives a
 * concrete value and Retrofit always writes it out. So a default of true still puts limited=true
 * on the wire, and a default of false sends light=false rather than leaving the parameter off.
 */
interface AnyplayAPI {

    companion object {
        /**
         * Retrofit.create returns a dynamic proxy built from the annotations below. Malformed
         * annotations, such as a body on a plain DELETE, are reported when that method is first
         * invoked, not here, unless the Retrofit was built with eager validation.
         */
        fun newInstance(retrofit: Retrofit): AnyplayAPI {
            return retrofit.create(AnyplayAPI::class.java)
        }
    }

    /**
     * Called with no argument, this requests /api/v1/profiles/me?limited=true.
     */
    @Authenticated
    @GET("/api/v1/profiles/me")
    suspend fun getProfile(
        @Query("limited") limited: Boolean = true
    ): ApiResult<SignInResponse.ProfileResponse>

    @Authenticated
    @PATCH("/api/v1/profiles/me")
    suspend fun updateProfile(
        @Body update: ProfileUpdateDto
    ): ApiResult<SignInResponse.ProfileResponse>

    @Authenticated
    @POST("/api/v2/profiles/payments/create_portal_session")
    suspend fun getStripeSession(): ApiResult<StripeSession>

    @Authenticated
    @PATCH("/api/v1/profiles/change_password")
    suspend fun changePassword(
        @Body accountUpdateDto: AccountUpdateDto
    ): ApiResult<SignInResponse.ProfileResponse>

    @Authenticated
    @PATCH("/api/v1/profiles/change_email")
    suspend fun changeEmail(
        @Body profileUpdateDto: AccountUpdateDto
    ): ApiResult<SignInResponse.ProfileResponse>

    /**
     * Saved titles come back as PlaylistResponse, the same shape getPlaylist and
     * getMyPlaylistReleases return, so one parser can serve all three.
     */
    @Authenticated
    @GET("/api/v2/profiles/saved_titles")
    suspend fun getProfileSavedTitles(
        @Query("page") page: Int,
        @Query("limited") limited: Boolean = true
    ): ApiResult<PlaylistResponse>

    /**
     * Both flags default to false and are still sent, for example
     * page=1&per_page=20&light=false&limited=false.
     */
    @Authenticated
    @GET("/api/v2/profiles/my_playlists")
    suspend fun getProfilePlaylists(
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int,
        @Query("light") light: Boolean = false,
        @Query("limited") limited: Boolean = false
    ): ApiResult<ProfileFullPlaylistsResponse>

    /**
     * The forceRefreshFromNetwork argument fills the limited query parameter; there is no separate
     * refresh parameter on this request.
     */
    @Authenticated
    @GET("/api/v2/playlists/{id}/audiobooks")
    suspend fun getPlaylistAudioBooks(
        @Path("id") playlistId: Int,
        @Query("page") pageNumber: Int,
        @Query("per_page") pageSize: Int,
        @Query("limited") forceRefreshFromNetwork: Boolean
    ): ApiResult<PlaylistResponse.PlaylistAudioBooksData>

    /**
     * This shares the /api/v2/playlists/{id} prefix with getPlaylistAudioBooks but returns the
     * full PlaylistResponse rather than only its audiobooks data.
     */
    @Authenticated
    @GET("/api/v2/playlists/{id}")
    suspend fun getPlaylist(
        @Path("id") id: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("limited") limited: Boolean
    ): ApiResult<PlaylistResponse>

    /**
     * Deletion uses the v1 playlist path while creation, privacy and book edits use v2; the Unit
     * result carries no payload.
     */
    @Authenticated
    @DELETE("/api/v1/playlists/{playlistId}")
    suspend fun deletePlaylist(
        @Path("playlistId") playlistId: Int
    ): ApiResult<Unit>

    @Authenticated
    @GET("/api/v3/feed")
    suspend fun getFeedV3(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): ApiResult<FeedV3Response>

    @Authenticated
    @POST("/api/v3/licenses")
    suspend fun requestLicenseForAudiobook(
        @Body licensesRequest: LicensesRequest,
    ): ApiResult<LicenseResponse>

    @Authenticated
    @GET("/api/v1/audiobooks/{id}/related_titles")
    suspend fun getAudiobookRelatedTitles(
        @Path("id") id: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): ApiResult<AudiobookRelatedTitlesResponse>

    @Authenticated
    @GET("/api/v3/audiobooks/{id}")
    suspend fun getAudioBook(
        @Path("id") id: Int
    ): ApiResult<AudioBookResponse>

    /**
     * This playback request identifies the book in the path, while startPlayback further down
     * sends it as an AudiobookId JSON body to a profile endpoint.
     */
    @Authenticated
    @POST("/api/v3/audiobooks/{bookId}/playback")
    suspend fun startPlaylistPlayback(
        @Path("bookId") bookId: Int
    ): ApiResult<PlaybackResponse>

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's own path;
     * slash-prefixed paths replace that path. The two forms reach the same URL only when the base
     * URL has no path segment. The licenseId argument fills the {bookId} placeholder.
     */
    @Authenticated
    @PATCH("api/v4/audiobooks/{bookId}/license_consumptions/current_consumption")
    suspend fun updateConsumedMinutes(
        @Path("bookId") licenseId: Int,
        @Body body: ConsumptionDto
    ): ApiResult<Unit>

    @Authenticated
    @PATCH("/api/v2/licenses/{audioBookId}/update_license")
    suspend fun updateLicenseForAudiobook(
        @Path("audioBookId") audioBookId: Int
    ): ApiResult<LicenseResponse>

    @Authenticated
    @POST("/api/v2/profiles/start_playback")
    suspend fun startPlayback(@Body audiobookId: AudiobookId): ApiResult<Unit>

    @Authenticated
    @GET("/api/v3/profiles/last_played")
    suspend fun getLastAudiobook(): ApiResult<LastPlayedAudioBookResponse>

    /**
     * The argument names differ from the wire names: offset is sent as page, limit as per_page,
     * code as style and fileTags as tags. Tags travel as one string, so any joining of several
     * tags must happen before the call.
     */
    @Authenticated
    @GET("/api/v2/playlist_groups/groups_for_feed")
    suspend fun getFeedPlaylistGroupSection(
        @Query("page") offset: Int,
        @Query("per_page") limit: Int,
        @Query("style") code: String,
        @Query("tags") fileTags: String,
    ): ApiResult<PlaylistGroupResponse>

    @Authenticated
    @GET("/api/v2/playlist_groups/{id}")
    suspend fun getPlaylistsGroup(
        @Path("id") id: Int,
        @Query("page") offset: Int,
        @Query("per_page") limit: Int,
    ): ApiResult<PlaylistGroupResponse>

    /**
     * The trailing slash is part of the request path exactly as written. release_type is passed
     * through as a free-form string.
     */
    @Authenticated
    @GET("/api/v2/playlists/releases/")
    suspend fun getMyPlaylistReleases(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("release_type") releaseType: String,
    ): ApiResult<PlaylistResponse>

    @Authenticated
    @GET("/api/v2/playlist_groups")
    suspend fun getPlaylistGroups(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("style") style: String,
    ): ApiResult<PlaylistGroupsResponse>

    @Authenticated
    @GET("/api/v2/playlist_group_styles/")
    suspend fun getPlaylistGroupStyles(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): ApiResult<PlaylistGroupStyleResponse>

    @Authenticated
    @GET("/api/v2/tags/{id}")
    suspend fun getTag(
        @Path("id") id: Int,
    ): ApiResult<TagResponse>

    @Authenticated
    @GET("/api/v2/categories/{id}")
    suspend fun getCategory(
        @Path("id") id: Int,
    ): ApiResult<CategoryResponse>

    @Authenticated
    @GET("/api/v2/authors/{id}")
    suspend fun getAuthor(
        @Path("id") id: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("default") isDefault: Boolean,
    ): ApiResult<AuthorResponse>

    /**
     * Same endpoint as getBooksSearch; this variant sends no by_attribute, while search_conversion
     * defaults to true.
     */
    @Authenticated
    @GET("/api/v2/search")
    suspend fun getGeneralSearch(
        @Query("query") keyword: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("search_conversion") searchConversion: Boolean = true
    ): ApiResult<GeneralSearchConversionResponse>

    /**
     * Identical to getGeneralSearch except that by_attribute=title is added by default, narrowing
     * the same /api/v2/search endpoint.
     */
    @Authenticated
    @GET("/api/v2/search")
    suspend fun getBooksSearch(
        @Query("query") keyword: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("by_attribute") byAttribute: String = "title",
        @Query("search_conversion") searchConversion: Boolean = true
    ): ApiResult<GeneralSearchConversionResponse>

    @Authenticated
    @GET("/api/v2/categories/{id}/audiobooks")
    suspend fun getCategoryAudiobooks(
        @Path("id") id: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): ApiResult<FeedAudioBookResponse>

    /**
     * Unlike the other id parameters, curatorId is a Long; light defaults to true here, the
     * opposite of getProfilePlaylists.
     */
    @Authenticated
    @GET("/api/v1/curators/{curatorId}")
    suspend fun getCuratorById(
        @Path("curatorId") curatorId: Long,
        @Query("page") page: Int,
        @Query("light") light: Boolean = true
    ): ApiResult<CuratorsResponse>

    @Authenticated
    @GET("/api/v1/playlists/search")
    suspend fun getPlaylistsSearch(
        @Query("query") keyword: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): ApiResult<GeneralSearchResponse>

    /**
     * by_attribute defaults to authors_title on the authors search path, separate from the general
     * /api/v2/search endpoint.
     */
    @Authenticated
    @GET("/api/v2/authors/search")
    suspend fun getAuthorsSearch(
        @Query("query") keyword: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("by_attribute") byAttribute: String = "authors_title",
    ): ApiResult<GeneralSearchResponse>

    /**
     * The tag identifier is sent as the tagged_with query string rather than in the path, and
     * takes a String rather than an Int.
     */
    @Authenticated
    @GET("/api/v2/audiobooks/audiobooks_tagged")
    suspend fun getTagAudiobooks(
        @Query("tagged_with") id: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): ApiResult<FeedAudioBookResponse>

    @Authenticated
    @GET("/api/v2/languages/")
    suspend fun getLanguages(
        @Query("page") page: Int
    ): ApiResult<Languages>

    @Authenticated
    @GET("/api/v2/profiles/language_codes")
    suspend fun getProfileIsoCodes(): ApiResult<IsoCodeResponse>

    @Authenticated
    @GET("/api/v2/iso_codes/")
    suspend fun getIsoCodes(
        @Query("page") page: Int
    ): ApiResult<IsoCodeResponse>

    @Authenticated
    @POST("/api/v2/playlists")
    suspend fun createPlaylist(
        @Body createPlaylistDto: CreatePlaylistDto
    ): ApiResult<Unit>

    /**
     * The privacy flag is a query parameter on a PATCH with no body, for example
     * make_private?private=true.
     */
    @Authenticated
    @PATCH("/api/v2/playlists/{playlistId}/make_private")
    suspend fun setPlaylistPrivacy(
        @Path("playlistId") playlistId: Int,
        @Query("private") isPrivate: Boolean
    ): ApiResult<Unit>

    @Authenticated
    @POST("/api/v2/playlists/{playlistId}/add_book")
    suspend fun addTitleToPlaylist(
        @Path("playlistId") playlistId: Int,
        @Body addTitleToPlaylistDto: AddTitleToPlaylistDto,
    ): ApiResult<Unit>

    @Authenticated
    @HTTP(method = "DELETE", path = "/api/v2/playlists/{playlistId}/remove_books", hasBody = true)
    suspend fun removeAudioBookFromPlaylist(
        @Path("playlistId") playlistId: Int,
        @Body payload: RemovePlaylistAudioBookDto,
    ): ApiResult<Unit>

    @Authenticated
    @GET("/api/v2/profiles/users_books_playlist/")
    suspend fun getMyPlaylist(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("finished") finished: Boolean,
    ): ApiResult<MyPlaylistResponse>

    /**
     * The book id and the flag both travel in the query string; this PATCH sends no body.
     */
    @Authenticated
    @PATCH("/api/v2/profiles/mark_book_finished/")
    suspend fun markAudioBookAsFinished(
        @Query("audiobook_id") audioBookId: Int,
        @Query("finished") finished: Boolean,
    ): ApiResult<Unit>

    @Authenticated
    @POST("/api/v2/playlists/{playlistId}/change_books_positions")
    suspend fun setAudioBookPosition(
        @Path("playlistId") playlistId: Int,
        @Body body: PositionDto
    ): ApiResult<Unit>

    /**
     * Like the other comment endpoints below, this path has no leading slash and resolves against
     * the base URL's path.
     */
    @Authenticated
    @GET("api/v1/audiobooks/{bookId}/comments/users_comment")
    suspend fun getMyCommentForBook(@Path("bookId") bookId: Int): ApiResult<CommentResponse>

    @Authenticated
    @PATCH("api/v1/audiobooks/{bookId}/comments/{commentId}")
    suspend fun updateComment(
        @Path("bookId") bookId: Int,
        @Path("commentId") commentId: Int,
        @Body body: CommentUpdate
    ): ApiResult<CommentResponse>

    @Authenticated
    @POST("api/v1/audiobooks/{bookId}/comments")
    suspend fun newComment(
        @Path("bookId") bookId: Int,
        @Body body: CommentUpdate
    ): ApiResult<CommentResponse>

    @Authenticated
    @GET("/api/v1/profiles/following")
    suspend fun getProfileFollowingCurators(): ApiResult<ProfileFollowingCuratorsResponse>

    /**
     * Following sends the target id as a followed_id query parameter and returns
     * RelationshipResponse. Unfollowing, below, puts the id in the path and returns Unit.
     */
    @Authenticated
    @POST("/api/v1/relationships/")
    suspend fun followRelationship(
        @Query("followed_id") followedId: Int
    ): ApiResult<RelationshipResponse>

    @Authenticated
    @DELETE("/api/v1/relationships/{curatorId}")
    suspend fun unfollowRelationship(
        @Path("curatorId") curatorId: Int
    ): ApiResult<Unit>

    @Authenticated
    @GET("api/v1/audiobooks/{bookId}/comments")
    suspend fun getCommentsForBook(
        @Path("bookId") bookId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): ApiResult<CommentsResponse>

    @Authenticated
    @POST("api/v3/profiles/user_devices")
    suspend fun registerUserDevice(@Body body: UserDeviceInfo): ApiResult<Unit>

    @Authenticated
    @GET("/api/v1/curator_groups")
    suspend fun getCuratorsGroup(): ApiResult<CuratorsGroupResponse>

    /**
     * Retrofit leaves out query parameters whose value is null, so passing only audiobookId sends
     * just audiobook_id. With both left at their null defaults, the POST goes out with neither
     * parameter.
     */
    @Authenticated
    @POST("/api/v1/deeplinks")
    suspend fun createDeeplink(
        @Query("audiobook_id") audiobookId: String? = null,
        @Query("playlist_id") playlistId: String? = null
    ): ApiResult<DeeplinkResponse>

    /**
     * Adding a language sends a JSON body, while removeLanguage sends a language_id query
     * parameter; both return the resulting Languages payload.
     */
    @Authenticated
    @POST("/api/v2/profiles/add_language")
    suspend fun addLanguage(
        @Body bodyAddLanguage: BodyAddLanguage
    ): ApiResult<Languages>

    @Authenticated
    @DELETE("/api/v2/profiles/remove_language")
    suspend fun removeLanguage(
        @Query("language_id") languageId: Long
    ): ApiResult<Languages>

    /**
     * Adding ISO codes returns Unit, whereas removal and priority changes return the updated
     * IsoCodeResponse, so callers wanting the new list after an add must fetch it with
     * getProfileIsoCodes.
     */
    @Authenticated
    @POST("/api/v2/profiles/add_language_codes")
    suspend fun addIsoCode(
        @Body isoCodeBody: IsoCodeBody
    ): ApiResult<Unit>

    @Authenticated
    @DELETE("/api/v2/profiles/remove_language_code")
    suspend fun removeIsoCode(
        @Query("iso_code_id") isoCodeId: Int
    ): ApiResult<IsoCodeResponse>

    /**
     * The code to move and its target position are both query parameters, for example
     * iso_code_id=7&position=0.
     */
    @Authenticated
    @PATCH("/api/v2/profiles/change_language_priority")
    suspend fun changeLanguagePriority(
        @Query("iso_code_id") isoCodeId: Int,
        @Query("position") position: Int
    ): ApiResult<IsoCodeResponse>

    /**
     * searchJoyId fills the path; the chosen SearchedAudiobook goes as the PATCH body.
     */
    @Authenticated
    @PATCH("/api/v2/search/{searchJoyId}/convert_search")
    suspend fun setConvertSearch(
        @Path("searchJoyId") searchJoyId: Int,
        @Body searchedAudiobook: SearchedAudiobook
    ): ApiResult<Unit>

    @Authenticated
    @GET("api/v2/profiles/consumption")
    suspend fun getConsumptionStats(): ApiResult<ConsumptionResponse>

    /**
     * Only the last bookmark is requested, and the result uses the same BookmarksDto type that
     * addAudiobookBookmark returns.
     */
    @Authenticated
    @GET("/api/v3/profiles/audiobooks/{bookId}/bookmarks/last_bookmark")
    suspend fun getAudiobookBookmarks(
        @Path("bookId") audiobookId: Int
    ): ApiResult<BookmarksDto>

    @Authenticated
    @POST("/api/v3/profiles/audiobooks/{bookId}/bookmarks")
    suspend fun addAudiobookBookmark(
        @Path("bookId") audioBookId: Int,
        @Body item: AddBookmarkDto
    ): ApiResult<BookmarksDto>
}
