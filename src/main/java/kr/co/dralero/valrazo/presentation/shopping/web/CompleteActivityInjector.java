package kr.co.dralero.valrazo.presentation.shopping.web;

/**
 * CompleteActivityBase casts the activity's component to this type before injecting.
 */
public interface CompleteActivityInjector {

    void injectCompleteActivity(CompleteActivity completeActivity);
}
