/*
 * Static setter that stores a CommunityNavigator into an AwardDetailActivity field, without a null
 * check.
 */
package kr.co.dralero.valrazo.presentation.award.view;

import navigation.CommunityNavigator;

public abstract class AwardDetailActivityFieldInjector {
    public static void injectCommunityNavigator(AwardDetailActivity activity,
                                                CommunityNavigator communityNavigator) {
        activity.communityNavigator = communityNavigator;
    }
}
