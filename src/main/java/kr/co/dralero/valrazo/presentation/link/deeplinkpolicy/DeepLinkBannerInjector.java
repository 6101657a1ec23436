/*
 * Assigns the given CreateDeliveryAddressEditIntent to the DeliveryAddressEditDeepLinkPolicy field
 * of the same name; repeat calls overwrite it, and a null policy throws NullPointerException.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.CreateDeliveryAddressEditIntent;

public abstract class DeepLinkBannerInjector {
  public static void bindBannerItem(DeliveryAddressEditDeepLinkPolicy deliveryAddressEditDeepLinkPolicy,
      CreateDeliveryAddressEditIntent createDeliveryAddressEditIntent) {
    deliveryAddressEditDeepLinkPolicy.createDeliveryAddressEditIntent = createDeliveryAddressEditIntent;
  }
}
