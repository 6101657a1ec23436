/*
 * Three static setters, each writing one dependency into a ProductReviewFragment: a product list
 * navigator, a review intent factory and a scrap navigator. The writes are unchecked and
 * independent of each other, so each setter must be called for its own field to be set.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import app.intent.ProductListNavigator;
import navigation.ReviewIntentFactory;
import app.intent.ScrapNavigator;

public abstract class ProductReviewFragmentInjector {
    public static void injectProductListNavigator(ProductReviewFragment productReviewFragment, ProductListNavigator productListNavigator) {
        productReviewFragment.productListNavigator = productListNavigator;
    }

    public static void injectReviewIntentFactory(ProductReviewFragment productReviewFragment, ReviewIntentFactory reviewIntentFactory) {
        productReviewFragment.reviewIntentFactory = reviewIntentFactory;
    }

    public static void injectScrapNavigator(ProductReviewFragment productReviewFragment, ScrapNavigator scrapNavigator) {
        productReviewFragment.scrapNavigator = scrapNavigator;
    }
}
