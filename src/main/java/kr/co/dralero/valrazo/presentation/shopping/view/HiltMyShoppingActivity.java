/*
 * Base activity that injects a MyShoppingActivity from a Hilt activity component. The constructor
 * registers a context-available listener that calls inject, and inject gets the component through
 * a lazily created, lock-guarded manager. After super.onCreate the manager's
 * SavedStateHandleHolder is bound for view-model creation extras, and onDestroy clears it. The
 * injected flag, componentManager and lifecycleHandle carry the state between these steps.
 */
package kr.co.dralero.valrazo.presentation.shopping.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class HiltMyShoppingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder lifecycleHandle;
    public boolean injected = false;

    public HiltMyShoppingActivity() {
        super();
        registerContextListener();
    }

    // Injects as soon as the activity has a context.
    private void registerContextListener() {
        // The listener fires while the base onCreate runs, so fields are injected before any
        // subclass code after super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void setupViewModelComponent() {
        // Skipped when the Application is not a generated component manager; lifecycleHandle then
        // stays null, which is why onDestroy checks it.
        if (getApplication() instanceof GeneratedComponentManager) {
            lifecycleHandle = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only while the holder reports itself invalid; a valid holder is
            // left unchanged.
            if (lifecycleHandle.isInvalid()) {
                lifecycleHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Double-checked locking so the manager is created only once.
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

    /**
     * Create a new ActivityComponentManager
     * Override to provide your custom ActivityComponentManager
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The flag is set before the component call, so repeated context callbacks, or a retry
        // after a failing injection, never inject twice.
        if (!injected) {
            injected = true;
            ((MyShoppingActivityInjector) generatedComponent())
                    .inject((MyShoppingActivity) UnsafeCasts.unsafeCast(this));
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
        super.onCreate(savedInstanceState);
        setupViewModelComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lifecycleHandle != null) {
            lifecycleHandle.clear();
        }
    }

    /**
     * Get the raw generated component.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
