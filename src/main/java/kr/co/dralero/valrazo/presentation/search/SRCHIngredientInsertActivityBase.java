/*
 * Sets up Hilt member injection for SRCHIngredientInsertActivity around a single
 * ActivityComponentManager that is built lazily. A listener added in the constructor calls inject
 * when the context becomes available; the first call casts the component to
 * SRCHIngredientInsertActivityComponent and injects this activity. During onCreate, the
 * SavedStateHandleHolder is taken from the manager and given creation extras if invalid, and
 * onDestroy clears it. Hilt's activity factory wraps the superclass view-model factory.
 */
package kr.co.dralero.valrazo.presentation.search;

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

// SRCHIngredientInsertActivity에 Hilt 의존성 주입을 제공하는 기본 클래스
public abstract class SRCHIngredientInsertActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so another thread's unlocked read in getComponentManager sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                SRCHIngredientInsertActivityBase.this.inject();
            }
        });
    }
    /**
     * Guards inject: it is set first, so the component is used at most once.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHolder;
    public SRCHIngredientInsertActivityBase() {
        registerInjectionListener();
    }

    private void injectIfNeeded() {
        // Runs after super.onCreate. An Application that is not an GeneratedComponentManager leaves savedStateHolder
        // null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = getComponentManager().getSavedStateHandleHolder();
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * The unlocked null test keeps the common path lock-free. The repeated test under
     * componentLock prevents two managers from being created by racing threads.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only through getComponentManager, while no manager has been stored.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // generatedComponent may be what first creates the manager. The cast fails with
            // ClassCastException for a component of another type.
            SRCHIngredientInsertActivityComponent component = (SRCHIngredientInsertActivityComponent) generatedComponent();
            component.inject((SRCHIngredientInsertActivity)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory delegates to the superclass factory passed in here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // AndroidX fires context-available listeners within super.onCreate, so fields are injected
        // before the holder is read.
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /** The component manager under the name GeneratedComponentManagerHolder declares. */
    @Override
    public final ActivityComponentManager componentManager() {
        return getComponentManager();
    }
}
