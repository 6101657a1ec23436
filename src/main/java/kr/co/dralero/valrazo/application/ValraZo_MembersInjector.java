/*
 * Writes ValraZo's lateinit fields directly, with one static setter per field. They must run
 * before ValraZo.onCreate reaches its callbacks loop after super.onCreate, or that read throws for
 * an uninitialized lateinit.
 */
package kr.co.dralero.valrazo.application;

import android.app.Application;
import android.content.SharedPreferences;
import java.util.Set;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;

/**
 * Sets ValraZo's injected fields, one static method a field, as the component's injectValraZo
 * calls them.
 */
public final class ValraZo_MembersInjector {
    private ValraZo_MembersInjector() {
    }

    public static void injectSharedPreferences(ValraZo instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectBrazeManager(ValraZo instance, BrazeManager brazeManager) {
        instance.brazeManager = brazeManager;
    }

    /**
     * ValraZo registers each element of this set as an activity lifecycle callback in onCreate.
     */
    public static void injectCallbacks(ValraZo instance, Set<Application.ActivityLifecycleCallbacks> callbacks) {
        instance.callbacks = callbacks;
    }
}
