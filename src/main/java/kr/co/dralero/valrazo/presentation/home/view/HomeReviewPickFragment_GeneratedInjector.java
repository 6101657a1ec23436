package kr.co.dralero.valrazo.presentation.home.view;

/**
 * The fragment component cast to this type injects a HomeReviewPickFragment (the component's
 * onHomeReviewPickFragment sets its fields through HomeReviewPickFragmentInjector).
 */
public interface HomeReviewPickFragment_GeneratedInjector {
    void onHomeReviewPickFragment(HomeReviewPickFragment fragment);
}
