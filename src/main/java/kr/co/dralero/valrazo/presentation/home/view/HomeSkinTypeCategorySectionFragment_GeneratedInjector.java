package kr.co.dralero.valrazo.presentation.home.view;

/**
 * The fragment component cast to this type injects a HomeSkinTypeCategorySectionFragment (the
 * component's dispatchHomeSkinTypeCategorySectionFragment sets its fields through
 * HomeSkinTypeCategorySectionFragmentInjector).
 */
public interface HomeSkinTypeCategorySectionFragment_GeneratedInjector {
    void dispatchHomeSkinTypeCategorySectionFragment(HomeSkinTypeCategorySectionFragment fragment);
}
