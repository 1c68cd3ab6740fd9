/*
 * Holds integer resource IDs for three menus, numbered consecutively from 2131558400.
 */
package com.ralrevel.aichat;

public final class R$menu {
  public static final int menu_chat = 2131558400;

  public static final int menu_favorite = 2131558401;

  public static final int menu_main = 2131558402;

  private R$menu() {
  }
}
