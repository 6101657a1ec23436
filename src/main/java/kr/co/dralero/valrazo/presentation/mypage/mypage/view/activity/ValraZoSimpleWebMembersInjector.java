/*
 * Static setter that writes the given LinkNavigator straight into the linkNavigator field of a
 * ValraZoSimpleWebActivity, with no null check.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;

public abstract class ValraZoSimpleWebMembersInjector {

    public static void injectLinkRouter(ValraZoSimpleWebActivity instance, LinkNavigator linkNavigator) {
        instance.linkNavigator = linkNavigator;
    }
}
