/*
 * Static setters that store navigators, intent factories and a Braze manager into the same-named
 * fields of a ProductDetailActivity. Each method is a single unchecked field write. A null
 * argument leaves the field null, and a repeat call replaces the earlier value without notice to
 * the activity. Nothing here orders the calls, so the activity must not read one of these fields
 * until something has set it. The activity's own injection runs through
 * ProductDetailInjector.inject, which Hilt_ProductDetailActivity calls once, guarded by its
 * injected flag, after a context becomes available.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import community.CommunityFeedNavigator;
import community.CommunityNavigator;
import community.CommunityPostNavigator;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;

import app.intent.ContentIntentFactory;
import app.intent.DeepLinkNavigator;
import app.intent.EventContentIntentFactory;
import app.intent.IngredientNavigator;
import app.intent.IntRouteFactory;
import app.intent.LoginIntentFactory;
import app.intent.MagazineNavigator;
import app.intent.MainTabNavigator;
import app.intent.NoticeIntentFactory;
import app.intent.ProductNavigator;
import app.intent.RangeIntentFactory;
import app.intent.SampleNavigator;
import app.intent.SearchNavigator;
import app.intent.SearchResultNavigator;

/**
 * Abstract and made only of static methods, so it is used through the class name rather than
 * instantiated.
 */
public abstract class ProductDetailActivityInjector {
    /**
     * The route factory goes into intRouteFactory. Like the rest, this setter runs no activity
     * code, so the value has no effect until the activity reads the field.
     */
    public static void injectIntRouteFactory(ProductDetailActivity productDetailActivity, IntRouteFactory intRouteFactory) {
        productDetailActivity.intRouteFactory = intRouteFactory;
    }

    public static void injectLoginIntentFactory(ProductDetailActivity productDetailActivity, LoginIntentFactory loginIntentFactory) {
        productDetailActivity.loginIntentFactory = loginIntentFactory;
    }

    public static void injectEventContentIntentFactory(ProductDetailActivity productDetailActivity, EventContentIntentFactory eventContentIntentFactory) {
        productDetailActivity.eventContentIntentFactory = eventContentIntentFactory;
    }

    public static void injectProductNavigator(ProductDetailActivity productDetailActivity, ProductNavigator productNavigator) {
        productDetailActivity.productNavigator = productNavigator;
    }

    public static void injectMainTabNavigator(ProductDetailActivity productDetailActivity, MainTabNavigator mainTabNavigator) {
        productDetailActivity.mainTabNavigator = mainTabNavigator;
    }

    public static void injectDeepLinkNavigator(ProductDetailActivity productDetailActivity, DeepLinkNavigator deepLinkNavigator) {
        productDetailActivity.deepLinkNavigator = deepLinkNavigator;
    }

    public static void injectIngredientNavigator(ProductDetailActivity productDetailActivity, IngredientNavigator ingredientNavigator) {
        productDetailActivity.ingredientNavigator = ingredientNavigator;
    }

    public static void injectMagazineNavigator(ProductDetailActivity productDetailActivity, MagazineNavigator magazineNavigator) {
        productDetailActivity.magazineNavigator = magazineNavigator;
    }

    public static void injectSearchResultNavigator(ProductDetailActivity productDetailActivity, SearchResultNavigator searchResultNavigator) {
        productDetailActivity.searchResultNavigator = searchResultNavigator;
    }

    public static void injectSampleNavigator(ProductDetailActivity productDetailActivity, SampleNavigator sampleNavigator) {
        productDetailActivity.sampleNavigator = sampleNavigator;
    }

    public static void injectRangeIntentFactory(ProductDetailActivity productDetailActivity, RangeIntentFactory rangeIntentFactory) {
        productDetailActivity.rangeIntentFactory = rangeIntentFactory;
    }

    public static void injectContentIntentFactory(ProductDetailActivity productDetailActivity, ContentIntentFactory contentIntentFactory) {
        productDetailActivity.contentIntentFactory = contentIntentFactory;
    }

    public static void injectSearchNavigator(ProductDetailActivity productDetailActivity, SearchNavigator searchNavigator) {
        productDetailActivity.searchNavigator = searchNavigator;
    }

    public static void injectNoticeIntentFactory(ProductDetailActivity productDetailActivity, NoticeIntentFactory noticeIntentFactory) {
        productDetailActivity.noticeIntentFactory = noticeIntentFactory;
    }

    /**
     * The three community setters take types from the community package. The feed, post and
     * general navigators are separate fields, so each must be set on its own.
     */
    public static void injectCommunityFeedNavigator(ProductDetailActivity productDetailActivity, CommunityFeedNavigator communityFeedNavigator) {
        productDetailActivity.communityFeedNavigator = communityFeedNavigator;
    }

    /**
     * The link navigator and the Braze manager come from presentation packages rather than
     * app.intent, and their setters treat them the same way as the others.
     */
    public static void injectLinkNavigator(ProductDetailActivity productDetailActivity, LinkNavigator linkNavigator) {
        productDetailActivity.linkNavigator = linkNavigator;
    }

    public static void injectBrazeManager(ProductDetailActivity productDetailActivity, BrazeManager brazeManager) {
        productDetailActivity.brazeManager = brazeManager;
    }

    public static void injectCommunityPostNavigator(ProductDetailActivity productDetailActivity, CommunityPostNavigator communityPostNavigator) {
        productDetailActivity.communityPostNavigator = communityPostNavigator;
    }

    public static void injectCommunityNavigator(ProductDetailActivity productDetailActivity, CommunityNavigator communityNavigator) {
        productDetailActivity.communityNavigator = communityNavigator;
    }
}
