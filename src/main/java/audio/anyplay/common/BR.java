/*
 * Assigns each data-binding variable name a fixed integer id, sorted by name and numbered from 0
 * with no gaps. Binding classes compare these ids in setVariable to pick the variable being set,
 * and pass them to notifyPropertyChanged and property-change callbacks to say which variable
 * changed.
 */
package audio.anyplay.common;

public class BR {
  /**
   * _all is the id a change callback carries when an observable changed as a whole rather than one
   * named property; FgAddTitlePlaylistBindingImpl counts a LiveData change as dirty only when it
   * carries this id.
   */
  public static final int _all = 0;

  public static final int ab = 1;

  public static final int activity = 2;

  public static final int adapter = 3;

  /**
   * Checked by FgAddTitlePlaylistBindingImpl.setVariable before it casts the value to
   * AddTitleToPlaylistViewModel and stores it.
   */
  public static final int addTitleToPlaylistVM = 4;

  public static final int audioBook = 5;

  public static final int audioBookId = 6;

  public static final int authors = 7;

  public static final int c = 8;

  public static final int chapterTitle = 9;

  public static final int comment = 10;

  public static final int download = 11;

  public static final int entitlement = 12;

  public static final int entitlementTitle = 13;

  public static final int errorState = 14;

  public static final int feed = 15;

  public static final int feedVM = 16;

  public static final int image = 17;

  public static final int index = 18;

  public static final int isBlur = 19;

  public static final int isFavorite = 20;

  public static final int itm = 21;

  public static final int language = 22;

  public static final int menuVm = 23;

  public static final int message = 24;

  public static final int my = 25;

  public static final int pVm = 26;

  public static final int playEnabled = 27;

  public static final int playTitle = 28;

  public static final int playVisible = 29;

  public static final int playerVm = 30;

  public static final int playlist = 31;

  public static final int playlistGroup = 32;

  public static final int playlistGroupDetailVM = 33;

  public static final int position = 34;

  public static final int price = 35;

  public static final int product = 36;

  public static final int rating = 37;

  public static final int sb = 38;

  public static final int searchDiscoveryPlaylistGroupViewModel = 39;

  public static final int searchResult = 40;

  public static final int searchVM = 41;

  /**
   * Checked by AcMainBindingImpl.setVariable before it casts the value to SubscriptionsManager;
   * AcMainBindingImpl.setSm also passes it to notifyPropertyChanged.
   */
  public static final int sm = 42;

  public static final int title = 43;

  public static final int title1 = 44;

  public static final int title2 = 45;

  public static final int vm = 46;
}
