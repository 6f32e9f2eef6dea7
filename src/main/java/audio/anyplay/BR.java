/*
 * Re-exports each bindable variable id of audio.anyplay.common.BR as a constant of the same name
 * in the app package. Each field is a static final int read from the common class, so a binding in
 * either package that compares ids against its own BR sees the same number. A new variable has to
 * exist in the common BR before it can be mirrored here: a field whose source constant is missing
 * will not compile. A field left out here only stops app-package code from naming that id.
 */
package audio.anyplay;

/**
 * Bindable variable ids of the app module: the ids of audio.anyplay.common.BR under the app
 * package, so both packages' bindings compare against the same values.
 */
public class BR {
  /**
   * _all is the id that reports a change to every bindable property at once rather than to one
   * variable. It is copied like the others, so its value also comes from the common class.
   */
  public static final int _all = audio.anyplay.common.BR._all;

  public static final int ab = audio.anyplay.common.BR.ab;

  public static final int activity = audio.anyplay.common.BR.activity;

  public static final int adapter = audio.anyplay.common.BR.adapter;

  public static final int addTitleToPlaylistVM = audio.anyplay.common.BR.addTitleToPlaylistVM;

  public static final int audioBook = audio.anyplay.common.BR.audioBook;

  public static final int audioBookId = audio.anyplay.common.BR.audioBookId;

  public static final int authors = audio.anyplay.common.BR.authors;

  public static final int c = audio.anyplay.common.BR.c;

  public static final int chapterTitle = audio.anyplay.common.BR.chapterTitle;

  public static final int comment = audio.anyplay.common.BR.comment;

  public static final int download = audio.anyplay.common.BR.download;

  public static final int entitlement = audio.anyplay.common.BR.entitlement;

  public static final int entitlementTitle = audio.anyplay.common.BR.entitlementTitle;

  public static final int errorState = audio.anyplay.common.BR.errorState;

  public static final int feed = audio.anyplay.common.BR.feed;

  public static final int feedVM = audio.anyplay.common.BR.feedVM;

  public static final int image = audio.anyplay.common.BR.image;

  public static final int index = audio.anyplay.common.BR.index;

  public static final int isBlur = audio.anyplay.common.BR.isBlur;

  public static final int isFavorite = audio.anyplay.common.BR.isFavorite;

  public static final int itm = audio.anyplay.common.BR.itm;

  public static final int language = audio.anyplay.common.BR.language;

  public static final int menuVm = audio.anyplay.common.BR.menuVm;

  public static final int message = audio.anyplay.common.BR.message;

  public static final int my = audio.anyplay.common.BR.my;

  public static final int pVm = audio.anyplay.common.BR.pVm;

  public static final int playEnabled = audio.anyplay.common.BR.playEnabled;

  public static final int playTitle = audio.anyplay.common.BR.playTitle;

  public static final int playVisible = audio.anyplay.common.BR.playVisible;

  public static final int playerVm = audio.anyplay.common.BR.playerVm;

  public static final int playlist = audio.anyplay.common.BR.playlist;

  public static final int playlistGroup = audio.anyplay.common.BR.playlistGroup;

  public static final int playlistGroupDetailVM = audio.anyplay.common.BR.playlistGroupDetailVM;

  public static final int position = audio.anyplay.common.BR.position;

  public static final int price = audio.anyplay.common.BR.price;

  public static final int product = audio.anyplay.common.BR.product;

  public static final int rating = audio.anyplay.common.BR.rating;

  public static final int sb = audio.anyplay.common.BR.sb;

  public static final int searchDiscoveryPlaylistGroupViewModel = audio.anyplay.common.BR.searchDiscoveryPlaylistGroupViewModel;

  public static final int searchResult = audio.anyplay.common.BR.searchResult;

  public static final int searchVM = audio.anyplay.common.BR.searchVM;

  public static final int sm = audio.anyplay.common.BR.sm;

  public static final int title = audio.anyplay.common.BR.title;

  /**
   * title1 and title2 are ids separate from title. Each numbered variant is its own variable and
   * is not derived from title.
   */
  public static final int title1 = audio.anyplay.common.BR.title1;

  public static final int title2 = audio.anyplay.common.BR.title2;

  public static final int vm = audio.anyplay.common.BR.vm;
}
