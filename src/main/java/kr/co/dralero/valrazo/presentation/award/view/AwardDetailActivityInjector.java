/*
 * One-method contract that receives an AwardDetailActivity instance to inject.
 */
package kr.co.dralero.valrazo.presentation.award.view;

public interface AwardDetailActivityInjector {
    void injectAwardDetailActivity(AwardDetailActivity awardDetailActivity);
}
