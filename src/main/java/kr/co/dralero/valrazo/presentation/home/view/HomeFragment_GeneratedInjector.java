package kr.co.dralero.valrazo.presentation.home.view;

/**
 * The fragment component cast to this type injects a HomeFragment (the component's
 * dispatchHomeFragment sets its fields through HomeFragmentInjector).
 */
public interface HomeFragment_GeneratedInjector {
    void dispatchHomeFragment(HomeFragment homeFragment);
}
