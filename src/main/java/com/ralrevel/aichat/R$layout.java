/*
 * Holds integer resource IDs for the app's layout files, covering activity screens, a dialog, list
 * items and reusable views, each a compile-time constant copied into its callers.
 */
package com.ralrevel.aichat;

public final class R$layout {
  /**
   * The seven activity_ layouts run consecutively from 2131427356 to 2131427362.
   */
  public static final int activity_login = 2131427356;

  public static final int activity_main = 2131427357;

  public static final int activity_mine = 2131427358;

  public static final int activity_myfavorite = 2131427359;

  public static final int activity_register = 2131427360;

  public static final int activity_talk = 2131427361;

  public static final int activity_welcome = 2131427362;

  public static final int chat_bottom_action = 2131427364;

  public static final int dialog_vip_hint = 2131427381;

  /**
   * item_chat_ai and item_chat_me are adjacent at 2131427382 and 2131427383.
   */
  public static final int item_chat_ai = 2131427382;

  public static final int item_chat_me = 2131427383;

  public static final int item_favorite = 2131427393;

  public static final int mysearch_view = 2131427465;

  public static final int view_before_vip = 2131427485;

  public static final int view_list_footer = 2131427486;

  public static final int view_no_data = 2131427487;

  private R$layout() {
  }
}
