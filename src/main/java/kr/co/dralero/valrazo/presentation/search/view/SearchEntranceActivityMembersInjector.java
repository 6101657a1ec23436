/*
 * Static setter that stores a ShortcutIntentFactory in a SearchEntranceActivity's field. It
 * neither checks for null nor guards against repeat calls.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import app.intent.ShortcutIntentFactory;

public abstract class SearchEntranceActivityMembersInjector {

    public static void injectFirstDependency(SearchEntranceActivity instance, ShortcutIntentFactory shortcutIntentFactory) {
        instance.shortcutIntentFactory = shortcutIntentFactory;
    }
}
