/*
 * Base for AwardProductListActivity that sets up Hilt injection through an
 * ActivityComponentManager. The constructor registers a context-available listener, so inject()
 * runs the first time the activity gets a context. onCreate then takes the manager's
 * SavedStateHandleHolder and gives it ViewModel creation extras if it is invalid, and onDestroy
 * clears it. Every component lookup goes through the lazily built manager.
 */
package kr.co.dralero.valrazo.presentation.award.view;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class AwardProductListActivityBase extends BaseActivity implements
        GeneratedComponentManagerHolder {
    /**
     * Volatile, so a manager assigned under the lock is seen fully built by threads that read it
     * without locking.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;
    /**
     * This stays null until onCreate. It also stays null for good when the application is not a
     * GeneratedComponentManager.
     */
    public SavedStateHandleHolder componentHolder;

    public AwardProductListActivityBase() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        // Injects as soon as the activity has a context
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initializeComponent() {
        // If the application is not an GeneratedComponentManager, componentHolder stays null, and onDestroy allows
        // for that.
        if (!(getApplication() instanceof GeneratedComponentManager)) return;
        componentHolder = componentManager().getSavedStateHandleHolder();
        // Only an invalid holder gets extras. This gives SavedStateHandle-backed ViewModels the
        // creation extras they need.
        if (componentHolder.isInvalid()) {
            componentHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    // Lazily created with double-checked locking
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
            // The flag is set first, so a repeated context callback or a nested call does nothing.
            injected = true;
            ((AwardProductListActivityInjector) generatedComponent()).injectAwardProductListActivity((AwardProductListActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The activity's own default factory is passed in for DefaultViewModelFactories to wrap,
        // so ViewModel requests go through Hilt's factory.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (componentHolder != null) {
            // clear() releases the holder's state when the activity is destroyed.
            componentHolder.clear();
        }
    }
}
