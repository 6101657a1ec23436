/*
 * The inject() method of AwardProductListActivityBase casts its component to this type and passes
 * the activity here.
 */
package kr.co.dralero.valrazo.presentation.award.view;

public interface AwardProductListActivityInjector {
    void injectAwardProductListActivity(AwardProductListActivity awardProductListActivity);
}
