/*
 * Gives the shopping web activities per-instance Hilt wiring. The constructor registers a
 * context-available listener that runs injectDependencies, which injects through the component
 * held by a manager created at most once. After super.onCreate, initInjection takes the
 * SavedStateHandleHolder from that manager and gives it creation extras when it is invalid;
 * onDestroy clears that holder. View models are built through Hilt's activity factory, which is
 * wrapped around the superclass factory.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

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

public abstract class HiltShoppingWebActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Shared monitor for the second null check in getComponentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Declared volatile, so a reader outside the lock sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Stays null unless the application is an GeneratedComponentManager, which is why onDestroy checks it.
     */
    public SavedStateHandleHolder componentLifecycle;

    public HiltShoppingWebActivity() {
        registerContextListener();
    }

    /**
     * Calls injectDependencies virtually, so a subclass override runs instead of this class's
     * version.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                HiltShoppingWebActivity.this.injectDependencies();
            }
        });
    }

    private void initInjection() {
        // If the application is not an GeneratedComponentManager, this whole step is skipped.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentLifecycle = getComponentManager().getSavedStateHandleHolder();
            // A valid holder is left untouched; an invalid one receives the default view-model
            // creation extras.
            if (componentLifecycle.isInvalid()) {
                componentLifecycle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Lazily creates the component manager with double-checked locking.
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

    /** The same manager, under the name Hilt's GeneratedComponentManagerHolder gives it. */
    @Override
    public final ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Public and overridable; getComponentManager calls it at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public boolean injected = false;

    // Injects members once, when the context becomes available.
    public void injectDependencies() {
        // Both casts are checked at runtime, so a component lacking
        // ShoppingWebBaseActivityInjector, or a receiver that is not a ShoppingWebBaseActivity,
        // throws ClassCastException.
        if (!injected) {
            injected = true;
            ((ShoppingWebBaseActivityInjector) generatedComponent()).injectShoppingWebBaseActivity(
                    (ShoppingWebBaseActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to DefaultViewModelFactories.a, and its result becomes this activity's
        // default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; the component manager is created on demand if injection has
        // not already built it.
        initInjection();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (componentLifecycle != null) {
            componentLifecycle.clear();
        }
    }

    /**
     * Usable before onCreate, because the manager is built on first request.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
