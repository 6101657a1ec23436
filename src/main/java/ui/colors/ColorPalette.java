/*
 * Holds a color palette as packed Compose color longs: nine families of ten numbered shades, a
 * gray family with an extra 950 step, and black and white, each built once when the class
 * initializes. Every constant has a static getter that returns it unchanged. ButtonColors,
 * CardColors and TextColors call these getters from their own static initializers, which makes the
 * JVM initialize this class first. Nothing changes after that, so every reader sees the same
 * values.
 */
package ui.colors;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Abstract and holding only static members, so it cannot be created with new directly and acts as
 * a namespace; the final modifier on the static getters stops a subclass from hiding them with
 * same-signature static methods.
 */
public abstract class ColorPalette {
  /**
   * Compose's Color(long) reads the low 32 bits as 0xAARRGGBB and returns its packed color value,
   * so the stored long differs from the literal and should be passed on as a color, not compared
   * with hex. The L suffix selects this long overload, and every entry here has FF as its alpha
   * byte, so all palette colors are fully opaque.
   */
  public static final long teal900 = ColorKt.Color(0xFF0A505AL);
  public static final long teal800 = ColorKt.Color(0xFF008C91L);
  public static final long teal700 = ColorKt.Color(0xFF00A5AAL);
  public static final long teal600 = ColorKt.Color(0xFF19D7D2L);
  public static final long teal500 = ColorKt.Color(0xFF46E1DCL);
  public static final long teal400 = ColorKt.Color(0xFF82E6E6L);
  public static final long teal300 = ColorKt.Color(0xFFAAF0F0L);
  public static final long teal200 = ColorKt.Color(0xFFD5F6F6L);
  public static final long teal100 = ColorKt.Color(0xFFEEFBFBL);
  public static final long teal50 = ColorKt.Color(0xFFF7FDFDL);

  /**
   * Each value comes from a method call, so these fields are not compile-time constants: other
   * classes read them at run time instead of inlining them, and an edited shade reaches readers
   * without recompiling them.
   */
  public static final long purple900 = ColorKt.Color(0xFF3C2D69L);
  public static final long purple800 = ColorKt.Color(0xFF4B328CL);
  public static final long purple700 = ColorKt.Color(0xFF6437C3L);
  public static final long purple600 = ColorKt.Color(0xFF7841DCL);
  public static final long purple500 = ColorKt.Color(0xFF966EF5L);
  public static final long purple400 = ColorKt.Color(0xFFA587FAL);
  public static final long purple300 = ColorKt.Color(0xFFB9A5FAL);
  public static final long purple200 = ColorKt.Color(0xFFD2C3FAL);
  public static final long purple100 = ColorKt.Color(0xFFEBE1FAL);
  public static final long purple50 = ColorKt.Color(0xFFFAF5FFL);

  /**
   * Fields initialize in declaration order, but none reads another, so reordering lines or whole
   * families changes no value.
   */
  public static final long navy900 = ColorKt.Color(0xFF192350L);
  public static final long navy800 = ColorKt.Color(0xFF1E285FL);
  public static final long navy700 = ColorKt.Color(0xFF283273L);
  public static final long navy600 = ColorKt.Color(0xFF2D3C82L);
  public static final long navy500 = ColorKt.Color(0xFF4B64B9L);
  public static final long navy400 = ColorKt.Color(0xFF738CE1L);
  public static final long navy300 = ColorKt.Color(0xFF8CA5F5L);
  public static final long navy200 = ColorKt.Color(0xFFAAC3FFL);
  public static final long navy100 = ColorKt.Color(0xFFC8DCFFL);
  public static final long navy50 = ColorKt.Color(0xFFE6F0FFL);

  /**
   * Each family lists shades from 900 down to 50; a new shade needs a field here and, to match how
   * the role classes reach colors, a getter further down.
   */
  public static final long red900 = ColorKt.Color(0xFF5A191EL);
  public static final long red800 = ColorKt.Color(0xFFBE3737L);
  public static final long red700 = ColorKt.Color(0xFFF53C3CL);
  public static final long red600 = ColorKt.Color(0xFFFF5555L);
  public static final long red500 = ColorKt.Color(0xFFFF6E64L);
  public static final long red400 = ColorKt.Color(0xFFFF8C82L);
  public static final long red300 = ColorKt.Color(0xFFFFAA9BL);
  public static final long red200 = ColorKt.Color(0xFFFFCDC3L);
  public static final long red100 = ColorKt.Color(0xFFFFE1D7L);
  public static final long red50 = ColorKt.Color(0xFFFFF5F0L);

  /**
   * After the FF alpha byte, the remaining six hex digits give red, green and blue in that order,
   * two digits each.
   */
  public static final long pink900 = ColorKt.Color(0xFF641937L);
  public static final long pink800 = ColorKt.Color(0xFFCD2D55L);
  public static final long pink700 = ColorKt.Color(0xFFF53264L);
  public static final long pink600 = ColorKt.Color(0xFFFF507DL);
  public static final long pink500 = ColorKt.Color(0xFFFF7DA0L);
  public static final long pink400 = ColorKt.Color(0xFFFF9BB4L);
  public static final long pink300 = ColorKt.Color(0xFFFFB4C8L);
  public static final long pink200 = ColorKt.Color(0xFFFFCDDCL);
  public static final long pink100 = ColorKt.Color(0xFFFFE1EBL);
  public static final long pink50 = ColorKt.Color(0xFFFFF0FAL);

  /**
   * Every literal fits in 32 bits, so the upper half of each long is zero and the low-32-bit mask
   * applied by Color(long) discards nothing.
   */
  public static final long green900 = ColorKt.Color(0xFF233C32L);
  public static final long green800 = ColorKt.Color(0xFF1E5A46L);
  public static final long green700 = ColorKt.Color(0xFF007D5AL);
  public static final long green600 = ColorKt.Color(0xFF00A06EL);
  public static final long green500 = ColorKt.Color(0xFF28B978L);
  public static final long green400 = ColorKt.Color(0xFF55E687L);
  public static final long green300 = ColorKt.Color(0xFF96FA8CL);
  public static final long green200 = ColorKt.Color(0xFFBEFFAAL);
  public static final long green100 = ColorKt.Color(0xFFDCFFCDL);
  public static final long green50 = ColorKt.Color(0xFFF5FFEBL);

  public static final long orange900 = ColorKt.Color(0xFF6E320AL);
  public static final long orange800 = ColorKt.Color(0xFFBE5014L);
  public static final long orange700 = ColorKt.Color(0xFFFF7314L);
  public static final long orange600 = ColorKt.Color(0xFFFF8200L);
  public static final long orange500 = ColorKt.Color(0xFFFF961EL);
  public static final long orange400 = ColorKt.Color(0xFFFFAA3CL);
  public static final long orange300 = ColorKt.Color(0xFFFFBE64L);
  public static final long orange200 = ColorKt.Color(0xFFFFDC96L);
  public static final long orange100 = ColorKt.Color(0xFFFFEBBEL);
  public static final long orange50 = ColorKt.Color(0xFFFFF5DCL);

  public static final long amber900 = ColorKt.Color(0xFF50321EL);
  public static final long amber800 = ColorKt.Color(0xFFB96928L);
  public static final long amber700 = ColorKt.Color(0xFFFFAA50L);
  public static final long amber600 = ColorKt.Color(0xFFFFBE14L);
  public static final long amber500 = ColorKt.Color(0xFFFFCD28L);
  public static final long amber400 = ColorKt.Color(0xFFFFDC41L);
  public static final long amber300 = ColorKt.Color(0xFFFFE65AL);
  public static final long amber200 = ColorKt.Color(0xFFFFF096L);
  public static final long amber100 = ColorKt.Color(0xFFFFF5C8L);
  public static final long amber50 = ColorKt.Color(0xFFFFFAE1L);

  public static final long blue900 = ColorKt.Color(0xFF1C307AL);
  public static final long blue800 = ColorKt.Color(0xFF3750BEL);
  public static final long blue700 = ColorKt.Color(0xFF4169FAL);
  public static final long blue600 = ColorKt.Color(0xFF467DFFL);
  public static final long blue500 = ColorKt.Color(0xFF5F91FFL);
  public static final long blue400 = ColorKt.Color(0xFF73A5FFL);
  public static final long blue300 = ColorKt.Color(0xFF8CB9FFL);
  public static final long blue200 = ColorKt.Color(0xFFAFD2FFL);
  public static final long blue100 = ColorKt.Color(0xFFCDE6FFL);
  public static final long blue50 = ColorKt.Color(0xFFEBF5FFL);

  /**
   * Gray is the only family with eleven shades, adding 950 beyond 900, and it supplies 13 of the
   * 23 color fields in ButtonColors, CardColors and TextColors.
   */
  public static final long gray950 = ColorKt.Color(0xFF111111L);
  public static final long gray900 = ColorKt.Color(0xFF3D3D3DL);
  public static final long gray800 = ColorKt.Color(0xFF666666L);
  public static final long gray700 = ColorKt.Color(0xFF999999L);
  public static final long gray600 = ColorKt.Color(0xFFAAAAAAL);
  public static final long gray500 = ColorKt.Color(0xFFC4C4C4L);
  public static final long gray400 = ColorKt.Color(0xFFD8D8D8L);
  public static final long gray300 = ColorKt.Color(0xFFE8E8E8L);
  public static final long gray200 = ColorKt.Color(0xFFF2F2F2L);
  public static final long gray100 = ColorKt.Color(0xFFF7F7F7L);
  public static final long gray50 = ColorKt.Color(0xFFFAFAFAL);

  /**
   * Black and white stand outside the numbered families; they still get getters, getBlack and
   * getWhite, like every other constant.
   */
  public static final long black = ColorKt.Color(0xFF000000L);
  public static final long white = ColorKt.Color(0xFFFFFFFFL);

  /**
   * Each constant above has one static getter returning the field unchanged; the getters are
   * interleaved across families rather than grouped, so find them by name, not position.
   */
  public static final long getGreen50() {
    return green50;
  }

  /**
   * TextColors copies this into placeholderLight when it initializes.
   */
  public static final long getPurple600() {
    return purple600;
  }

  public static final long getGreen500() {
    return green500;
  }

  public static final long getPurple700() {
    return purple700;
  }

  public static final long getGreen600() {
    return green600;
  }

  public static final long getPurple800() {
    return purple800;
  }

  public static final long getGreen700() {
    return green700;
  }

  public static final long getPurple900() {
    return purple900;
  }

  public static final long getGreen800() {
    return green800;
  }

  public static final long getRed100() {
    return red100;
  }

  public static final long getGreen900() {
    return green900;
  }

  public static final long getRed200() {
    return red200;
  }

  public static final long getTeal100() {
    return teal100;
  }

  public static final long getRed300() {
    return red300;
  }

  public static final long getTeal200() {
    return teal200;
  }

  public static final long getRed400() {
    return red400;
  }

  public static final long getTeal300() {
    return teal300;
  }

  public static final long getRed50() {
    return red50;
  }

  public static final long getTeal400() {
    return teal400;
  }

  public static final long getRed500() {
    return red500;
  }

  /**
   * Read once by ButtonColors for secondaryLight, the value its getFocused returns.
   */
  public static final long getTeal50() {
    return teal50;
  }

  /**
   * Copied into CardColors.iconTint and TextColors.linkLight, so one edit to red600 recolors the
   * card highlight and text links together.
   */
  public static final long getRed600() {
    return red600;
  }

  public static final long getTeal500() {
    return teal500;
  }

  public static final long getRed700() {
    return red700;
  }

  /**
   * Feeds ButtonColors.primaryLight, its pressed color, and CardColors.background, its text color,
   * so those two roles share this shade.
   */
  public static final long getTeal600() {
    return teal600;
  }

  public static final long getRed800() {
    return red800;
  }

  /**
   * Feeds ButtonColors.primaryDark and TextColors.disabledLight, the latter being what
   * TextColors.getPrimary returns.
   */
  public static final long getTeal700() {
    return teal700;
  }

  public static final long getRed900() {
    return red900;
  }

  public static final long getTeal800() {
    return teal800;
  }

  /**
   * Getters take no arguments and read only static final fields, so any thread may call them; the
   * JVM finishes class initialization before the first call returns.
   */
  public static final long getWhite() {
    return white;
  }

  public static final long getTeal900() {
    return teal900;
  }

  public static final long getAmber100() {
    return amber100;
  }

  public static final long getNavy100() {
    return navy100;
  }

  public static final long getAmber200() {
    return amber200;
  }

  public static final long getNavy200() {
    return navy200;
  }

  public static final long getAmber300() {
    return amber300;
  }

  public static final long getNavy300() {
    return navy300;
  }

  public static final long getAmber400() {
    return amber400;
  }

  public static final long getNavy400() {
    return navy400;
  }

  public static final long getAmber50() {
    return amber50;
  }

  public static final long getNavy50() {
    return navy50;
  }

  public static final long getAmber500() {
    return amber500;
  }

  public static final long getNavy500() {
    return navy500;
  }

  public static final long getAmber600() {
    return amber600;
  }

  public static final long getNavy600() {
    return navy600;
  }

  public static final long getAmber700() {
    return amber700;
  }

  public static final long getNavy700() {
    return navy700;
  }

  public static final long getAmber800() {
    return amber800;
  }

  public static final long getNavy800() {
    return navy800;
  }

  public static final long getAmber900() {
    return amber900;
  }

  public static final long getNavy900() {
    return navy900;
  }

  public static final long getBlack() {
    return black;
  }

  public static final long getOrange100() {
    return orange100;
  }

  public static final long getBlue100() {
    return blue100;
  }

  public static final long getOrange200() {
    return orange200;
  }

  public static final long getBlue200() {
    return blue200;
  }

  public static final long getOrange300() {
    return orange300;
  }

  public static final long getBlue300() {
    return blue300;
  }

  public static final long getOrange400() {
    return orange400;
  }

  public static final long getBlue400() {
    return blue400;
  }

  public static final long getOrange50() {
    return orange50;
  }

  public static final long getBlue50() {
    return blue50;
  }

  public static final long getOrange500() {
    return orange500;
  }

  public static final long getBlue500() {
    return blue500;
  }

  public static final long getOrange600() {
    return orange600;
  }

  public static final long getBlue600() {
    return blue600;
  }

  public static final long getOrange700() {
    return orange700;
  }

  public static final long getBlue700() {
    return blue700;
  }

  public static final long getOrange800() {
    return orange800;
  }

  public static final long getBlue800() {
    return blue800;
  }

  public static final long getOrange900() {
    return orange900;
  }

  public static final long getBlue900() {
    return blue900;
  }

  public static final long getPink100() {
    return pink100;
  }

  /**
   * Read twice by ButtonColors, for surfaceDark and outlineLight, which is why its getContent and
   * getDefault return equal values.
   */
  public static final long getGray100() {
    return gray100;
  }

  public static final long getPink200() {
    return pink200;
  }

  public static final long getGray200() {
    return gray200;
  }

  public static final long getPink300() {
    return pink300;
  }

  /**
   * Read twice by CardColors, for surface and borderDisabled, so its getAccent and getStroke
   * match.
   */
  public static final long getGray300() {
    return gray300;
  }

  public static final long getPink400() {
    return pink400;
  }

  /**
   * Source of ButtonColors.surfaceLight, which ButtonColors.getContainer returns.
   */
  public static final long getGray400() {
    return gray400;
  }

  public static final long getPink50() {
    return pink50;
  }

  public static final long getGray50() {
    return gray50;
  }

  public static final long getPink500() {
    return pink500;
  }

  /**
   * Source of TextColors.captionLight, which TextColors.getSubtitle returns.
   */
  public static final long getGray500() {
    return gray500;
  }

  public static final long getPink600() {
    return pink600;
  }

  /**
   * Source of TextColors.hintDark, the value of TextColors.getBody.
   */
  public static final long getGray600() {
    return gray600;
  }

  public static final long getPink700() {
    return pink700;
  }

  /**
   * Read by CardColors for shadow and by TextColors for hintLight, which TextColors.getMuted
   * returns.
   */
  public static final long getGray700() {
    return gray700;
  }

  public static final long getPink800() {
    return pink800;
  }

  /**
   * Read by ButtonColors for onSurfaceLight, its hovered color, and by TextColors for labelDark,
   * its caption color.
   */
  public static final long getGray800() {
    return gray800;
  }

  public static final long getPink900() {
    return pink900;
  }

  public static final long getGray900() {
    return gray900;
  }

  /**
   * Source of ButtonColors.errorLight.
   */
  public static final long getPurple100() {
    return purple100;
  }

  /**
   * Read by CardColors for contentLight, returned by CardColors.getSurface, and by TextColors for
   * labelLight, returned by getTitle.
   */
  public static final long getGray950() {
    return gray950;
  }

  public static final long getPurple200() {
    return purple200;
  }

  public static final long getGreen100() {
    return green100;
  }

  public static final long getPurple300() {
    return purple300;
  }

  public static final long getGreen200() {
    return green200;
  }

  public static final long getPurple400() {
    return purple400;
  }

  public static final long getGreen300() {
    return green300;
  }

  /**
   * Source of ButtonColors.onSurfaceVariant, the value ButtonColors.getDisabled returns.
   */
  public static final long getPurple50() {
    return purple50;
  }

  public static final long getGreen400() {
    return green400;
  }

  /**
   * As with every getter here, the public field holds the identical value, so reading purple500
   * directly gives the same long.
   */
  public static final long getPurple500() {
    return purple500;
  }
}
