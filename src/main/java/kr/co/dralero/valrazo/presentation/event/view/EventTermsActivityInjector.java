/*
 * One static setter stores the given title string in an EventTermsActivity's termsTitle field,
 * null included.
 */
package kr.co.dralero.valrazo.presentation.event.view;

public abstract class EventTermsActivityInjector {
    public static void injectTermsTitle(EventTermsActivity eventTermsActivity, String termsTitle) {
        eventTermsActivity.termsTitle = termsTitle;
    }
}
