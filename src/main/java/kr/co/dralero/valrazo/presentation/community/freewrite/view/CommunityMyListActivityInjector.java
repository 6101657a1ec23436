/*
 * Hilt_CommunityMyListActivity.inject casts its component to this interface to inject the
 * activity.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view;

public interface CommunityMyListActivityInjector {
  void injectActivity(CommunityMyListActivity communityMyListActivity);
}
