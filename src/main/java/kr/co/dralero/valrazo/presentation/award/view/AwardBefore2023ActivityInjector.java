/*
 * One-method contract that receives an AwardBefore2023Activity instance to inject.
 */
package kr.co.dralero.valrazo.presentation.award.view;

public interface AwardBefore2023ActivityInjector {
    void injectAwardBefore2023Activity(AwardBefore2023Activity awardBefore2023Activity);
}
