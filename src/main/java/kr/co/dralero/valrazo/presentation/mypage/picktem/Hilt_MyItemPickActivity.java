/*
 * Base class that fills MyItemPickActivity's fields from an activity component built on first use.
 * A context listener registered in the constructor calls inject, which runs only once. After
 * super.onCreate, the component manager's SavedStateHandleHolder is fetched and given the default
 * ViewModel creation extras if it is invalid, and onDestroy clears that holder.
 * getComponentManager builds a single ActivityComponentManager, which generatedComponent then
 * uses.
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
public abstract class Hilt_MyItemPickActivity
extends BaseActivity
implements GeneratedComponentManagerHolder {
    /**
     * Volatile and written only inside the componentLock block, so readers never see a half-built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before injecting, so repeated context callbacks inject once and a failed injection
     * is not attempted again.
     */
    public boolean injected;
    public SavedStateHandleHolder viewModelComponentHolder;

    public Hilt_MyItemPickActivity() {
        this.injected = false;
        this.registerContextListener();
    }

    private void registerContextListener() {
        // Members are injected as soon as a context becomes available
        this.addOnContextAvailableListener(new OnContextAvailableListener(){

            @Override
            public void onContextAvailable(Context context) {
                Hilt_MyItemPickActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // If the application is not a GeneratedComponentManager, the right side never runs and
        // viewModelComponentHolder keeps its null value.
        if (this.getApplication() instanceof GeneratedComponentManager && (this.viewModelComponentHolder = this.getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.viewModelComponentHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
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
            ((MyItemPickActivity_GeneratedInjector)this.generatedComponent()).inject((MyItemPickActivity) UnsafeCasts.unsafeCast(this));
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
        // This is null if onCreate never ran or if the application is not a
        // GeneratedComponentManager, because only injectIfNeeded assigns it.
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }
}
