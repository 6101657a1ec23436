/*
 * Base class for IngredientDetailActivity that connects it to Hilt. A context-available listener
 * registered in the constructor calls inject. inject gets the activity component through a lazily
 * built ActivityComponentManager and passes the subclass instance to
 * IngredientDetailActivityInjector. onCreate then takes a SavedStateHandleHolder from the same
 * manager, and onDestroy clears it, while ViewModels come from a factory that wraps the superclass
 * default.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class Hilt_IngredientDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager that
     * another thread wrote.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject so this instance is injected at most once; it is set before the injection
     * call, so an injection that throws is not retried.
     */
    public boolean injected = false;

    public Hilt_IngredientDetailActivity() {
        // Registering here runs inject once the activity's context is available, which happens
        // inside super.onCreate, so subclass code after that call sees injected fields.
        init();
    }

    private void init() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_IngredientDetailActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only applications implementing GeneratedComponentManager get a holder; otherwise it stays null and
        // onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((IngredientDetailActivityInjector) generatedComponent()).inject((IngredientDetailActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt builds its own ViewModels and passes other requests
        // to that factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityComponentHolder = this.savedStateHandleHolder;
        if (activityComponentHolder != null) {
            // Cleared only after super.onDestroy has finished, so the holder is intact during the
            // superclass teardown.
            activityComponentHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
