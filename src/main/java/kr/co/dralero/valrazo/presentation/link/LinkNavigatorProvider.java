/*
 * Each provideInstance call returns a new LinkNavigator from its no-argument constructor.
 */
package kr.co.dralero.valrazo.presentation.link;

import dagger.internal.Provider;

public abstract class LinkNavigatorProvider implements Provider {
  public static LinkNavigator provideInstance() {
    return new LinkNavigator();
  }
}
