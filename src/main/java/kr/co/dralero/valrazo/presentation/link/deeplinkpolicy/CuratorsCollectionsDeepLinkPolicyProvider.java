package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

public abstract class CuratorsCollectionsDeepLinkPolicyProvider implements o9.d_2 {
  /**
   * Creates a separate CuratorsCollectionsDeepLinkPolicy on each call.
   */
  public static CuratorsCollectionsDeepLinkPolicy provideInstance() {
    return new CuratorsCollectionsDeepLinkPolicy();
  }
}
