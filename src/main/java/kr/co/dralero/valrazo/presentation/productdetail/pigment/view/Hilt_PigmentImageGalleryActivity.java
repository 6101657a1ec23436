/*
 * Base class that fills PigmentImageGalleryActivity's fields from an activity component built on
 * first use. A context listener added in the constructor calls inject, which acts only on its
 * first call. onCreate, after the superclass, gives the component manager's SavedStateHandleHolder
 * the default ViewModel creation extras when the holder is invalid, and onDestroy clears it.
 * componentManager creates one ActivityComponentManager per instance, and generatedComponent reads
 * from it.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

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
public abstract class Hilt_PigmentImageGalleryActivity
extends BaseActivity
implements GeneratedComponentManagerHolder {
    /**
     * Written only inside the componentLock block. Volatile so that the unlocked first check reads
     * a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injection call, so a repeated context callback does nothing and a thrown
     * injection is not retried.
     */
    public boolean injected;
    public SavedStateHandleHolder viewModelComponentHolder;

    public Hilt_PigmentImageGalleryActivity() {
        this.injected = false;
        this.registerContextListener();
    }

    private void registerContextListener() {
        // Members are injected as soon as a context becomes available
        this.addOnContextAvailableListener(new OnContextAvailableListener(){

            @Override
            public void onContextAvailable(Context context) {
                Hilt_PigmentImageGalleryActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Short-circuit: when the application is not a GeneratedComponentManager, the holder is
        // never fetched and stays null. A holder that is already valid keeps its existing extras.
        if (this.getApplication() instanceof GeneratedComponentManager && (this.viewModelComponentHolder = this.componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.viewModelComponentHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                // Re-checked under the lock, so two threads racing past the first check still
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
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PigmentImageGalleryActivity_GeneratedInjector)this.generatedComponent()).inject((PigmentImageGalleryActivity) UnsafeCasts.unsafeCast(this));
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
