/*
 * RankingHomeHiltActivity.inject casts its generated component to this interface and calls its one
 * method.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view;

public interface RankingActivityInjector {
    void injectRankingActivity(RankingActivity rankingActivity);
}
