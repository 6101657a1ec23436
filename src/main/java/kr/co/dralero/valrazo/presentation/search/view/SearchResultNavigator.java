/*
 * Contract for opening search results from a subcategory, a query and an origin.
 */
package kr.co.dralero.valrazo.presentation.search.view;

public interface SearchResultNavigator {

    void openSearchResult(int subCategory, String searchQuery, String origin);
}
