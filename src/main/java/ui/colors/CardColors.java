/*
 * Gives card roles fixed colors copied from ColorPalette at class initialization; each instance
 * getter returns one of those static fields with no logic, so all instances agree.
 */
package ui.colors;

public final class CardColors {

  public static final CardColors INSTANCE = new CardColors();

  public static final long background = ColorPalette.getTeal600();
  public static final long surface = ColorPalette.getGray300();
  public static final long contentLight = ColorPalette.getGray950();
  public static final long shadow = ColorPalette.getGray700();
  public static final long borderDisabled = ColorPalette.getGray300();
  public static final long iconTint = ColorPalette.getRed600();

  public long getAccent() {
    return surface;
  }

  public long getSurface() {
    return contentLight;
  }

  /**
   * Equal to getAccent's result, since borderDisabled and surface are both copied from gray300.
   */
  public long getStroke() {
    return borderDisabled;
  }

  public long getText() {
    return background;
  }

  public long getHighlight() {
    return iconTint;
  }


}
