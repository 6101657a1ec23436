/*
 * Gives buttons one fixed color per role or state, copied from ColorPalette into static fields
 * when the class initializes, which first initializes ColorPalette. Each instance getter just
 * returns one of those fields, so every instance, INSTANCE included, returns the same values.
 */
package ui.colors;

public final class ButtonColors {

  public static final ButtonColors INSTANCE = new ButtonColors();

  public static final long primaryLight = ColorPalette.getTeal600();
  public static final long primaryDark = ColorPalette.getTeal700();
  public static final long secondaryLight = ColorPalette.getTeal50();
  public static final long surfaceLight = ColorPalette.getGray400();
  public static final long surfaceDark = ColorPalette.getGray100();
  public static final long outlineLight = ColorPalette.getGray100();
  public static final long onSurfaceLight = ColorPalette.getGray800();
  public static final long onSurfaceVariant = ColorPalette.getPurple50();
  public static final long errorLight = ColorPalette.getPurple100();

  public long getContainer() {
    return surfaceLight;
  }

  /**
   * Equal to what getDefault returns, because surfaceDark and outlineLight are both copied from
   * gray100.
   */
  public long getContent() {
    return surfaceDark;
  }

  public long getDefault() {
    return outlineLight;
  }

  public long getHovered() {
    return onSurfaceLight;
  }

  public long getPressed() {
    return primaryLight;
  }

  public long getFocused() {
    return secondaryLight;
  }

  public long getDisabled() {
    return onSurfaceVariant;
  }


}
