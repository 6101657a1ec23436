/*
 * Creates a new CuratorsCollectionsDeepLinkPolicy per call with its no-argument constructor; no
 * instance is shared.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class CuratorsCollectionsDeepLinkPolicyProvider implements Provider {
  public static CuratorsCollectionsDeepLinkPolicy provideInstance() {
    return new CuratorsCollectionsDeepLinkPolicy();
  }
}
