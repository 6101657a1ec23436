/*
 * Stores the given CartNavigator in AdEventContentPolicy's adEventContentIntent field, replacing
 * any earlier value.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.CartNavigator;

public abstract class AdEventContentPolicyInjector {
  public static void injectAdEventContentIntent(AdEventContentPolicy target, CartNavigator cartNavigator) {
    target.adEventContentIntent = cartNavigator;
  }
}
