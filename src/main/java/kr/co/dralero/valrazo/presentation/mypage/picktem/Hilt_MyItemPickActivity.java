package kr.co.dralero.valrazo.presentation.mypage.picktem;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

import l9.h_2;

/**
 * Base for MyItemPickActivity. Injection happens once, from the context-available listener, and
 * the component manager is created lazily.
 */
public abstract class Hilt_MyItemPickActivity
extends BaseActivity
implements n9.c_2 {
    public volatile l9.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected;
    public h_2 viewModelComponentHolder;

    public Hilt_MyItemPickActivity() {
        this.injected = false;
        this.registerContextListener();
    }

    private void registerContextListener() {
        // Members are injected as soon as a context becomes available
        this.addOnContextAvailableListener(new d.b_2(){

            @Override
            public void a(Context context) {
                Hilt_MyItemPickActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Assignment comes before the b() test, so the holder is kept for onDestroy even when b()
        // is false, as long as the application check passed.
        if (this.getApplication() instanceof n9.b_2 && (this.viewModelComponentHolder = this.getComponentManager().b()).b()) {
            this.viewModelComponentHolder.c(this.getDefaultViewModelCreationExtras());
        }
    }

    public final l9.a_2 getComponentManager() {
        // Double-checked locking on a volatile field; createComponentManager runs at most once per
        // instance.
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
        // Setting the flag first makes later calls no-ops. The cast fails if v() is not a
        // MyItemPickActivity_GeneratedInjector.
        if (!this.injected) {
            this.injected = true;
            ((MyItemPickActivity_GeneratedInjector)this.v()).inject((MyItemPickActivity) n9.e_2.a(this));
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
