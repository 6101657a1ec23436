/*
 * One-method contract that receives an AwardDetailSubTabFragment instance to inject.
 */
package kr.co.dralero.valrazo.presentation.award.view;

public interface AwardDetailSubTabFragmentInjector {
    void injectAwardDetailSubTabFragment(AwardDetailSubTabFragment awardDetailSubTabFragment);
}
