/*
 * Field injection runs through a component manager that is built lazily and shared under a lock.
 * The constructor registers a listener whose only job is to call inject(), which casts the
 * component to the entry point and injects MainActivity at most once. onCreate then takes the
 * saved-state holder from that manager, but only when the application is a
 * GeneratedComponentManager, and onDestroy clears it.
 */
package kr.co.dralero.valrazo.presentation.main.view;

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
/**
 * Base for MainActivity. It injects fields once a context is available and wraps the default
 * view model factory.
 */
public abstract class HiltMainActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder componentManagerHolder;

    /**
     * Set before the injection call, so any later inject() call, from the listener or elsewhere,
     * does nothing.
     */
    public boolean injected = false;

    public HiltMainActivity() {
        // Registered in the constructor so injection runs as soon as the activity gets a context,
        // before code in a subclass's onCreate reads injected fields.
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

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field and the lock together mean every caller gets
        // the same manager, built on first use.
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
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MainActivityEntryPoint) generatedComponent()).injectMain((MainActivity) UnsafeCasts.unsafeCast(this));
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
        // Null when the application is not an GeneratedComponentManager, because injectIfNeeded() then never assigns
        // it.
        if (componentManagerHolder != null) {
            componentManagerHolder.clear();
        }
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManagerHolder = componentManager().getSavedStateHandleHolder();
            // The creation extras are set only while the holder is invalid, so a holder that
            // already has its extras keeps them.
            if (componentManagerHolder.isInvalid()) {
                componentManagerHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }
}
