package kr.co.dralero.valrazo.presentation.ranking.rankingcompose;

/**
 * inject() casts the fragment component to this type, so the component must implement it.
 */
public interface RankingBottomSheetFragmentInjector {
    void injectRankingBottomSheetFragment(RankingBottomSheetFragment rankingBottomSheetFragment);
}
