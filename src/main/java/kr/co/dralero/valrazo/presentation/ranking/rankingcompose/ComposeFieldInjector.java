/*
 * Static setters that assign IntRouteFactory and LinkNavigator directly into fields of a
 * RankingBottomSheetFragment with no null check, so those fragment fields must stay visible to
 * this package.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose;

import app.intent.IntRouteFactory;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;

public abstract class ComposeFieldInjector {
    public static void injectIntRouteFactory(RankingBottomSheetFragment fragment, IntRouteFactory intRouteFactory) {
        fragment.intRouteFactory = intRouteFactory;
    }

    public static void injectLinkNavigator(RankingBottomSheetFragment fragment, LinkNavigator linkNavigator) {
        fragment.linkNavigator = linkNavigator;
    }
}
