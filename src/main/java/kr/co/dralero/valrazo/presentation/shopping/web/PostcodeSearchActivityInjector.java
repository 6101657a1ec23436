package kr.co.dralero.valrazo.presentation.shopping.web;

/**
 * PostcodeSearchActivityBase casts the activity's component to this type before injecting.
 */
public interface PostcodeSearchActivityInjector {

    void injectPostcodeSearchActivity(PostcodeSearchActivity postcodeSearchActivity);
}
