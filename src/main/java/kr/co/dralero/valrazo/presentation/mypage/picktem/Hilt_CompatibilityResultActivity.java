/*
 * Base class that fills CompatibilityResultActivity's fields from an activity component built on
 * first use. The constructor registers a context listener that calls inject once a context exists.
 * onCreate then links the component manager's SavedStateHandleHolder to the default ViewModel
 * creation extras, and onDestroy clears that holder. getComponentManager creates one
 * ActivityComponentManager per instance, which both generatedComponent and the ViewModel setup
 * use. The default ViewModel factory is wrapped by DefaultViewModelFactories.
 */
package kr.co.dralero.valrazo.presentation.mypage.picktem;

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
public abstract class Hilt_CompatibilityResultActivity
extends BaseActivity
implements GeneratedComponentManagerHolder {
    /**
     * Assigned once, under componentLock. Being volatile, a thread that reads it as non-null also
     * sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before the injection runs. A second call therefore does nothing, and an
     * injection that throws is not retried.
     */
    public boolean injected;
    public SavedStateHandleHolder viewModelComponentHolder;

    public Hilt_CompatibilityResultActivity() {
        this.injected = false;
        this.registerContextListener();
    }

    private void registerContextListener() {
        // Members are injected as soon as a context becomes available
        this.addOnContextAvailableListener(new OnContextAvailableListener(){

            @Override
            public void onContextAvailable(Context context) {
                Hilt_CompatibilityResultActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // The && short-circuits: when the application is not a GeneratedComponentManager, the
        // holder is never fetched and the field stays null. Only a holder that reports itself
        // invalid is given the extras.
        if (this.getApplication() instanceof GeneratedComponentManager && (this.viewModelComponentHolder = this.getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.viewModelComponentHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                // This second check inside the lock means two threads that both saw null still
                // create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((CompatibilityResultActivity_GeneratedInjector)this.generatedComponent()).inject((CompatibilityResultActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityComponentHolder = this.viewModelComponentHolder;
        // Null when onCreate never ran or the application was not an GeneratedComponentManager.
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }
}
