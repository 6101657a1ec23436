/*
 * Contract whose one method takes an EventTermsActivity; InjectableEventTermsActivity casts its
 * component to this type to inject itself.
 */
package kr.co.dralero.valrazo.presentation.event.view;

public interface EventTermsInjectorEntry {
    void injectEventTerms(EventTermsActivity eventTermsActivity);
}
