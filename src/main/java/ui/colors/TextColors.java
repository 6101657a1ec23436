/*
 * Assigns text roles fixed colors copied from ColorPalette at class initialization, and each
 * instance getter returns one static field. Getter names differ from the fields they read (getBody
 * reads hintDark, getCaption reads labelDark), so trace a role through its getter before editing a
 * field.
 */
package ui.colors;

public final class TextColors {

  public static final TextColors INSTANCE = new TextColors();

  public static final long labelLight = ColorPalette.getGray950();
  public static final long labelDark = ColorPalette.getGray800();
  public static final long hintLight = ColorPalette.getGray700();
  public static final long hintDark = ColorPalette.getGray600();
  public static final long captionLight = ColorPalette.getGray500();
  public static final long placeholderLight = ColorPalette.getPurple600();
  public static final long linkLight = ColorPalette.getRed600();
  public static final long disabledLight = ColorPalette.getTeal700();

  public long getTitle() {
    return labelLight;
  }

  public long getSubtitle() {
    return captionLight;
  }

  public long getBody() {
    return hintDark;
  }

  public long getCaption() {
    return labelDark;
  }

  public long getMuted() {
    return hintLight;
  }

  /**
   * Returns the teal700 value that ButtonColors.primaryDark also holds, so both change together.
   */
  public long getPrimary() {
    return disabledLight;
  }
  public long getPlaceholder() {
    return placeholderLight;
  }

  public long getLink() {
    return linkLight;
  }


}
