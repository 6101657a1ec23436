/*
 * Supplies translucent overlay colors built straight from ARGB literals rather than from
 * ColorPalette; the instance getters read the static fields at call time and hold no state.
 */
package ui.colors;

import androidx.compose.ui.graphics.ColorKt;

public final class OverlayColors {

  public static final OverlayColors INSTANCE = new OverlayColors();

  /**
   * These literals fit in an int, so Java calls Color(int) here, while the L-suffixed values use
   * Color(long); both take 0xAARRGGBB, so the top byte sets opacity.
   */
  public static final long scrimLight = ColorKt.Color(0x66000000); // 40% black
  public static final long scrimDark = ColorKt.Color(0xB3000000L); // 70% black
  public static final long tintLight = ColorKt.Color(0x1A000000); // 10% black
  public static final long tintDark = ColorKt.Color(0xB3FFFFFFL); // 70% white
  public static final long glowLight = ColorKt.Color(0x99FFFFFFL); // 60% white

  public long getScrim() {
    return scrimLight;
  }

  public long getTint() {
    return glowLight;
  }

  public long getGlow() {
    return tintDark;
  }


}
