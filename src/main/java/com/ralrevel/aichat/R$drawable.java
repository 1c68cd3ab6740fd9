/*
 * Holds integer resource IDs for the app's drawable resources: backgrounds, dividers, icons and a
 * few others. Each is a compile-time constant that Java copies into its callers, so code compiled
 * against an old value keeps that value until it is rebuilt.
 */
package com.ralrevel.aichat;

public final class R$drawable {
  /**
   * The bg_ entries take consecutive IDs from 2131165327 to 2131165334.
   */
  public static final int bg_edittext = 2131165327;

  public static final int bg_login = 2131165328;

  public static final int bg_mine = 2131165329;

  public static final int bg_mine_buyvip = 2131165330;

  public static final int bg_titlebar = 2131165331;

  public static final int bg_top = 2131165332;

  public static final int bg_vip_hint = 2131165333;

  public static final int bg_welcome = 2131165334;

  /**
   * IDs are not contiguous across the class: divider_chat_operation at 2131165362 follows
   * bg_welcome at 2131165334 with a gap of 28, so adding an offset to one field's value does not
   * reliably give another field.
   */
  public static final int divider_chat_operation = 2131165362;

  public static final int divider_country_tab = 2131165363;

  public static final int divider_mine = 2131165364;

  public static final int ic_add_black_24dp = 2131165367;

  public static final int ic_arrow_back_black_24dp = 2131165368;

  public static final int ic_content_copy_black_24dp = 2131165370;

  public static final int ic_delete_outline_black_24dp = 2131165371;

  public static final int ic_delete_outline_white_24dp = 2131165372;

  /**
   * The twelve ic_icon_ entries run consecutively from 2131165373 to 2131165384 in alphabetical
   * name order.
   */
  public static final int ic_icon_baishitong = 2131165373;

  public static final int ic_icon_biancheng = 2131165374;

  public static final int ic_icon_chat = 2131165375;

  public static final int ic_icon_chushi = 2131165376;

  public static final int ic_icon_diamond = 2131165377;

  public static final int ic_icon_fanyi = 2131165378;

  public static final int ic_icon_huojian = 2131165379;

  public static final int ic_icon_jiehuo = 2131165380;

  public static final int ic_icon_model = 2131165381;

  public static final int ic_icon_shiren = 2131165382;

  public static final int ic_icon_tansuo = 2131165383;

  public static final int ic_icon_zuojia = 2131165384;

  public static final int ic_more_horiz_white_24dp = 2131165390;

  public static final int ic_my_location_black_24dp = 2131165395;

  public static final int ic_person_black_24dp = 2131165396;

  public static final int ic_remove_black_24dp = 2131165397;

  public static final int ic_robot_icon = 2131165398;

  public static final int ic_search_black_24dp = 2131165399;

  public static final int ic_send_white_24dp = 2131165400;

  public static final int ic_settings_white_24dp = 2131165401;

  /**
   * star_border and star_outline are separate drawables with adjacent IDs, 2131165402 and
   * 2131165403.
   */
  public static final int ic_star_border_black_24dp = 2131165402;

  public static final int ic_star_outline_black_24dp = 2131165403;

  public static final int ic_zoom_in_black_24dp = 2131165404;

  public static final int ic_zoom_out_black_24dp = 2131165405;

  public static final int icon_aboutus = 2131165406;

  public static final int icon_arrow_right = 2131165407;

  public static final int icon_feedback = 2131165408;

  public static final int icon_head = 2131165409;

  public static final int icon_mystar = 2131165410;

  public static final int icon_normal_user = 2131165411;

  public static final int icon_privacy = 2131165412;

  public static final int icon_shareapp = 2131165413;

  public static final int icon_user_agreement = 2131165414;

  public static final int icon_vip_user = 2131165415;

  /**
   * no_data_image, search_view_text_cursor, the toolbox_ pair and user_icon each sit after a gap
   * that follows the icon_ run ending at 2131165415.
   */
  public static final int no_data_image = 2131165472;

  public static final int search_view_text_cursor = 2131165533;

  public static final int toolbox_bg2 = 2131165535;

  public static final int toolbox_bg7 = 2131165536;

  public static final int user_icon = 2131165557;

  /**
   * The private constructor blocks instantiation.
   */
  private R$drawable() {
  }
}
