/*
 * Each newInstance call returns a new MyVotesPolicy for DeepLinkWishInjector.bindWish to fill.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkReviewFactory implements Factory {
  public static MyVotesPolicy newInstance() {
    return new MyVotesPolicy();
  }
}
