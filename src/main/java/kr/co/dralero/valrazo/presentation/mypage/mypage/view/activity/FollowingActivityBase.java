package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;
import l9.h_2;

/**
 * Base for FollowingActivity. It injects members once and ties lifecycleCallbacks to onCreate and
 * onDestroy.
 */
public abstract class FollowingActivityBase extends BaseActivity implements n9.c_2 {
    public h_2 lifecycleCallbacks;
    /**
     * Volatile so a thread taking the lock-free path sees a fully published instance.
     */
    public volatile l9.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public FollowingActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                FollowingActivityBase.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof n9.b_2 && (lifecycleCallbacks = getComponentManager().b()).b()) {
            lifecycleCallbacks.c(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object v() {
        return getComponentManager().v();
    }

    public final l9.a_2 getComponentManager() {
        // Fast path: once componentManager is set, no lock is taken.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check under the lock keeps creation to a single instance.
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
            // The flag flips before injecting, so repeated callbacks inject only once.
            injected = true;
            ((FollowingActivityComponent) v()).inject((FollowingActivity) n9.e_2.a(this));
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
        // Null whenever the application is not an n9.b_2, so the call is skipped.
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.a();
        }
    }
}
