/*
 * Static setters that put the editor intent factory, the plus-intent creator and the main-tab
 * navigator into SubscribingEditorActivity fields. Each writes its own field, so the calls can
 * come in any order.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import navigation.CreatePlusIntent;
import app.intent.EditorIntentFactory;
import app.intent.MainTabNavigator;

public abstract class SubscribingEditorActivityInjector {
    /**
     * Direct field write with no null check.
     */
    public static void injectEditorIntentFactory(SubscribingEditorActivity subscribingEditorActivity, EditorIntentFactory editorIntentFactory) {
        subscribingEditorActivity.editorIntentFactory = editorIntentFactory;
    }

    public static void injectCreatePlusIntent(SubscribingEditorActivity subscribingEditorActivity, CreatePlusIntent createPlusIntent) {
        subscribingEditorActivity.createPlusIntent = createPlusIntent;
    }

    /**
     * Overwrites any navigator stored earlier.
     */
    public static void injectMainTabNavigator(SubscribingEditorActivity subscribingEditorActivity, MainTabNavigator mainTabNavigator) {
        subscribingEditorActivity.mainTabNavigator = mainTabNavigator;
    }
}
