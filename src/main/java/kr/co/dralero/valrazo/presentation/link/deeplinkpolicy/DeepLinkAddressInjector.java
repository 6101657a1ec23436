package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.CreateValraZoPlusIntent;

public abstract class DeepLinkAddressInjector {
  /**
   * Sets createValraZoPlusIntent; a repeat call replaces it, null included.
   */
  public static void bindAddress(ValraZoPlusPolicy valraZoPlusPolicy,
      CreateValraZoPlusIntent createValraZoPlusIntent) {
    valraZoPlusPolicy.createValraZoPlusIntent = createValraZoPlusIntent;
  }
}
