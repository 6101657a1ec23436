package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;
import l9.h_2;

/**
 * Base for ScrapActivity. Injection and lifecycleCallbacks wiring live here.
 */
public abstract class ScrapActivityBase extends BaseActivity implements n9.c_2 {
    public h_2 lifecycleCallbacks;
    public volatile l9.a_2 componentManager;
    /**
     * A final lock object, so every thread synchronizes on the same instance.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ScrapActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                ScrapActivityBase.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // The assignment happens only for an n9.b_2 application, because the && short-circuits.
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
                // Re-checked under the lock so only one instance is ever created.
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
            // Set before injecting, so a repeated context callback skips the second injection.
            injected = true;
            ((ScrapActivityComponent) v()).inject((ScrapActivity) n9.e_2.a(this));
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
        if (lifecycleCallbacks != null) {
            // Reached only when injectIfNeeded assigned lifecycleCallbacks.
            lifecycleCallbacks.a();
        }
    }
}
