/*
 * Each newInstance call returns a new ProductReviewPolicy, whose two fields DeepLinkRatingInjector
 * sets.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkSearchResultFactory implements Factory {
  public static ProductReviewPolicy newInstance() {
    return new ProductReviewPolicy();
  }
}
