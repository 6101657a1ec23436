/*
 * Base for ProductCompareDetailActivity, built on ScreenLogActivity, that connects it to
 * dependency injection. A listener registered in the constructor calls inject once a context
 * exists. inject takes the component from a lazily created ActivityComponentManager, casts it to
 * ProductCompareDetailActivityInjector and fills the members a single time. After super.onCreate,
 * the manager's saved-state holder is fetched and given creation extras when it is invalid, and
 * onDestroy clears that holder.
 */
package kr.co.dralero.valrazo.presentation.search.view;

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

public abstract class Hilt_ProductCompareDetailActivity extends ScreenLogActivity implements GeneratedComponentManagerHolder {

    public Hilt_ProductCompareDetailActivity() {
        // Registering here puts the listener in place before onCreate dispatches the
        // context-available event.
        registerContextListener();
    }

    /**
     * Volatile so that a manager written under the lock is seen fully built by readers that skip
     * the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set once before the first injection, so repeated calls to inject are no-ops.
     */
    public boolean injected = false;

    // Injects the members as soon as a context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Runs only when the application implements GeneratedComponentManager. Otherwise the holder stays null and
        // onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager()
                    .getSavedStateHandleHolder();
            // Only an invalid holder receives extras. A holder that already carries extras keeps
            // them.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock ensures that only one of two racing
                // threads builds the manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag flips before the cast that follows. If the component is not a
            // ProductCompareDetailActivityInjector, the cast throws and later calls still do
            // nothing.
            injected = true;
            ((ProductCompareDetailActivityInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The context-available event, and with it inject, has already run inside super.onCreate
        // before the holder is fetched here.
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null when the application is not GeneratedComponentManager.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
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
