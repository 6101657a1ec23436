/*
 * Provides Hilt member injection for ProductRequestActivity by way of one lazily made
 * ActivityComponentManager. A context-available listener registered in the constructor calls
 * inject, which acts only once, casting the component to ProductRequestActivityComponent and this
 * object to ProductRequestActivity. Once super.onCreate returns, injectIfNeeded reads the
 * manager's SavedStateHandleHolder and supplies creation extras when it is invalid, and onDestroy
 * clears the holder. Hilt's activity factory wraps the superclass view-model factory.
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

// ProductRequestActivity에 Hilt 의존성 주입을 제공하는 기본 클래스
public abstract class ProductRequestActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the double-checked read in getComponentManager never observes a partly built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ProductRequestActivityBase.this.inject();
            }
        });
    }
    /**
     * Assigned before injection begins, so any later inject call returns without touching the
     * fields.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHolder;
    public ProductRequestActivityBase() {
        registerInjectionListener();
    }

    private void injectIfNeeded() {
        // If the Application is not an GeneratedComponentManager, nothing is assigned and savedStateHolder stays
        // null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = getComponentManager().getSavedStateHandleHolder();
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * When two threads race, the re-check under componentLock ensures only the first assigns a
     * manager. Once it is set, callers skip the lock.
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
     * Runs only while componentManager is null, under the lock in getComponentManager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Reading the component can trigger creation of the manager. The cast throws
            // ClassCastException if the component is not a ProductRequestActivityComponent.
            ProductRequestActivityComponent component = (ProductRequestActivityComponent) generatedComponent();
            component.inject((ProductRequestActivity)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt's factory as the fallback it delegates to.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Context-available listeners fire inside super.onCreate, so injected fields exist before
        // injectIfNeeded.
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
