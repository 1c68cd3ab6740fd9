/*
 * Holds integer style resource IDs. Fgwl_EditText and the other Fgwl_ entries are constants
 * separate from Fgwl itself, for example 2131886371 against 2131886370.
 */
package com.ralrevel.aichat;

public final class R$style {
  public static final int CirclyStyle = 2131886357;

  public static final int Fgwl = 2131886370;

  public static final int Fgwl_EditText = 2131886371;

  public static final int Fgwl_Mapvrui60 = 2131886372;

  public static final int Fgwl_SearchViewStyle = 2131886373;

  public static final int Fgwl_TabItem = 2131886374;

  public static final int Fgwl_TabMore = 2131886375;

  public static final int Fgwl_Titlebar = 2131886376;

  public static final int Fgwl_Translucent = 2131886377;

  public static final int Fgwl_VideoFull = 2131886378;

  public static final int RoundedStyle = 2131886413;

  /**
   * activity_slide_in_left lies far from the rest, at 2131887168.
   */
  public static final int activity_slide_in_left = 2131887168;

  private R$style() {
  }
}
