/*
 * Two static setters that store a LinkNavigator and a CommunityNavigator in a
 * ConceptPlanningWebActivity's fields by plain assignment. Order is free, a repeat call
 * overwrites, and null is kept as given.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import community.CommunityNavigator;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;

public abstract class ConceptPlanningWebActivityInjector {
    public static void injectFirstDependency(
            ConceptPlanningWebActivity instance,
            LinkNavigator linkNavigator) {
        instance.linkNavigator = linkNavigator;
    }

    public static void injectSecondDependency(
            ConceptPlanningWebActivity instance,
            CommunityNavigator communityNavigator) {
        instance.communityNavigator = communityNavigator;
    }
}
