/*
 * Declares the one call that injects a FavoriteProductFolderLeafListFragment.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view;

public interface FavoriteProductFolderLeafListFragmentInjector {
  void injectLeafListFragment(FavoriteProductFolderLeafListFragment fragment);
}
