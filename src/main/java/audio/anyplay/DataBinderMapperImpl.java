/*
 * Turns a layout resource id plus an inflated view into the matching data-binding object for that
 * layout, and answers the reverse lookups the binding framework asks a mapper for. Each known
 * layout gets a local number from 1 to 99, which getDataBinder uses to pick one of two dispatch
 * methods. The chosen method checks the root view's tag string and constructs the matching binding
 * class; a few layouts have several tag variants for different screen densities. Two nested holder
 * classes keep the tag-to-layout map and the id-to-name map, and collectDependencies lists the
 * mappers of other modules so lookups not found here can be tried there.
 */
package audio.anyplay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import audio.anyplay.databinding.AcMainBindingImpl;
import audio.anyplay.databinding.DialogCreatePlaylistBindingImpl;
import audio.anyplay.databinding.FgAddTitlePlaylistBindingImpl;
import audio.anyplay.databinding.FgAudiobooksBrowseBindingImpl;
import audio.anyplay.databinding.FgAuthorDetailBindingImpl;
import audio.anyplay.databinding.FgCategoryDetailBindingImpl;
import audio.anyplay.databinding.FgCommentBindingImpl;
import audio.anyplay.databinding.FgCommentsBindingImpl;
import audio.anyplay.databinding.FgDiscoverBindingImpl;
import audio.anyplay.databinding.FgDownloadBindingImpl;
import audio.anyplay.databinding.FgFeedHeaderBindingImpl;
import audio.anyplay.databinding.FgFeedV3BindingImpl;
import audio.anyplay.databinding.FgMagickLinkBindingImpl;
import audio.anyplay.databinding.FgMyAudiobooksBindingImpl;
import audio.anyplay.databinding.FgMyForYouBindingImpl;
import audio.anyplay.databinding.FgMyPlaylistsBindingImpl;
import audio.anyplay.databinding.FgOnboardingPromoBindingImpl;
import audio.anyplay.databinding.FgPasswordFailureBindingImpl;
import audio.anyplay.databinding.FgPlayerBindingImpl;
import audio.anyplay.databinding.FgPlayerChaptersBindingImpl;
import audio.anyplay.databinding.FgPlayerResumeBindingImpl;
import audio.anyplay.databinding.FgPlayerStatsBindingImpl;
import audio.anyplay.databinding.FgPlaylistDetailBindingImpl;
import audio.anyplay.databinding.FgPlaylistGroupDetailBindingImpl;
import audio.anyplay.databinding.FgProfileAccountBindingImpl;
import audio.anyplay.databinding.FgProfileAddLanguagesBindingImpl;
import audio.anyplay.databinding.FgProfileChangeEmailBindingImpl;
import audio.anyplay.databinding.FgProfileChangePasswordBindingImpl;
import audio.anyplay.databinding.FgProfileConsumptionBindingImpl;
import audio.anyplay.databinding.FgProfileEditNameBindingImpl;
import audio.anyplay.databinding.FgProfileLanguagesBindingImpl;
import audio.anyplay.databinding.FgProfileSettingsBindingImpl;
import audio.anyplay.databinding.FgProfileSubscriptionManagerBindingImpl;
import audio.anyplay.databinding.FgRetryBindingImpl;
import audio.anyplay.databinding.FgSearchBindingImpl;
import audio.anyplay.databinding.FgSearchDiscoveryPlaylistGroupsBindingImpl;
import audio.anyplay.databinding.FgSearchViewV2BindingImpl;
import audio.anyplay.databinding.FgSignInEmailBindingImpl;
import audio.anyplay.databinding.FgSignUpEmailBindingImpl;
import audio.anyplay.databinding.FgSignUpNameBindingImpl;
import audio.anyplay.databinding.FgSignUpPasswordBindingImpl;
import audio.anyplay.databinding.FgSubscribeV1BindingHdpiImpl;
import audio.anyplay.databinding.FgSubscribeV1BindingImpl;
import audio.anyplay.databinding.FgSubscribeV1BindingXhdpiImpl;
import audio.anyplay.databinding.FgSubscribeV2BindingImpl;
import audio.anyplay.databinding.FgSubscribeV3BindingHdpiImpl;
import audio.anyplay.databinding.FgSubscribeV3BindingImpl;
import audio.anyplay.databinding.FgSubscribeV3BindingXhdpiImpl;
import audio.anyplay.databinding.FgSubscribeV4BindingImpl;
import audio.anyplay.databinding.FgTagDetailBindingImpl;
import audio.anyplay.databinding.FgTitleDetailsBindingImpl;
import audio.anyplay.databinding.FgWebViewBindingImpl;
import audio.anyplay.databinding.ItemAddTitlePlaylistBindingImpl;
import audio.anyplay.databinding.ItemAudioBookBindingImpl;
import audio.anyplay.databinding.ItemAudioBookListAuthorsBindingImpl;
import audio.anyplay.databinding.ItemAudioBookListBindingImpl;
import audio.anyplay.databinding.ItemAudioBookListV2BindingImpl;
import audio.anyplay.databinding.ItemAudioBookV2BindingImpl;
import audio.anyplay.databinding.ItemMoreBindingImpl;
import audio.anyplay.databinding.ItemMoreV2BindingImpl;
import audio.anyplay.databinding.ItemPlaylistAuthorBindingImpl;
import audio.anyplay.databinding.ItemSubscribeV1BindingImpl;
import audio.anyplay.databinding.ItemSubscribeV2BindingImpl;
import audio.anyplay.databinding.ItemSubscribeV3BindingImpl;
import audio.anyplay.databinding.ItemSubscribeV4BindingImpl;
import audio.anyplay.databinding.ItmAddLanguageBindingImpl;
import audio.anyplay.databinding.ItmAudiobookChapterBindingImpl;
import audio.anyplay.databinding.ItmAudiobookDetailsCategoriesBlockBindingImpl;
import audio.anyplay.databinding.ItmAudiobookDetailsCommentAddBindingImpl;
import audio.anyplay.databinding.ItmAudiobookDetailsCommentSingleBindingImpl;
import audio.anyplay.databinding.ItmAudiobookDetailsCommentsHeaderBindingImpl;
import audio.anyplay.databinding.ItmAudiobookDetailsCommentsItemBindingImpl;
import audio.anyplay.databinding.ItmAudiobookDetailsComplimentaryInformationBlockBindingImpl;
import audio.anyplay.databinding.ItmAudiobookDetailsDescriptionBindingImpl;
import audio.anyplay.databinding.ItmAudiobookDetailsImageBindingImpl;
import audio.anyplay.databinding.ItmAudiobookDetailsLoadingBindingImpl;
import audio.anyplay.databinding.ItmAudiobookDetailsPlayerControlsBindingImpl;
import audio.anyplay.databinding.ItmAudiobookDetailsRatingBindingImpl;
import audio.anyplay.databinding.ItmAudiobookDetailsRelatedAudiobookBindingImpl;
import audio.anyplay.databinding.ItmAudiobookDetailsRelatedHeaderBindingImpl;
import audio.anyplay.databinding.ItmAudiobookDetailsTagsBlockBindingImpl;
import audio.anyplay.databinding.ItmAudiobookDetailsTitleBindingImpl;
import audio.anyplay.databinding.ItmAudiobookDetailsUnavailableBindingImpl;
import audio.anyplay.databinding.ItmAudiobooksRecyclerviewBindingImpl;
import audio.anyplay.databinding.ItmCommentBindingImpl;
import audio.anyplay.databinding.ItmDiscoveryPlaylistGroupBindingImpl;
import audio.anyplay.databinding.ItmDownloadBindingImpl;
import audio.anyplay.databinding.ItmLanguageBindingImpl;
import audio.anyplay.databinding.ItmMyAudiobookBindingImpl;
import audio.anyplay.databinding.ItmPlaylistBindingImpl;
import audio.anyplay.databinding.ItmPlaylistGroupBindingImpl;
import audio.anyplay.databinding.ItmPlaylistGroupPlaylistBindingImpl;
import audio.anyplay.databinding.ItmSearchAudiobookV2BindingImpl;
import audio.anyplay.databinding.ItmSearchAuthorV2BindingImpl;
import audio.anyplay.databinding.ItmSearchEmptyBindingImpl;
import audio.anyplay.databinding.ItmSearchFooterBindingImpl;
import audio.anyplay.databinding.ItmSearchPlaylistV2BindingImpl;
import audio.anyplay.databinding.PremiumAccountBindingImpl;
import audio.anyplay.databinding.ViewCmnErrorBindingImpl;
import audio.anyplay.databinding.ViewCmnToolbarBindingImpl;
import audio.anyplay.databinding.ViewDatabindingToolbarBindingImpl;
import audio.anyplay.databinding.ViewPlayerBindingImpl;
import audio.anyplay.databinding.ViewPlayerMiniBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper that the binding framework consults for this module's
 * layouts. The instance holds no fields of its own: every table is static, filled once when the
 * class or its holder class is first initialised, and no shown code writes to it afterwards. So
 * one instance or many give the same answers, and concurrent reads after initialisation see the
 * same fixed data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, on purpose: SparseIntArray.get returns 0 for a key it
   * does not hold, and getDataBinder treats 0 as "not a layout of this module". Numbering from 0
   * would make the first layout indistinguishable from an unknown one.
   */
  private static final int LAYOUT_ACMAIN = 1;

  /**
   * The numbers run without gaps in the alphabetical order of the layout file names, and each is
   * used both as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case label in one of the two
   * dispatch methods, so renumbering one constant means checking both places.
   */
  private static final int LAYOUT_DIALOGCREATEPLAYLIST = 2;

  private static final int LAYOUT_FGADDTITLEPLAYLIST = 3;

  private static final int LAYOUT_FGAUDIOBOOKSBROWSE = 4;

  private static final int LAYOUT_FGAUTHORDETAIL = 5;

  private static final int LAYOUT_FGCATEGORYDETAIL = 6;

  private static final int LAYOUT_FGCOMMENT = 7;

  private static final int LAYOUT_FGCOMMENTS = 8;

  private static final int LAYOUT_FGDISCOVER = 9;

  private static final int LAYOUT_FGDOWNLOAD = 10;

  private static final int LAYOUT_FGFEEDHEADER = 11;

  private static final int LAYOUT_FGFEEDV3 = 12;

  private static final int LAYOUT_FGMAGICKLINK = 13;

  private static final int LAYOUT_FGMYAUDIOBOOKS = 14;

  private static final int LAYOUT_FGMYFORYOU = 15;

  private static final int LAYOUT_FGMYPLAYLISTS = 16;

  private static final int LAYOUT_FGONBOARDINGPROMO = 17;

  private static final int LAYOUT_FGPASSWORDFAILURE = 18;

  private static final int LAYOUT_FGPLAYER = 19;

  private static final int LAYOUT_FGPLAYERCHAPTERS = 20;

  private static final int LAYOUT_FGPLAYERRESUME = 21;

  private static final int LAYOUT_FGPLAYERSTATS = 22;

  private static final int LAYOUT_FGPLAYLISTDETAIL = 23;

  private static final int LAYOUT_FGPLAYLISTGROUPDETAIL = 24;

  private static final int LAYOUT_FGPROFILEACCOUNT = 25;

  private static final int LAYOUT_FGPROFILEADDLANGUAGES = 26;

  private static final int LAYOUT_FGPROFILECHANGEEMAIL = 27;

  private static final int LAYOUT_FGPROFILECHANGEPASSWORD = 28;

  private static final int LAYOUT_FGPROFILECONSUMPTION = 29;

  private static final int LAYOUT_FGPROFILEEDITNAME = 30;

  private static final int LAYOUT_FGPROFILELANGUAGES = 31;

  private static final int LAYOUT_FGPROFILESETTINGS = 32;

  private static final int LAYOUT_FGPROFILESUBSCRIPTIONMANAGER = 33;

  private static final int LAYOUT_FGRETRY = 34;

  private static final int LAYOUT_FGSEARCH = 35;

  private static final int LAYOUT_FGSEARCHDISCOVERYPLAYLISTGROUPS = 36;

  private static final int LAYOUT_FGSEARCHVIEWV2 = 37;

  private static final int LAYOUT_FGSIGNINEMAIL = 38;

  private static final int LAYOUT_FGSIGNUPEMAIL = 39;

  private static final int LAYOUT_FGSIGNUPNAME = 40;

  private static final int LAYOUT_FGSIGNUPPASSWORD = 41;

  /**
   * The three subscribe screens numbered 42 to 45 are the only ones here whose dispatch case may
   * accept more than one tag: versions one and three each have density-specific variants, all
   * sharing this one local number.
   */
  private static final int LAYOUT_FGSUBSCRIBEV1 = 42;

  private static final int LAYOUT_FGSUBSCRIBEV2 = 43;

  private static final int LAYOUT_FGSUBSCRIBEV3 = 44;

  private static final int LAYOUT_FGSUBSCRIBEV4 = 45;

  private static final int LAYOUT_FGTAGDETAIL = 46;

  private static final int LAYOUT_FGTITLEDETAILS = 47;

  private static final int LAYOUT_FGWEBVIEW = 48;

  /**
   * From here on the layouts whose file names begin with "item_" are numbered; these and the
   * "itm_" ones further down are the per-row layouts, all served by the same dispatch code as the
   * screen layouts.
   */
  private static final int LAYOUT_ITEMADDTITLEPLAYLIST = 49;

  /**
   * Fifty is the last number handled by internalGetViewDataBinding0: (50 - 1) / 50 = 0, so
   * item_audio_book is the final case of that method.
   */
  private static final int LAYOUT_ITEMAUDIOBOOK = 50;

  /**
   * Fifty-one is the first number for internalGetViewDataBinding1: (51 - 1) / 50 = 1, which is why
   * item_audio_book_list opens the second method's switch instead of closing the first one.
   */
  private static final int LAYOUT_ITEMAUDIOBOOKLIST = 51;

  private static final int LAYOUT_ITEMAUDIOBOOKLISTAUTHORS = 52;

  private static final int LAYOUT_ITEMAUDIOBOOKLISTV2 = 53;

  private static final int LAYOUT_ITEMAUDIOBOOKV2 = 54;

  private static final int LAYOUT_ITEMMORE = 55;

  private static final int LAYOUT_ITEMMOREV2 = 56;

  private static final int LAYOUT_ITEMPLAYLISTAUTHOR = 57;

  private static final int LAYOUT_ITEMSUBSCRIBEV1 = 58;

  private static final int LAYOUT_ITEMSUBSCRIBEV2 = 59;

  private static final int LAYOUT_ITEMSUBSCRIBEV3 = 60;

  private static final int LAYOUT_ITEMSUBSCRIBEV4 = 61;

  /**
   * The "itm_" prefixed layouts begin here; they are numbered in the same single sequence, so the
   * alphabetical ordering of file names decides which dispatch method a layout lands in, not its
   * prefix.
   */
  private static final int LAYOUT_ITMADDLANGUAGE = 62;

  private static final int LAYOUT_ITMAUDIOBOOKCHAPTER = 63;

  private static final int LAYOUT_ITMAUDIOBOOKDETAILSCATEGORIESBLOCK = 64;

  private static final int LAYOUT_ITMAUDIOBOOKDETAILSCOMMENTADD = 65;

  private static final int LAYOUT_ITMAUDIOBOOKDETAILSCOMMENTSINGLE = 66;

  private static final int LAYOUT_ITMAUDIOBOOKDETAILSCOMMENTSHEADER = 67;

  private static final int LAYOUT_ITMAUDIOBOOKDETAILSCOMMENTSITEM = 68;

  private static final int LAYOUT_ITMAUDIOBOOKDETAILSCOMPLIMENTARYINFORMATIONBLOCK = 69;

  private static final int LAYOUT_ITMAUDIOBOOKDETAILSDESCRIPTION = 70;

  private static final int LAYOUT_ITMAUDIOBOOKDETAILSIMAGE = 71;

  private static final int LAYOUT_ITMAUDIOBOOKDETAILSLOADING = 72;

  private static final int LAYOUT_ITMAUDIOBOOKDETAILSPLAYERCONTROLS = 73;

  private static final int LAYOUT_ITMAUDIOBOOKDETAILSRATING = 74;

  private static final int LAYOUT_ITMAUDIOBOOKDETAILSRELATEDAUDIOBOOK = 75;

  private static final int LAYOUT_ITMAUDIOBOOKDETAILSRELATEDHEADER = 76;

  private static final int LAYOUT_ITMAUDIOBOOKDETAILSTAGSBLOCK = 77;

  private static final int LAYOUT_ITMAUDIOBOOKDETAILSTITLE = 78;

  private static final int LAYOUT_ITMAUDIOBOOKDETAILSUNAVAILABLE = 79;

  private static final int LAYOUT_ITMAUDIOBOOKSRECYCLERVIEW = 80;

  private static final int LAYOUT_ITMCOMMENT = 81;

  private static final int LAYOUT_ITMDISCOVERYPLAYLISTGROUP = 82;

  private static final int LAYOUT_ITMDOWNLOAD = 83;

  private static final int LAYOUT_ITMLANGUAGE = 84;

  private static final int LAYOUT_ITMMYAUDIOBOOK = 85;

  private static final int LAYOUT_ITMPLAYLIST = 86;

  private static final int LAYOUT_ITMPLAYLISTGROUP = 87;

  private static final int LAYOUT_ITMPLAYLISTGROUPPLAYLIST = 88;

  private static final int LAYOUT_ITMSEARCHAUDIOBOOKV2 = 89;

  private static final int LAYOUT_ITMSEARCHAUTHORV2 = 90;

  private static final int LAYOUT_ITMSEARCHEMPTY = 91;

  private static final int LAYOUT_ITMSEARCHFOOTER = 92;

  private static final int LAYOUT_ITMSEARCHPLAYLISTV2 = 93;

  /**
   * The last five numbers, 95 to 99, cover shared view layouts (error view, toolbars and player
   * views); they still fall inside the second block because (99 - 1) / 50 = 1.
   */
  private static final int LAYOUT_PREMIUMACCOUNT = 94;

  private static final int LAYOUT_VIEWCMNERROR = 95;

  private static final int LAYOUT_VIEWCMNTOOLBAR = 96;

  private static final int LAYOUT_VIEWDATABINDINGTOOLBAR = 97;

  private static final int LAYOUT_VIEWPLAYER = 98;

  /**
   * Ninety-nine is the highest number. A hundredth layout would still map to method index (100 -
   * 1) / 50 = 1, but a 101st would give index 2, which has no case in getDataBinder and would
   * silently yield null.
   */
  private static final int LAYOUT_VIEWPLAYERMINI = 99;

  /**
   * Maps a resource id from R.layout to the local number above. The initial capacity 99 equals the
   * number of entries put in the static block, so the array does not need to grow; a layout id
   * that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);

  static {
    // Keys are the resource ids the framework passes in, which are large, non-contiguous integers,
    // hence a SparseIntArray instead of a plain array indexed by id. Each layout is put exactly
    // once, including those with density variants, because all variants share one R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_main, LAYOUT_ACMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_playlist, LAYOUT_DIALOGCREATEPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_add_title_playlist, LAYOUT_FGADDTITLEPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_audiobooks_browse, LAYOUT_FGAUDIOBOOKSBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_author_detail, LAYOUT_FGAUTHORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_category_detail, LAYOUT_FGCATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_comment, LAYOUT_FGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_comments, LAYOUT_FGCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_discover, LAYOUT_FGDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_download, LAYOUT_FGDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_feed_header, LAYOUT_FGFEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_feed_v3, LAYOUT_FGFEEDV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_magick_link, LAYOUT_FGMAGICKLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_my_audiobooks, LAYOUT_FGMYAUDIOBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_my_for_you, LAYOUT_FGMYFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_my_playlists, LAYOUT_FGMYPLAYLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_onboarding_promo, LAYOUT_FGONBOARDINGPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_password_failure, LAYOUT_FGPASSWORDFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_player, LAYOUT_FGPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_player_chapters, LAYOUT_FGPLAYERCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_player_resume, LAYOUT_FGPLAYERRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_player_stats, LAYOUT_FGPLAYERSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_playlist_detail, LAYOUT_FGPLAYLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_playlist_group_detail, LAYOUT_FGPLAYLISTGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_profile_account, LAYOUT_FGPROFILEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_profile_add_languages, LAYOUT_FGPROFILEADDLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_profile_change_email, LAYOUT_FGPROFILECHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_profile_change_password, LAYOUT_FGPROFILECHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_profile_consumption, LAYOUT_FGPROFILECONSUMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_profile_edit_name, LAYOUT_FGPROFILEEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_profile_languages, LAYOUT_FGPROFILELANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_profile_settings, LAYOUT_FGPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_profile_subscription_manager, LAYOUT_FGPROFILESUBSCRIPTIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_retry, LAYOUT_FGRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_search, LAYOUT_FGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_search_discovery_playlist_groups, LAYOUT_FGSEARCHDISCOVERYPLAYLISTGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_search_view_v2, LAYOUT_FGSEARCHVIEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_sign_in_email, LAYOUT_FGSIGNINEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_sign_up_email, LAYOUT_FGSIGNUPEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_sign_up_name, LAYOUT_FGSIGNUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_sign_up_password, LAYOUT_FGSIGNUPPASSWORD);
    // Only one entry for fg_subscribe_v1 even though three tag variants exist: the variants differ
    // only in tag, not in resource id, and the choice among them is made later from the view's tag
    // inside internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_subscribe_v1, LAYOUT_FGSUBSCRIBEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_subscribe_v2, LAYOUT_FGSUBSCRIBEV2);
    // Same for fg_subscribe_v3: one id maps to number 44, and the hdpi, xhdpi or default binding
    // is chosen by tag afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_subscribe_v3, LAYOUT_FGSUBSCRIBEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_subscribe_v4, LAYOUT_FGSUBSCRIBEV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_tag_detail, LAYOUT_FGTAGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_title_details, LAYOUT_FGTITLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_web_view, LAYOUT_FGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_title_playlist, LAYOUT_ITEMADDTITLEPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_book, LAYOUT_ITEMAUDIOBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_book_list, LAYOUT_ITEMAUDIOBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_book_list_authors, LAYOUT_ITEMAUDIOBOOKLISTAUTHORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_book_list_v2, LAYOUT_ITEMAUDIOBOOKLISTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_book_v2, LAYOUT_ITEMAUDIOBOOKV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more, LAYOUT_ITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_v2, LAYOUT_ITEMMOREV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist_author, LAYOUT_ITEMPLAYLISTAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_v1, LAYOUT_ITEMSUBSCRIBEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_v2, LAYOUT_ITEMSUBSCRIBEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_v3, LAYOUT_ITEMSUBSCRIBEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_v4, LAYOUT_ITEMSUBSCRIBEV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_add_language, LAYOUT_ITMADDLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_audiobook_chapter, LAYOUT_ITMAUDIOBOOKCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_audiobook_details_categories_block, LAYOUT_ITMAUDIOBOOKDETAILSCATEGORIESBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_audiobook_details_comment_add, LAYOUT_ITMAUDIOBOOKDETAILSCOMMENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_audiobook_details_comment_single, LAYOUT_ITMAUDIOBOOKDETAILSCOMMENTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_audiobook_details_comments_header, LAYOUT_ITMAUDIOBOOKDETAILSCOMMENTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_audiobook_details_comments_item, LAYOUT_ITMAUDIOBOOKDETAILSCOMMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_audiobook_details_complimentary_information_block, LAYOUT_ITMAUDIOBOOKDETAILSCOMPLIMENTARYINFORMATIONBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_audiobook_details_description, LAYOUT_ITMAUDIOBOOKDETAILSDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_audiobook_details_image, LAYOUT_ITMAUDIOBOOKDETAILSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_audiobook_details_loading, LAYOUT_ITMAUDIOBOOKDETAILSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_audiobook_details_player_controls, LAYOUT_ITMAUDIOBOOKDETAILSPLAYERCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_audiobook_details_rating, LAYOUT_ITMAUDIOBOOKDETAILSRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_audiobook_details_related_audiobook, LAYOUT_ITMAUDIOBOOKDETAILSRELATEDAUDIOBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_audiobook_details_related_header, LAYOUT_ITMAUDIOBOOKDETAILSRELATEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_audiobook_details_tags_block, LAYOUT_ITMAUDIOBOOKDETAILSTAGSBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_audiobook_details_title, LAYOUT_ITMAUDIOBOOKDETAILSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_audiobook_details_unavailable, LAYOUT_ITMAUDIOBOOKDETAILSUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_audiobooks_recyclerview, LAYOUT_ITMAUDIOBOOKSRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_comment, LAYOUT_ITMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_discovery_playlist_group, LAYOUT_ITMDISCOVERYPLAYLISTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_download, LAYOUT_ITMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_language, LAYOUT_ITMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_my_audiobook, LAYOUT_ITMMYAUDIOBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_playlist, LAYOUT_ITMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_playlist_group, LAYOUT_ITMPLAYLISTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_playlist_group_playlist, LAYOUT_ITMPLAYLISTGROUPPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_search_audiobook_v2, LAYOUT_ITMSEARCHAUDIOBOOKV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_search_author_v2, LAYOUT_ITMSEARCHAUTHORV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_search_empty, LAYOUT_ITMSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_search_footer, LAYOUT_ITMSEARCHFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itm_search_playlist_v2, LAYOUT_ITMSEARCHPLAYLISTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_account, LAYOUT_PREMIUMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cmn_error, LAYOUT_VIEWCMNERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cmn_toolbar, LAYOUT_VIEWCMNTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_databinding_toolbar, LAYOUT_VIEWDATABINDINGTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_player, LAYOUT_VIEWPLAYER);
    // Last of the 99 puts; the count of entries here must stay equal to the count of LAYOUT_
    // constants, otherwise a layout would have a constant and a dispatch case but could never be
    // reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_player_mini, LAYOUT_VIEWPLAYERMINI);
  }

  /**
   * Builds the binding for a single-root layout. The resource id is first turned into a local
   * number, the root view's tag is required, and the work is then handed to whichever of the two
   * dispatch methods owns that number. It returns null for a layout this mapper does not know, so
   * the framework can go on to the dependency mappers; it throws when the layout is known but the
   * view is untagged or carries an unexpected tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id this module never registered, SparseIntArray.get gives its default of 0, which the
    // next test uses to skip all further work.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive result is one of 1 to 99. Unknown layouts fall straight through to the final
    // return without the view ever being examined, so an untagged view of a foreign layout does
    // not throw here.
    if(localizedLayoutId > 0) {
      // The tag on the root view is what the dispatch methods compare against strings such as
      // "layout/ac_main_0"; it is what tells a density variant apart when several share one
      // resource id.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag cannot match any expected string, so the failure is raised here with a
        // general message instead of in each case with a layout-specific one.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: ac_main is number 1, (1 - 1) / 50 = 0, so case 0 is taken;
      // view_player_mini is 99, (99 - 1) / 50 = 1, so case 1 is taken. Integer division always
      // rounds down, and numbers here are never below 1, so the index is never negative.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts and for any method index without a case, such as 2 for a number
    // above 100.
    return null;
  }

  /**
   * Variant for layouts with several root views. It returns null when given no views, requires the
   * first view to carry a tag when the layout is known here, and in every other case also returns
   * null; no binding object is constructed on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup, so views[0] below is never
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 again means the layout belongs to some other
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the other views in the array are not read at
      // all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-layout path and the tagged-known-layout path end here with null.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id, used by the framework when it only
   * has a tag. The answer is 0 both for a null tag and for a tag not in the table, so callers
   * cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before touching the holder class, so a null tag neither initialises
    // InnerLayoutIdLookup nor reaches HashMap.get.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup.sKeys triggers that class's static initialiser, so its
    // 103 entries are built lazily on the first getLayoutId call with a non-null tag instead of
    // when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is unboxed only after the null test, so an unknown tag returns 0 instead
    // of throwing a NullPointerException. Example: "layout-hdpi/fg_subscribe_v1_0" returns
    // R.layout.fg_subscribe_v1, the same id as its plain and xhdpi variants.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name. Ids 0 through 46 are present;
   * SparseArray.get returns null for any other id, negative ones included, and that null is passed
   * straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, reading InnerBrLookup.sKeys here is what first runs that holder's
    // static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers the framework should also consult, for layouts and variables defined
   * outside this module. A new list with three fresh mapper instances is built on every call;
   * nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper for the androidx base adapters library, followed by the mapper of the module in the
    // common package and then the one from the epoxy databinding library; their order in the list
    // is the order they are added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new audio.anyplay.common.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * First dispatch method, covering local numbers 1 to 50. For each case it accepts only the exact
   * tag string expected for that layout and constructs the matching binding class from the
   * component and root view. A recognised number with a wrong tag throws an
   * IllegalArgumentException naming the layout and the tag received; a number outside this
   * method's cases returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only reached with a number from 1 to 50 when called from getDataBinder, because that caller
    // chose this method by dividing the number by 50.
    switch(internalId) {
      case  LAYOUT_ACMAIN: {
        // The comparison is written as constant.equals(tag), so a tag that is not a String, or one
        // with a different qualifier folder or suffix, simply fails the match instead of causing a
        // cast or null error.
        if ("layout/ac_main_0".equals(tag)) {
          return new AcMainBindingImpl(component, view);
        }
        // Unlike an unknown layout, a known layout with a wrong tag is treated as an error rather
        // than falling back to null, so a mismatched view is reported immediately with the
        // offending tag in the message.
        throw new IllegalArgumentException("The tag for ac_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATEPLAYLIST: {
        if ("layout/dialog_create_playlist_0".equals(tag)) {
          return new DialogCreatePlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FGADDTITLEPLAYLIST: {
        if ("layout/fg_add_title_playlist_0".equals(tag)) {
          return new FgAddTitlePlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_add_title_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FGAUDIOBOOKSBROWSE: {
        if ("layout/fg_audiobooks_browse_0".equals(tag)) {
          return new FgAudiobooksBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_audiobooks_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_FGAUTHORDETAIL: {
        if ("layout/fg_author_detail_0".equals(tag)) {
          return new FgAuthorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_author_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FGCATEGORYDETAIL: {
        if ("layout/fg_category_detail_0".equals(tag)) {
          return new FgCategoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_category_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FGCOMMENT: {
        if ("layout/fg_comment_0".equals(tag)) {
          return new FgCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FGCOMMENTS: {
        if ("layout/fg_comments_0".equals(tag)) {
          return new FgCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_FGDISCOVER: {
        if ("layout/fg_discover_0".equals(tag)) {
          return new FgDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FGDOWNLOAD: {
        if ("layout/fg_download_0".equals(tag)) {
          return new FgDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FGFEEDHEADER: {
        if ("layout/fg_feed_header_0".equals(tag)) {
          return new FgFeedHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_feed_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FGFEEDV3: {
        if ("layout/fg_feed_v3_0".equals(tag)) {
          return new FgFeedV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_feed_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FGMAGICKLINK: {
        if ("layout/fg_magick_link_0".equals(tag)) {
          return new FgMagickLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_magick_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FGMYAUDIOBOOKS: {
        if ("layout/fg_my_audiobooks_0".equals(tag)) {
          return new FgMyAudiobooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_my_audiobooks is invalid. Received: " + tag);
      }
      case  LAYOUT_FGMYFORYOU: {
        if ("layout/fg_my_for_you_0".equals(tag)) {
          return new FgMyForYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_my_for_you is invalid. Received: " + tag);
      }
      case  LAYOUT_FGMYPLAYLISTS: {
        if ("layout/fg_my_playlists_0".equals(tag)) {
          return new FgMyPlaylistsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_my_playlists is invalid. Received: " + tag);
      }
      case  LAYOUT_FGONBOARDINGPROMO: {
        if ("layout/fg_onboarding_promo_0".equals(tag)) {
          return new FgOnboardingPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_onboarding_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_FGPASSWORDFAILURE: {
        if ("layout/fg_password_failure_0".equals(tag)) {
          return new FgPasswordFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_password_failure is invalid. Received: " + tag);
      }
      case  LAYOUT_FGPLAYER: {
        if ("layout/fg_player_0".equals(tag)) {
          return new FgPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FGPLAYERCHAPTERS: {
        if ("layout/fg_player_chapters_0".equals(tag)) {
          return new FgPlayerChaptersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_player_chapters is invalid. Received: " + tag);
      }
      case  LAYOUT_FGPLAYERRESUME: {
        if ("layout/fg_player_resume_0".equals(tag)) {
          return new FgPlayerResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_player_resume is invalid. Received: " + tag);
      }
      case  LAYOUT_FGPLAYERSTATS: {
        if ("layout/fg_player_stats_0".equals(tag)) {
          return new FgPlayerStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_player_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_FGPLAYLISTDETAIL: {
        if ("layout/fg_playlist_detail_0".equals(tag)) {
          return new FgPlaylistDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_playlist_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FGPLAYLISTGROUPDETAIL: {
        if ("layout/fg_playlist_group_detail_0".equals(tag)) {
          return new FgPlaylistGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_playlist_group_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FGPROFILEACCOUNT: {
        if ("layout/fg_profile_account_0".equals(tag)) {
          return new FgProfileAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_profile_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FGPROFILEADDLANGUAGES: {
        if ("layout/fg_profile_add_languages_0".equals(tag)) {
          return new FgProfileAddLanguagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_profile_add_languages is invalid. Received: " + tag);
      }
      case  LAYOUT_FGPROFILECHANGEEMAIL: {
        if ("layout/fg_profile_change_email_0".equals(tag)) {
          return new FgProfileChangeEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_profile_change_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FGPROFILECHANGEPASSWORD: {
        if ("layout/fg_profile_change_password_0".equals(tag)) {
          return new FgProfileChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_profile_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FGPROFILECONSUMPTION: {
        if ("layout/fg_profile_consumption_0".equals(tag)) {
          return new FgProfileConsumptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_profile_consumption is invalid. Received: " + tag);
      }
      case  LAYOUT_FGPROFILEEDITNAME: {
        if ("layout/fg_profile_edit_name_0".equals(tag)) {
          return new FgProfileEditNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_profile_edit_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FGPROFILELANGUAGES: {
        if ("layout/fg_profile_languages_0".equals(tag)) {
          return new FgProfileLanguagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_profile_languages is invalid. Received: " + tag);
      }
      case  LAYOUT_FGPROFILESETTINGS: {
        if ("layout/fg_profile_settings_0".equals(tag)) {
          return new FgProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_profile_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FGPROFILESUBSCRIPTIONMANAGER: {
        if ("layout/fg_profile_subscription_manager_0".equals(tag)) {
          return new FgProfileSubscriptionManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_profile_subscription_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FGRETRY: {
        if ("layout/fg_retry_0".equals(tag)) {
          return new FgRetryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_retry is invalid. Received: " + tag);
      }
      case  LAYOUT_FGSEARCH: {
        if ("layout/fg_search_0".equals(tag)) {
          return new FgSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FGSEARCHDISCOVERYPLAYLISTGROUPS: {
        if ("layout/fg_search_discovery_playlist_groups_0".equals(tag)) {
          return new FgSearchDiscoveryPlaylistGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_search_discovery_playlist_groups is invalid. Received: " + tag);
      }
      case  LAYOUT_FGSEARCHVIEWV2: {
        if ("layout/fg_search_view_v2_0".equals(tag)) {
          return new FgSearchViewV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_search_view_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FGSIGNINEMAIL: {
        if ("layout/fg_sign_in_email_0".equals(tag)) {
          return new FgSignInEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_sign_in_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FGSIGNUPEMAIL: {
        if ("layout/fg_sign_up_email_0".equals(tag)) {
          return new FgSignUpEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_sign_up_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FGSIGNUPNAME: {
        if ("layout/fg_sign_up_name_0".equals(tag)) {
          return new FgSignUpNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_sign_up_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FGSIGNUPPASSWORD: {
        if ("layout/fg_sign_up_password_0".equals(tag)) {
          return new FgSignUpPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_sign_up_password is invalid. Received: " + tag);
      }
      // Three accepted tags for one layout number. Each string is distinct, so the order of these
      // tests does not change which binding is returned; it only decides how many comparisons are
      // made. Example: "layout-hdpi/fg_subscribe_v1_0" fails the first two tests and constructs
      // FgSubscribeV1BindingHdpiImpl on the third.
      case  LAYOUT_FGSUBSCRIBEV1: {
        if ("layout-xhdpi/fg_subscribe_v1_0".equals(tag)) {
          return new FgSubscribeV1BindingXhdpiImpl(component, view);
        }
        // The plain "layout/" tag selects the default binding class; the density-qualified tags
        // select their own binding classes, so each variant's binding matches the views that
        // variant actually contains.
        if ("layout/fg_subscribe_v1_0".equals(tag)) {
          return new FgSubscribeV1BindingImpl(component, view);
        }
        if ("layout-hdpi/fg_subscribe_v1_0".equals(tag)) {
          return new FgSubscribeV1BindingHdpiImpl(component, view);
        }
        // Thrown only when none of the three accepted variant tags matches, for example a tag from
        // a different layout passed in with this layout's id.
        throw new IllegalArgumentException("The tag for fg_subscribe_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FGSUBSCRIBEV2: {
        if ("layout/fg_subscribe_v2_0".equals(tag)) {
          return new FgSubscribeV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_subscribe_v2 is invalid. Received: " + tag);
      }
      // Same pattern as version one with the variants tested in another order: hdpi, then xhdpi,
      // then the default. Example: "layout-xhdpi/fg_subscribe_v3_0" matches on the second test and
      // gives FgSubscribeV3BindingXhdpiImpl.
      case  LAYOUT_FGSUBSCRIBEV3: {
        if ("layout-hdpi/fg_subscribe_v3_0".equals(tag)) {
          return new FgSubscribeV3BindingHdpiImpl(component, view);
        }
        if ("layout-xhdpi/fg_subscribe_v3_0".equals(tag)) {
          return new FgSubscribeV3BindingXhdpiImpl(component, view);
        }
        if ("layout/fg_subscribe_v3_0".equals(tag)) {
          return new FgSubscribeV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_subscribe_v3 is invalid. Received: " + tag);
      }
      // Version four, like version two, has a single accepted tag, so it takes the same
      // single-test shape as the other layouts.
      case  LAYOUT_FGSUBSCRIBEV4: {
        if ("layout/fg_subscribe_v4_0".equals(tag)) {
          return new FgSubscribeV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_subscribe_v4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FGTAGDETAIL: {
        if ("layout/fg_tag_detail_0".equals(tag)) {
          return new FgTagDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_tag_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FGTITLEDETAILS: {
        if ("layout/fg_title_details_0".equals(tag)) {
          return new FgTitleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_title_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FGWEBVIEW: {
        if ("layout/fg_web_view_0".equals(tag)) {
          return new FgWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDTITLEPLAYLIST: {
        if ("layout/item_add_title_playlist_0".equals(tag)) {
          return new ItemAddTitlePlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_title_playlist is invalid. Received: " + tag);
      }
      // Number 50, the boundary case: the last number this method handles, since 51 and above
      // divide to method index 1.
      case  LAYOUT_ITEMAUDIOBOOK: {
        if ("layout/item_audio_book_0".equals(tag)) {
          return new ItemAudioBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_book is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here, which getDataBinder does not pass in because
    // every number from 1 to 50 has a case above.
    return null;
  }

  /**
   * Second dispatch method, covering local numbers 51 to 99 with the same rule per case: exact tag
   * match constructs the binding, any other tag for a known number throws, and an unmatched number
   * returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first layout whose method index (51 - 1) / 50 is 1; moving it into the
      // first method would leave it unreachable there, because getDataBinder would still route it
      // here.
      case  LAYOUT_ITEMAUDIOBOOKLIST: {
        if ("layout/item_audio_book_list_0".equals(tag)) {
          return new ItemAudioBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIOBOOKLISTAUTHORS: {
        if ("layout/item_audio_book_list_authors_0".equals(tag)) {
          return new ItemAudioBookListAuthorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_book_list_authors is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIOBOOKLISTV2: {
        if ("layout/item_audio_book_list_v2_0".equals(tag)) {
          return new ItemAudioBookListV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_book_list_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIOBOOKV2: {
        if ("layout/item_audio_book_v2_0".equals(tag)) {
          return new ItemAudioBookV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_book_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMORE: {
        if ("layout/item_more_0".equals(tag)) {
          return new ItemMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREV2: {
        if ("layout/item_more_v2_0".equals(tag)) {
          return new ItemMoreV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYLISTAUTHOR: {
        if ("layout/item_playlist_author_0".equals(tag)) {
          return new ItemPlaylistAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_playlist_author is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIBEV1: {
        if ("layout/item_subscribe_v1_0".equals(tag)) {
          return new ItemSubscribeV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIBEV2: {
        if ("layout/item_subscribe_v2_0".equals(tag)) {
          return new ItemSubscribeV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIBEV3: {
        if ("layout/item_subscribe_v3_0".equals(tag)) {
          return new ItemSubscribeV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIBEV4: {
        if ("layout/item_subscribe_v4_0".equals(tag)) {
          return new ItemSubscribeV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_v4 is invalid. Received: " + tag);
      }
      // The "itm_" layouts that follow all have exactly one accepted tag each; none of them has
      // density variants.
      case  LAYOUT_ITMADDLANGUAGE: {
        if ("layout/itm_add_language_0".equals(tag)) {
          return new ItmAddLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_add_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMAUDIOBOOKCHAPTER: {
        if ("layout/itm_audiobook_chapter_0".equals(tag)) {
          return new ItmAudiobookChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_audiobook_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMAUDIOBOOKDETAILSCATEGORIESBLOCK: {
        if ("layout/itm_audiobook_details_categories_block_0".equals(tag)) {
          return new ItmAudiobookDetailsCategoriesBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_audiobook_details_categories_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMAUDIOBOOKDETAILSCOMMENTADD: {
        if ("layout/itm_audiobook_details_comment_add_0".equals(tag)) {
          return new ItmAudiobookDetailsCommentAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_audiobook_details_comment_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMAUDIOBOOKDETAILSCOMMENTSINGLE: {
        if ("layout/itm_audiobook_details_comment_single_0".equals(tag)) {
          return new ItmAudiobookDetailsCommentSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_audiobook_details_comment_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMAUDIOBOOKDETAILSCOMMENTSHEADER: {
        if ("layout/itm_audiobook_details_comments_header_0".equals(tag)) {
          return new ItmAudiobookDetailsCommentsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_audiobook_details_comments_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMAUDIOBOOKDETAILSCOMMENTSITEM: {
        if ("layout/itm_audiobook_details_comments_item_0".equals(tag)) {
          return new ItmAudiobookDetailsCommentsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_audiobook_details_comments_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMAUDIOBOOKDETAILSCOMPLIMENTARYINFORMATIONBLOCK: {
        if ("layout/itm_audiobook_details_complimentary_information_block_0".equals(tag)) {
          return new ItmAudiobookDetailsComplimentaryInformationBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_audiobook_details_complimentary_information_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMAUDIOBOOKDETAILSDESCRIPTION: {
        if ("layout/itm_audiobook_details_description_0".equals(tag)) {
          return new ItmAudiobookDetailsDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_audiobook_details_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMAUDIOBOOKDETAILSIMAGE: {
        if ("layout/itm_audiobook_details_image_0".equals(tag)) {
          return new ItmAudiobookDetailsImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_audiobook_details_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMAUDIOBOOKDETAILSLOADING: {
        if ("layout/itm_audiobook_details_loading_0".equals(tag)) {
          return new ItmAudiobookDetailsLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_audiobook_details_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMAUDIOBOOKDETAILSPLAYERCONTROLS: {
        if ("layout/itm_audiobook_details_player_controls_0".equals(tag)) {
          return new ItmAudiobookDetailsPlayerControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_audiobook_details_player_controls is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMAUDIOBOOKDETAILSRATING: {
        if ("layout/itm_audiobook_details_rating_0".equals(tag)) {
          return new ItmAudiobookDetailsRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_audiobook_details_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMAUDIOBOOKDETAILSRELATEDAUDIOBOOK: {
        if ("layout/itm_audiobook_details_related_audiobook_0".equals(tag)) {
          return new ItmAudiobookDetailsRelatedAudiobookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_audiobook_details_related_audiobook is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMAUDIOBOOKDETAILSRELATEDHEADER: {
        if ("layout/itm_audiobook_details_related_header_0".equals(tag)) {
          return new ItmAudiobookDetailsRelatedHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_audiobook_details_related_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMAUDIOBOOKDETAILSTAGSBLOCK: {
        if ("layout/itm_audiobook_details_tags_block_0".equals(tag)) {
          return new ItmAudiobookDetailsTagsBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_audiobook_details_tags_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMAUDIOBOOKDETAILSTITLE: {
        if ("layout/itm_audiobook_details_title_0".equals(tag)) {
          return new ItmAudiobookDetailsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_audiobook_details_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMAUDIOBOOKDETAILSUNAVAILABLE: {
        if ("layout/itm_audiobook_details_unavailable_0".equals(tag)) {
          return new ItmAudiobookDetailsUnavailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_audiobook_details_unavailable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMAUDIOBOOKSRECYCLERVIEW: {
        if ("layout/itm_audiobooks_recyclerview_0".equals(tag)) {
          return new ItmAudiobooksRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_audiobooks_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMCOMMENT: {
        if ("layout/itm_comment_0".equals(tag)) {
          return new ItmCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMDISCOVERYPLAYLISTGROUP: {
        if ("layout/itm_discovery_playlist_group_0".equals(tag)) {
          return new ItmDiscoveryPlaylistGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_discovery_playlist_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMDOWNLOAD: {
        if ("layout/itm_download_0".equals(tag)) {
          return new ItmDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMLANGUAGE: {
        if ("layout/itm_language_0".equals(tag)) {
          return new ItmLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMMYAUDIOBOOK: {
        if ("layout/itm_my_audiobook_0".equals(tag)) {
          return new ItmMyAudiobookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_my_audiobook is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMPLAYLIST: {
        if ("layout/itm_playlist_0".equals(tag)) {
          return new ItmPlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMPLAYLISTGROUP: {
        if ("layout/itm_playlist_group_0".equals(tag)) {
          return new ItmPlaylistGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_playlist_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMPLAYLISTGROUPPLAYLIST: {
        if ("layout/itm_playlist_group_playlist_0".equals(tag)) {
          return new ItmPlaylistGroupPlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_playlist_group_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMSEARCHAUDIOBOOKV2: {
        if ("layout/itm_search_audiobook_v2_0".equals(tag)) {
          return new ItmSearchAudiobookV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_search_audiobook_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMSEARCHAUTHORV2: {
        if ("layout/itm_search_author_v2_0".equals(tag)) {
          return new ItmSearchAuthorV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_search_author_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMSEARCHEMPTY: {
        if ("layout/itm_search_empty_0".equals(tag)) {
          return new ItmSearchEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_search_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMSEARCHFOOTER: {
        if ("layout/itm_search_footer_0".equals(tag)) {
          return new ItmSearchFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_search_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITMSEARCHPLAYLISTV2: {
        if ("layout/itm_search_playlist_v2_0".equals(tag)) {
          return new ItmSearchPlaylistV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itm_search_playlist_v2 is invalid. Received: " + tag);
      }
      // Like every case in this method, the tag must end in "_0", the form the binding framework
      // uses for a single-root layout; a tag with any other suffix is rejected with the exception
      // below.
      case  LAYOUT_PREMIUMACCOUNT: {
        if ("layout/premium_account_0".equals(tag)) {
          return new PremiumAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_account is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCMNERROR: {
        if ("layout/view_cmn_error_0".equals(tag)) {
          return new ViewCmnErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cmn_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCMNTOOLBAR: {
        if ("layout/view_cmn_toolbar_0".equals(tag)) {
          return new ViewCmnToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cmn_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDATABINDINGTOOLBAR: {
        if ("layout/view_databinding_toolbar_0".equals(tag)) {
          return new ViewDatabindingToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_databinding_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPLAYER: {
        if ("layout/view_player_0".equals(tag)) {
          return new ViewPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_player is invalid. Received: " + tag);
      }
      // Number 99, the last local number, closing the second block.
      case  LAYOUT_VIEWPLAYERMINI: {
        if ("layout/view_player_mini_0".equals(tag)) {
          return new ViewPlayerMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_player_mini is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case here, for example one above 99 if the lookup table
    // and this switch were to drift apart.
    return null;
  }

  /**
   * Holder for the id-to-name table read by convertBrIdToString. Being a nested static class, it
   * is initialised only the first time that table is read, not when the outer mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 47 covers ids 0 through 46, exactly the entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // Id 0 is "_all", the entry at the head of the table; the remaining names follow in
      // alphabetical order with consecutive ids, so a name's id is its position in that sorted
      // list.
      sKeys.put(0, "_all");
      // Short names such as "ab", "c", "my" and "sb" are stored just as written; this method only
      // returns the text and gives it no further meaning.
      sKeys.put(1, "ab");
      sKeys.put(2, "activity");
      sKeys.put(3, "adapter");
      sKeys.put(4, "addTitleToPlaylistVM");
      sKeys.put(5, "audioBook");
      sKeys.put(6, "audioBookId");
      sKeys.put(7, "authors");
      sKeys.put(8, "c");
      sKeys.put(9, "chapterTitle");
      sKeys.put(10, "comment");
      sKeys.put(11, "download");
      sKeys.put(12, "entitlement");
      sKeys.put(13, "entitlementTitle");
      sKeys.put(14, "errorState");
      sKeys.put(15, "feed");
      sKeys.put(16, "feedVM");
      sKeys.put(17, "image");
      sKeys.put(18, "index");
      sKeys.put(19, "isBlur");
      sKeys.put(20, "isFavorite");
      sKeys.put(21, "itm");
      sKeys.put(22, "language");
      sKeys.put(23, "menuVm");
      sKeys.put(24, "message");
      sKeys.put(25, "my");
      // Names differ by case from each other only in spelling, such as "pVm", "playerVm" and "vm";
      // the lookup is by integer id, so these names never need to be compared as strings here.
      sKeys.put(26, "pVm");
      sKeys.put(27, "playEnabled");
      sKeys.put(28, "playTitle");
      sKeys.put(29, "playVisible");
      sKeys.put(30, "playerVm");
      sKeys.put(31, "playlist");
      sKeys.put(32, "playlistGroup");
      sKeys.put(33, "playlistGroupDetailVM");
      sKeys.put(34, "position");
      sKeys.put(35, "price");
      sKeys.put(36, "product");
      sKeys.put(37, "rating");
      sKeys.put(38, "sb");
      // Long and short names are stored alike; the table keeps nothing but the id-to-text pairs,
      // with no type or owner information.
      sKeys.put(39, "searchDiscoveryPlaylistGroupViewModel");
      sKeys.put(40, "searchResult");
      sKeys.put(41, "searchVM");
      sKeys.put(42, "sm");
      sKeys.put(43, "title");
      sKeys.put(44, "title1");
      sKeys.put(45, "title2");
      // Id 46 is the highest; convertBrIdToString returns null for 47 or any larger id.
      sKeys.put(46, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId, initialised lazily on its first read.
   * Keys are the full tag strings including the resource-folder qualifier and the "_0" suffix, and
   * values are R.layout ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 103 is 99 layouts plus 4 extra tags: fg_subscribe_v1 and fg_subscribe_v3 each have
     * three tags for one layout, adding two entries apiece beyond one per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Every tag accepted by the dispatch methods appears here too; a tag added to one place but
      // not the other would make getDataBinder and getLayoutId disagree for that layout.
      sKeys.put("layout/ac_main_0", R.layout.ac_main);
      sKeys.put("layout/dialog_create_playlist_0", R.layout.dialog_create_playlist);
      sKeys.put("layout/fg_add_title_playlist_0", R.layout.fg_add_title_playlist);
      sKeys.put("layout/fg_audiobooks_browse_0", R.layout.fg_audiobooks_browse);
      sKeys.put("layout/fg_author_detail_0", R.layout.fg_author_detail);
      sKeys.put("layout/fg_category_detail_0", R.layout.fg_category_detail);
      sKeys.put("layout/fg_comment_0", R.layout.fg_comment);
      sKeys.put("layout/fg_comments_0", R.layout.fg_comments);
      sKeys.put("layout/fg_discover_0", R.layout.fg_discover);
      sKeys.put("layout/fg_download_0", R.layout.fg_download);
      sKeys.put("layout/fg_feed_header_0", R.layout.fg_feed_header);
      sKeys.put("layout/fg_feed_v3_0", R.layout.fg_feed_v3);
      sKeys.put("layout/fg_magick_link_0", R.layout.fg_magick_link);
      sKeys.put("layout/fg_my_audiobooks_0", R.layout.fg_my_audiobooks);
      sKeys.put("layout/fg_my_for_you_0", R.layout.fg_my_for_you);
      sKeys.put("layout/fg_my_playlists_0", R.layout.fg_my_playlists);
      sKeys.put("layout/fg_onboarding_promo_0", R.layout.fg_onboarding_promo);
      sKeys.put("layout/fg_password_failure_0", R.layout.fg_password_failure);
      sKeys.put("layout/fg_player_0", R.layout.fg_player);
      sKeys.put("layout/fg_player_chapters_0", R.layout.fg_player_chapters);
      sKeys.put("layout/fg_player_resume_0", R.layout.fg_player_resume);
      sKeys.put("layout/fg_player_stats_0", R.layout.fg_player_stats);
      sKeys.put("layout/fg_playlist_detail_0", R.layout.fg_playlist_detail);
      sKeys.put("layout/fg_playlist_group_detail_0", R.layout.fg_playlist_group_detail);
      sKeys.put("layout/fg_profile_account_0", R.layout.fg_profile_account);
      sKeys.put("layout/fg_profile_add_languages_0", R.layout.fg_profile_add_languages);
      sKeys.put("layout/fg_profile_change_email_0", R.layout.fg_profile_change_email);
      sKeys.put("layout/fg_profile_change_password_0", R.layout.fg_profile_change_password);
      sKeys.put("layout/fg_profile_consumption_0", R.layout.fg_profile_consumption);
      sKeys.put("layout/fg_profile_edit_name_0", R.layout.fg_profile_edit_name);
      sKeys.put("layout/fg_profile_languages_0", R.layout.fg_profile_languages);
      sKeys.put("layout/fg_profile_settings_0", R.layout.fg_profile_settings);
      sKeys.put("layout/fg_profile_subscription_manager_0", R.layout.fg_profile_subscription_manager);
      sKeys.put("layout/fg_retry_0", R.layout.fg_retry);
      sKeys.put("layout/fg_search_0", R.layout.fg_search);
      sKeys.put("layout/fg_search_discovery_playlist_groups_0", R.layout.fg_search_discovery_playlist_groups);
      sKeys.put("layout/fg_search_view_v2_0", R.layout.fg_search_view_v2);
      sKeys.put("layout/fg_sign_in_email_0", R.layout.fg_sign_in_email);
      sKeys.put("layout/fg_sign_up_email_0", R.layout.fg_sign_up_email);
      sKeys.put("layout/fg_sign_up_name_0", R.layout.fg_sign_up_name);
      sKeys.put("layout/fg_sign_up_password_0", R.layout.fg_sign_up_password);
      // Three distinct keys for one value: whichever variant tag the framework holds, it is led
      // back to the same R.layout.fg_subscribe_v1 id, and the specific binding is then picked from
      // the tag.
      sKeys.put("layout-xhdpi/fg_subscribe_v1_0", R.layout.fg_subscribe_v1);
      sKeys.put("layout/fg_subscribe_v1_0", R.layout.fg_subscribe_v1);
      sKeys.put("layout-hdpi/fg_subscribe_v1_0", R.layout.fg_subscribe_v1);
      sKeys.put("layout/fg_subscribe_v2_0", R.layout.fg_subscribe_v2);
      // The three fg_subscribe_v3 keys likewise share R.layout.fg_subscribe_v3; HashMap puts with
      // distinct keys never overwrite each other, so all three stay present.
      sKeys.put("layout-hdpi/fg_subscribe_v3_0", R.layout.fg_subscribe_v3);
      sKeys.put("layout-xhdpi/fg_subscribe_v3_0", R.layout.fg_subscribe_v3);
      sKeys.put("layout/fg_subscribe_v3_0", R.layout.fg_subscribe_v3);
      sKeys.put("layout/fg_subscribe_v4_0", R.layout.fg_subscribe_v4);
      sKeys.put("layout/fg_tag_detail_0", R.layout.fg_tag_detail);
      sKeys.put("layout/fg_title_details_0", R.layout.fg_title_details);
      sKeys.put("layout/fg_web_view_0", R.layout.fg_web_view);
      sKeys.put("layout/item_add_title_playlist_0", R.layout.item_add_title_playlist);
      sKeys.put("layout/item_audio_book_0", R.layout.item_audio_book);
      sKeys.put("layout/item_audio_book_list_0", R.layout.item_audio_book_list);
      sKeys.put("layout/item_audio_book_list_authors_0", R.layout.item_audio_book_list_authors);
      sKeys.put("layout/item_audio_book_list_v2_0", R.layout.item_audio_book_list_v2);
      sKeys.put("layout/item_audio_book_v2_0", R.layout.item_audio_book_v2);
      sKeys.put("layout/item_more_0", R.layout.item_more);
      sKeys.put("layout/item_more_v2_0", R.layout.item_more_v2);
      sKeys.put("layout/item_playlist_author_0", R.layout.item_playlist_author);
      sKeys.put("layout/item_subscribe_v1_0", R.layout.item_subscribe_v1);
      sKeys.put("layout/item_subscribe_v2_0", R.layout.item_subscribe_v2);
      sKeys.put("layout/item_subscribe_v3_0", R.layout.item_subscribe_v3);
      sKeys.put("layout/item_subscribe_v4_0", R.layout.item_subscribe_v4);
      sKeys.put("layout/itm_add_language_0", R.layout.itm_add_language);
      sKeys.put("layout/itm_audiobook_chapter_0", R.layout.itm_audiobook_chapter);
      sKeys.put("layout/itm_audiobook_details_categories_block_0", R.layout.itm_audiobook_details_categories_block);
      sKeys.put("layout/itm_audiobook_details_comment_add_0", R.layout.itm_audiobook_details_comment_add);
      sKeys.put("layout/itm_audiobook_details_comment_single_0", R.layout.itm_audiobook_details_comment_single);
      sKeys.put("layout/itm_audiobook_details_comments_header_0", R.layout.itm_audiobook_details_comments_header);
      sKeys.put("layout/itm_audiobook_details_comments_item_0", R.layout.itm_audiobook_details_comments_item);
      sKeys.put("layout/itm_audiobook_details_complimentary_information_block_0", R.layout.itm_audiobook_details_complimentary_information_block);
      sKeys.put("layout/itm_audiobook_details_description_0", R.layout.itm_audiobook_details_description);
      sKeys.put("layout/itm_audiobook_details_image_0", R.layout.itm_audiobook_details_image);
      sKeys.put("layout/itm_audiobook_details_loading_0", R.layout.itm_audiobook_details_loading);
      sKeys.put("layout/itm_audiobook_details_player_controls_0", R.layout.itm_audiobook_details_player_controls);
      sKeys.put("layout/itm_audiobook_details_rating_0", R.layout.itm_audiobook_details_rating);
      sKeys.put("layout/itm_audiobook_details_related_audiobook_0", R.layout.itm_audiobook_details_related_audiobook);
      sKeys.put("layout/itm_audiobook_details_related_header_0", R.layout.itm_audiobook_details_related_header);
      sKeys.put("layout/itm_audiobook_details_tags_block_0", R.layout.itm_audiobook_details_tags_block);
      sKeys.put("layout/itm_audiobook_details_title_0", R.layout.itm_audiobook_details_title);
      sKeys.put("layout/itm_audiobook_details_unavailable_0", R.layout.itm_audiobook_details_unavailable);
      sKeys.put("layout/itm_audiobooks_recyclerview_0", R.layout.itm_audiobooks_recyclerview);
      sKeys.put("layout/itm_comment_0", R.layout.itm_comment);
      sKeys.put("layout/itm_discovery_playlist_group_0", R.layout.itm_discovery_playlist_group);
      sKeys.put("layout/itm_download_0", R.layout.itm_download);
      sKeys.put("layout/itm_language_0", R.layout.itm_language);
      sKeys.put("layout/itm_my_audiobook_0", R.layout.itm_my_audiobook);
      sKeys.put("layout/itm_playlist_0", R.layout.itm_playlist);
      sKeys.put("layout/itm_playlist_group_0", R.layout.itm_playlist_group);
      sKeys.put("layout/itm_playlist_group_playlist_0", R.layout.itm_playlist_group_playlist);
      sKeys.put("layout/itm_search_audiobook_v2_0", R.layout.itm_search_audiobook_v2);
      sKeys.put("layout/itm_search_author_v2_0", R.layout.itm_search_author_v2);
      sKeys.put("layout/itm_search_empty_0", R.layout.itm_search_empty);
      sKeys.put("layout/itm_search_footer_0", R.layout.itm_search_footer);
      sKeys.put("layout/itm_search_playlist_v2_0", R.layout.itm_search_playlist_v2);
      sKeys.put("layout/premium_account_0", R.layout.premium_account);
      sKeys.put("layout/view_cmn_error_0", R.layout.view_cmn_error);
      sKeys.put("layout/view_cmn_toolbar_0", R.layout.view_cmn_toolbar);
      sKeys.put("layout/view_databinding_toolbar_0", R.layout.view_databinding_toolbar);
      sKeys.put("layout/view_player_0", R.layout.view_player);
      // Last of the 103 puts; since a HashMap keeps one value per key, repeating a key here would
      // leave the table one entry short of the intended count without any error.
      sKeys.put("layout/view_player_mini_0", R.layout.view_player_mini);
    }
  }
}
