/*
 * Holds integer mipmap resource IDs for icon and xy.
 */
package com.ralrevel.aichat;

public final class R$mipmap {
  public static final int icon = 2131623939;

  public static final int xy = 2131623946;

  private R$mipmap() {
  }
}
