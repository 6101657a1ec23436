package kr.co.dralero.valrazo.presentation.mypage.picktem;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

import l9.h_2;

/**
 * Base for CompatibilityResultActivity. Injection happens once, from the context-available
 * listener. The component manager is built lazily on first use.
 */
public abstract class Hilt_CompatibilityResultActivity
extends BaseActivity
implements n9.c_2 {
    public volatile l9.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected;
    public h_2 viewModelComponentHolder;

    public Hilt_CompatibilityResultActivity() {
        this.injected = false;
        this.registerContextListener();
    }

    private void registerContextListener() {
        // Members are injected as soon as a context becomes available
        this.addOnContextAvailableListener(new d.b_2(){

            @Override
            public void a(Context context) {
                Hilt_CompatibilityResultActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // The holder is assigned before its b() is tested. So it is set whenever the application
        // check passes, even if b() returns false, and onDestroy relies on that.
        if (this.getApplication() instanceof n9.b_2 && (this.viewModelComponentHolder = this.getComponentManager().b()).b()) {
            this.viewModelComponentHolder.c(this.getDefaultViewModelCreationExtras());
        }
    }

    public final l9.a_2 getComponentManager() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and
        // createComponentManager runs at most once per instance.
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
        // The flag is set before injecting, so a repeat call is a no-op. The cast fails if v()
        // does not return this injector type.
        if (!this.injected) {
            this.injected = true;
            ((CompatibilityResultActivity_GeneratedInjector)this.v()).inject((CompatibilityResultActivity) n9.e_2.a(this));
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
        // Null when onCreate never ran or the application was not an n9.b_2.
        if (activityComponentHolder != null) {
            activityComponentHolder.a();
        }
    }
}
