package kr.co.dralero.valrazo.presentation.mypage.favorite.view;

/**
 * The activity component, cast to this type by Hilt_FavoriteProductActivity.injectActivity, fills
 * the favourite-products screen's injected members.
 */
public interface FavoriteProductActivityComponent {
    void injectFavoriteProductActivity(FavoriteProductActivity activity);
}
