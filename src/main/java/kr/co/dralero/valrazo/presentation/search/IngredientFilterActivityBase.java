/*
 * Gives IngredientFilterActivity Hilt member injection through an ActivityComponentManager that is
 * built on first use and shared by inject, generatedComponent and componentManager. The
 * constructor adds a context-available listener, and its single effective inject call casts the
 * component to IngredientFilterActivityComponent before injecting this activity. In onCreate, the
 * SavedStateHandleHolder is fetched from the manager and given creation extras when invalid, and
 * onDestroy clears it. View models come from Hilt's activity factory layered over the superclass
 * factory.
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

// IngredientFilterActivity에 Hilt 의존성 주입을 제공하는 기본 클래스
public abstract class IngredientFilterActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so a manager published by one thread is seen fully built by the unlocked
     * read in getComponentManager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                IngredientFilterActivityBase.this.inject();
            }
        });
    }
    /**
     * Stops a second context-available callback from running injection again; it is set before the
     * component is used.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHolder;
    public IngredientFilterActivityBase() {
        registerInjectionListener();
    }

    private void injectIfNeeded() {
        // Runs after super.onCreate. It is skipped entirely for an Application that is not an
        // GeneratedComponentManager.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = getComponentManager().getSavedStateHandleHolder();
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * The first null check avoids locking once the manager is set. The second check, under
     * componentLock, ensures only one manager is ever assigned when threads race.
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
     * An overridable hook that getComponentManager invokes only while componentManager is still
     * null.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Obtaining the component may create the manager through getComponentManager. A
            // component that does not implement IngredientFilterActivityComponent makes this cast
            // throw.
            IngredientFilterActivityComponent component = (IngredientFilterActivityComponent) generatedComponent();
            component.inject((IngredientFilterActivity)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate of Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listener dispatch happens inside super.onCreate, so injection is complete before the
        // holder is fetched.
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
