/*
 * Declares the one call that injects a FavoriteProductFolderNodeListFragment.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view;

public interface FavoriteProductFolderNodeListFragmentInjector {
  void injectNodeListFragment(FavoriteProductFolderNodeListFragment fragment);
}
