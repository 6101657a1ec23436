/*
 * Static setter that stores a UserDataManager in an IngredientDictionaryActivity's userDataManager
 * field, with no checks.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import kr.co.dralero.valrazo.data.user.UserDataManager;

public abstract class IngredientDictionaryActivityFieldInjector {
    public static void injectUser(IngredientDictionaryActivity instance, UserDataManager userValue) {
        instance.userDataManager = userValue;
    }
}
