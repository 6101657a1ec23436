/*
 * Contract for a component that injects a TextSearchResultActivity's fields.
 */
package kr.co.dralero.valrazo.presentation.search.view;

public interface TextSearchResultActivityInjector {
    void inject(TextSearchResultActivity activity);
}
