/*
 * Events a ranking detail screen reports: item selection, views, clicks and likes on
 * RankingProduct values, filter, query, tab, section and page changes, scroll offsets, refresh,
 * retry, errors and the empty state. Implementers receive each event through its own method.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose;

import ranking.RankingItem;
import ranking.RankingProduct;
import ranking.RankingSection;
import ranking.RankingTabItem;

public interface RankingDetailCallbacks {
    void onEmptyStateShown();

    void onError(Throwable throwable);

    void onFilterChanged(String filter);

    void onItemSelected(RankingItem item);

    void onItemViewed(RankingProduct product);

    void onPageChanged(int page);

    void onProductClicked(RankingProduct product);

    void onProductLiked(RankingProduct product);

    void onQueryChanged(String query);

    void onRefreshRequested();

    void onRetry();

    void onScrolled(int offset);

    void onSectionChanged(RankingSection section, int position);

    void onTabChanged(RankingSection section, RankingTabItem tab);
}
