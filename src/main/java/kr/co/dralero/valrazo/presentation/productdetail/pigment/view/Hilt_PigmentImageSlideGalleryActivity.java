package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

import l9.h_2;

/**
 * Base for PigmentImageSlideGalleryActivity. Injection runs once, from the context-available
 * listener, and the component manager is built on first use.
 */
public abstract class Hilt_PigmentImageSlideGalleryActivity
extends BaseActivity
implements n9.c_2 {
    public volatile l9.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected;
    public h_2 viewModelComponentHolder;

    public Hilt_PigmentImageSlideGalleryActivity() {
        this.injected = false;
        this.registerContextListener();
    }

    private void registerContextListener() {
        // Members are injected as soon as a context becomes available
        this.addOnContextAvailableListener(new d.b_2(){

            @Override
            public void a(Context context) {
                Hilt_PigmentImageSlideGalleryActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // The holder is set before its b() test, so it survives for onDestroy whenever the
        // application check passes, even when b() is false.
        if (this.getApplication() instanceof n9.b_2 && (this.viewModelComponentHolder = this.getComponentManager().b()).b()) {
            this.viewModelComponentHolder.c(this.getDefaultViewModelCreationExtras());
        }
    }

    public final l9.a_2 getComponentManager() {
        // Double-checked locking: the volatile read avoids the lock after creation, and
        // createComponentManager runs at most once.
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

    public l9.a_2 createComponentManager() {
        return new l9.a_2(this);
    }

    @Override
    public final Object v() {
        return this.getComponentManager().v();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Setting the flag first turns repeat calls into no-ops. The cast fails if v() is not a
        // PigmentImageSlideGalleryActivity_GeneratedInjector.
        if (!this.injected) {
            this.injected = true;
            ((PigmentImageSlideGalleryActivity_GeneratedInjector)this.v()).inject((PigmentImageSlideGalleryActivity) n9.e_2.a(this));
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
        h_2 activityComponentHolder = this.viewModelComponentHolder;
        // Null if onCreate never ran or the application check failed.
        if (activityComponentHolder != null) {
            activityComponentHolder.a();
        }
    }
}
