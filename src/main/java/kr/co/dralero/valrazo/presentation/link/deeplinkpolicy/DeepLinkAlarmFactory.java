/*
 * Builds a new AdEventContentPolicy on every newInstance call; nothing is cached or shared between
 * calls.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkAlarmFactory implements Factory {
  public static AdEventContentPolicy newInstance() {
    return new AdEventContentPolicy();
  }
}
