package kr.co.dralero.valrazo.presentation.ingredient.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.m1_2;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

/**
 * Base for the activity: injects dependencies into the concrete subclass and keeps the saved-state
 * holder taken from the component manager.
 */
public abstract class Hilt_IngredientDetailActivity extends BaseActivity implements n9.c_2 {

    public l9.h_2 savedStateHandleHolder;

    public volatile l9.a_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_IngredientDetailActivity() {
        init();
    }

    private void init() {
        // Registered in the constructor so it is in place before the context first becomes
        // available.
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                Hilt_IngredientDetailActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only applications implementing n9.b_2 get a holder; otherwise it stays null and
        // onDestroy skips it.
        if (getApplication() instanceof n9.b_2) {
            this.savedStateHandleHolder = componentManager().b();
            if (this.savedStateHandleHolder.b()) {
                this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final l9.a_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public l9.a_2 createComponentManager() {
        return new l9.a_2(this);
    }

    public void inject() {
        // Guards against injecting twice if this is called again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((IngredientDetailActivityInjector) v()).inject((IngredientDetailActivity) n9.e_2.a(this));
    }

    @Override
    public m1_2.c_2 getDefaultViewModelProviderFactory() {
        return k9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released only here; null when the application check skipped creating it.
        l9.h_2 activityComponentHolder = this.savedStateHandleHolder;
        if (activityComponentHolder != null) {
            activityComponentHolder.a();
        }
    }

    @Override
    public final Object v() {
        return componentManager().v();
    }
}
