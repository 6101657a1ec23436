/*
 * Hilt base for IngredientSearchResultActivity. The constructor registers a context listener, so
 * inject runs when the activity gets its context, before onCreate runs. onCreate then takes the
 * SavedStateHandleHolder from the lazily created ActivityComponentManager, and onDestroy clears
 * it. generatedComponent is cast to IngredientSearchResultActivityInjector to fill the activity's
 * fields.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view;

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

public abstract class Hilt_IngredientSearchResultActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Built on first use by getComponentManager; volatile so the lock-free read sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so the fields are filled only once.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_IngredientSearchResultActivity() {
        // Done in the constructor so the listener is in place before the framework makes a context
        // available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                // Later context callbacks do nothing because inject checks its flag.
                inject();
            }
        });
    }

    private void injectWhenReady() {
        // Skipped unless the application implements GeneratedComponentManager. savedStateHandleHolder then stays
        // null, and onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default ViewModel creation extras before
            // anything reads it.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the inner check under the lock ensures only one manager is
        // created even with concurrent first calls.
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
        if (!this.injected) {
            // Set before the component is asked, so repeat calls return at once and a failed
            // injection is not retried.
            this.injected = true;
            ((IngredientSearchResultActivityInjector) generatedComponent()).inject((IngredientSearchResultActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory for this activity's view models, with the superclass factory passed in as
        // the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectWhenReady();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityComponentHolder = this.savedStateHandleHolder;
        // Null when the application is not an GeneratedComponentManager, because injectWhenReady then assigns
        // nothing.
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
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
