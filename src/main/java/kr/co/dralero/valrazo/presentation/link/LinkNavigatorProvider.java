package kr.co.dralero.valrazo.presentation.link;

public abstract class LinkNavigatorProvider implements o9.d_2 {
  /**
   * Returns a new LinkNavigator on every call; nothing here sets its fields.
   */
  public static LinkNavigator provideInstance() {
    return new LinkNavigator();
  }
}
