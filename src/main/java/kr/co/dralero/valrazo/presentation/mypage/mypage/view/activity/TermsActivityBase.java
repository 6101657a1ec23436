package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;
import l9.h_2;

/**
 * Base for TermsActivity. It injects members once and drives lifecycleCallbacks across onCreate
 * and onDestroy.
 */
public abstract class TermsActivityBase extends BaseActivity implements n9.c_2 {
    public h_2 lifecycleCallbacks;
    /**
     * Volatile so the first unlocked null check sees a fully built object.
     */
    public volatile l9.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public TermsActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                TermsActivityBase.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // The assignment happens only when the application is an n9.b_2, because the &&
        // short-circuits.
        if (getApplication() instanceof n9.b_2 && (lifecycleCallbacks = getComponentManager().b()).b()) {
            lifecycleCallbacks.c(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object v() {
        return getComponentManager().v();
    }

    public final l9.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock keeps creation to one instance.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public l9.a_2 createComponentManager() {
        return new l9.a_2(this);
    }

    // Injects the activity's members once, when its context becomes available.
    public void inject() {
        if (!injected) {
            // The flag flips before injecting, so repeated context callbacks inject only once.
            injected = true;
            ((TermsActivityComponent) v()).inject((TermsActivity) n9.e_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null unless injectIfNeeded assigned it, in which case the call is skipped.
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.a();
        }
    }
}
