/*
 * One-method contract that receives an AwardFragment instance to inject.
 */
package kr.co.dralero.valrazo.presentation.award.view;

public interface AwardFragmentInjector {
    void injectAwardFragment(AwardFragment awardFragment);
}
