package kr.co.dralero.valrazo.presentation.shopping.web;

/**
 * WishListActivityBase casts the activity's component to this type before injecting.
 */
public interface WishListActivityInjector {

    void injectWishListActivity(WishListActivity wishListActivity);
}
