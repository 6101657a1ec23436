/*
 * Callback contract for a list of PlusItem entries, covering per-item events, refresh state,
 * clearing the list and showing an empty state.
 */
package kr.co.dralero.valrazo.presentation.hwahaeplus.view;

import player.metrics.PlusItem;

public interface ValraZoPlusListView {
    void onItemBookmarked(PlusItem plusItem);

    void onItemClicked(PlusItem plusItem);

    void onItemDeleted(PlusItem plusItem);

    void onItemDismissed(PlusItem plusItem);

    void onItemExposed(PlusItem plusItem);

    void onItemLiked(PlusItem plusItem);

    void onItemSelected(PlusItem plusItem);

    void onItemShared(PlusItem plusItem);

    void setRefreshing(boolean refreshing);

    /**
     * Takes the item together with whether its checkbox should be shown.
     */
    void updateItemState(PlusItem plusItem, boolean showCheckBox);

    void clearItems();

    void showEmptyState();
}
