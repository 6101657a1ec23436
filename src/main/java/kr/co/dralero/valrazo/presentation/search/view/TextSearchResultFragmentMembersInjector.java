/*
 * Two static setters for a TextSearchResultFragment: the FilterIntentFactory goes into
 * createCommunityBoardListIntent and the manager goes into myBraze. Each overwrites without a null
 * check.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import app.intent.FilterIntentFactory;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;

public abstract class TextSearchResultFragmentMembersInjector {

    public static void injectFirstDependency(TextSearchResultFragment instance, FilterIntentFactory filterIntentFactory) {
        instance.createCommunityBoardListIntent = filterIntentFactory;
    }

    public static void injectSecondDependency(TextSearchResultFragment instance, BrazeManager brazeManager) {
        instance.myBraze = brazeManager;
    }
}
