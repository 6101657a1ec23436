package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;
import l9.h_2;

/**
 * Base for SettingActivity. It injects members once and ties lifecycleCallbacks to onCreate and
 * onDestroy.
 */
public abstract class SettingActivityBase extends BaseActivity implements n9.c_2 {
    public h_2 lifecycleCallbacks;
    /**
     * Volatile so the lock-free first check sees a fully published instance.
     */
    public volatile l9.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public SettingActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Registered at construction so injection runs when the context becomes available.
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                SettingActivityBase.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // lifecycleCallbacks is assigned only when the application is an n9.b_2. Otherwise it
        // stays null.
        if (getApplication() instanceof n9.b_2 && (lifecycleCallbacks = getComponentManager().b()).b()) {
            lifecycleCallbacks.c(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object v() {
        return getComponentManager().v();
    }

    public final l9.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The double check under the lock keeps creation to one instance per activity.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public l9.a_2 createComponentManager() {
        return new l9.a_2(this);
    }

    // Injects the activity's members once, when its context becomes available.
    public void inject() {
        if (!injected) {
            injected = true;
            ((SettingActivityComponent) v()).inject((SettingActivity) n9.e_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.a();
        }
    }
}
