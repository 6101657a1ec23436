/*
 * Declares one method that injects dependencies into a ScrapReviewFragment.
 */
package kr.co.dralero.valrazo.presentation.search;

public interface ScrapReviewFragmentComponent {

    void injectScrapReviewFragment(ScrapReviewFragment instance);
}
