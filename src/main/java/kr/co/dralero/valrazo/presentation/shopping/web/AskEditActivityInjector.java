package kr.co.dralero.valrazo.presentation.shopping.web;

/**
 * AskEditActivityBase casts the activity's component to this type before injecting.
 */
public interface AskEditActivityInjector {

    void injectAskEditActivity(AskEditActivity askEditActivity);
}
