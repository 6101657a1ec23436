package kr.co.dralero.valrazo.presentation.mypage.favorite.view;

/**
 * Hilt_FavoriteBrandActivity.inject() casts the component to this type, once per activity.
 */
public interface FavoriteBrandActivityComponent {
    void injectFavoriteBrandActivity(FavoriteBrandActivity activity);
}
