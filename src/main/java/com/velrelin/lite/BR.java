/*
 * Ids of the data binding variables of this module's layouts; each value matches an entry of
 * DataBinderMapperImpl's InnerBrLookup, which turns the id back into its name.
 */
package com.velrelin.lite;

public class BR {
  public static final int _all = 0;

  public static final int aVChatRoomStats = 1;

  public static final int activity = 2;

  public static final int controller = 3;

  /**
   * No field holds 4, so convertBrIdToString(4) gives null.
   */
  public static final int countryChatRoomListViewModel = 5;

  public static final int coupleHouse = 6;

  public static final int create = 7;

  public static final int dialog = 8;

  public static final int fragment = 9;

  public static final int group = 10;

  public static final int model = 15;

  public static final int question = 17;

  public static final int recommend = 18;

  public static final int setting = 19;

  public static final int transferViewModel = 20;

  public static final int view = 21;

  public static final int viewModel = 22;

  public static final int viewModelChild = 23;

  public static final int dialogConfirm = 24;
}
