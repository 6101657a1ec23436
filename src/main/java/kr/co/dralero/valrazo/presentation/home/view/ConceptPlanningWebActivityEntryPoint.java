/*
 * Cast target for generatedComponent() in HiltConceptPlanningWebActivity.inject(), which passes
 * the activity here to be injected.
 */
package kr.co.dralero.valrazo.presentation.home.view;

public interface ConceptPlanningWebActivityEntryPoint {
    void injectConceptPlanningWebActivity(ConceptPlanningWebActivity activity);
}
