package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;
import l9.h_2;

/**
 * Base for EventApplyHistoryActivity. It injects members when the context becomes available and
 * drives lifecycleCallbacks.
 */
public abstract class EventApplyHistoryActivityBase extends BaseActivity implements n9.c_2 {
    public h_2 lifecycleCallbacks;
    public volatile l9.a_2 componentManager;
    /**
     * A final lock object guards the one-time creation of componentManager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public EventApplyHistoryActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                EventApplyHistoryActivityBase.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // lifecycleCallbacks is assigned only when the application is an n9.b_2. Otherwise it
        // stays null.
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
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public l9.a_2 createComponentManager() {
        // Called at most once per instance, from inside componentManagerLock.
        return new l9.a_2(this);
    }

    // Injects the activity's members once, when its context becomes available.
    public void inject() {
        if (!injected) {
            // Set before the inject call, so a repeated context callback does nothing.
            injected = true;
            ((EventApplyHistoryActivityComponent) v()).inject((EventApplyHistoryActivity) n9.e_2.a(this));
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
        // Skips the case where injectIfNeeded never assigned lifecycleCallbacks.
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.a();
        }
    }
}
