/*
 * RankingDetailHiltActivity.inject casts its generated component to this interface and passes
 * itself in.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose;

public interface RankingDetailActivityInjector {
    void injectRankingDetailActivity(RankingDetailActivity rankingDetailActivity);
}
