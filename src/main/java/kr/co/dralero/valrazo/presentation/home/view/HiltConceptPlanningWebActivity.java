/*
 * Base activity that injects ConceptPlanningWebActivity through Hilt and keeps its saved-state
 * holder. The constructor registers a context-available listener that calls inject(). inject()
 * runs once and passes this activity, through ConceptPlanningWebActivityEntryPoint, to the
 * component from the lazily built ActivityComponentManager. For a GeneratedComponentManager
 * application, onCreate stores the manager's SavedStateHandleHolder and gives it the default
 * creation extras if it is invalid, and onDestroy clears it. ViewModel creation goes through a
 * Hilt activity factory wrapped around BaseActivity's default.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
public abstract class HiltConceptPlanningWebActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Null until componentManager() first runs; volatile so the unlocked read there sees a manager
     * fully built by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder componentManagerHolder;

    /**
     * Raised before the entry point call, so repeated inject() calls are no-ops even if the first
     * one threw.
     */
    public boolean injected = false;

    public HiltConceptPlanningWebActivity() {
        registerContextAvailableListener();
    }

    private void registerContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Double-checked: the outer test skips the lock once the manager is set, and the inner one
     * keeps two racing callers from each creating a manager.
     */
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // BaseActivity's factory becomes the delegate that the Hilt factory wraps.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ConceptPlanningWebActivityEntryPoint) generatedComponent()).injectConceptPlanningWebActivity((ConceptPlanningWebActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder stays null when the application is not an GeneratedComponentManager, so this check is needed.
        if (componentManagerHolder != null) {
            componentManagerHolder.clear();
        }
    }

    private void injectIfNeeded() {
        // The holder is set only for an GeneratedComponentManager application. Otherwise onCreate does nothing
        // further here.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManagerHolder = componentManager().getSavedStateHandleHolder();
            if (componentManagerHolder.isInvalid()) {
                componentManagerHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }
}
