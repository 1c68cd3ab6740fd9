/*
 * Holds integer ID resources for the views and items that the app's layouts and menus name, each a
 * compile-time constant copied into its callers. Values are mostly ascending in name order, with
 * gaps between groups.
 */
package com.ralrevel.aichat;

public final class R$id {
  /**
   * actionPanel at 2131230779 and the action_ fields starting at 2131230791 are distinct constants
   * despite the shared stem, so they cannot be swapped for each other.
   */
  public static final int actionPanel = 2131230779;

  public static final int action_delete = 2131230791;

  public static final int action_operation = 2131230800;

  public static final int action_setting = 2131230801;

  public static final int adview = 2131230807;

  public static final int bottomPanel = 2131230836;

  /**
   * The btn fields share one prefix but their IDs have gaps, for example btnCopy at 2131230865
   * follows btnClose at 2131230863, so they do not form a contiguous block.
   */
  public static final int btnAboutUs = 2131230853;

  public static final int btnBaishitong = 2131230857;

  public static final int btnBiancheng = 2131230858;

  public static final int btnBuyVip = 2131230859;

  public static final int btnCancel = 2131230860;

  public static final int btnChushi = 2131230861;

  public static final int btnClearMessage = 2131230862;

  public static final int btnClose = 2131230863;

  public static final int btnCopy = 2131230865;

  public static final int btnDelete = 2131230866;

  public static final int btnDeleteAccount = 2131230867;

  public static final int btnExitLogin = 2131230869;

  public static final int btnFanyi = 2131230870;

  public static final int btnFavorite = 2131230871;

  public static final int btnFeedback = 2131230872;

  public static final int btnJiehuo = 2131230875;

  public static final int btnLogin = 2131230876;

  public static final int btnPrivacy = 2131230879;

  public static final int btnRegister = 2131230880;

  public static final int btnReturnLogin = 2131230882;

  public static final int btnSendMsg = 2131230883;

  public static final int btnShareApp = 2131230886;

  public static final int btnShiren = 2131230887;

  public static final int btnStar = 2131230888;

  public static final int btnUseCourse = 2131230890;

  public static final int btnUserAgreement = 2131230891;

  public static final int btnXuanji = 2131230895;

  public static final int btnZuojia = 2131230896;

  public static final int chatIcon = 2131230916;

  public static final int chatMessage = 2131230917;

  public static final int checkButton = 2131230918;

  public static final int ckAgreePolicy = 2131230923;

  /**
   * description0 to description5 take consecutive IDs 2131230959 to 2131230964, so descriptionN
   * equals description0 plus N for N from 0 to 5.
   */
  public static final int description0 = 2131230959;

  public static final int description1 = 2131230960;

  public static final int description2 = 2131230961;

  public static final int description3 = 2131230962;

  public static final int description4 = 2131230963;

  public static final int description5 = 2131230964;

  public static final int etMessage = 2131231000;

  public static final int etPassword = 2131231001;

  public static final int etPasswordConfirm = 2131231002;

  public static final int etUserName = 2131231004;

  public static final int exitLoginPanel = 2131231005;

  /**
   * icon0 to icon5 are consecutive in the same way, from 2131231044 to 2131231049.
   */
  public static final int icon0 = 2131231044;

  public static final int icon1 = 2131231045;

  public static final int icon2 = 2131231046;

  public static final int icon3 = 2131231047;

  public static final int icon4 = 2131231048;

  public static final int icon5 = 2131231049;

  public static final int imgUserVipIcon = 2131231060;

  public static final int iv_app_icon = 2131231077;

  public static final int recyclerview = 2131231227;

  public static final int refreshLayout = 2131231228;

  /**
   * The ten search_ fields run consecutively from search_badge at 2131231248 to search_voice_btn
   * at 2131231257.
   */
  public static final int search_badge = 2131231248;

  public static final int search_bar = 2131231249;

  public static final int search_button = 2131231250;

  public static final int search_close_btn = 2131231251;

  public static final int search_edit_frame = 2131231252;

  public static final int search_go_btn = 2131231253;

  public static final int search_mag_icon = 2131231254;

  public static final int search_plate = 2131231255;

  public static final int search_src_text = 2131231256;

  public static final int search_voice_btn = 2131231257;

  public static final int submit_area = 2131231305;

  /**
   * title0 to title5 are also consecutive, from 2131231343 to 2131231348, matching the six icon
   * and description entries by index.
   */
  public static final int title0 = 2131231343;

  public static final int title1 = 2131231344;

  public static final int title2 = 2131231345;

  public static final int title3 = 2131231346;

  public static final int title4 = 2131231347;

  public static final int title5 = 2131231348;

  public static final int titlebar = 2131231355;

  public static final int titlepanel = 2131231356;

  /**
   * tv1 and tv2 sit at 2131231381 and 2131231382, directly before tvAiName.
   */
  public static final int tv1 = 2131231381;

  public static final int tv2 = 2131231382;

  public static final int tvAiName = 2131231383;

  public static final int tvAppName = 2131231384;

  public static final int tvCreateTime = 2131231389;

  public static final int tvMessage = 2131231393;

  public static final int tvRegister = 2131231395;

  public static final int tvUserName = 2131231396;

  public static final int userIcon = 2131231428;

  public static final int userPanel = 2131231429;

  /**
   * The private constructor blocks instantiation.
   */
  private R$id() {
  }
}
