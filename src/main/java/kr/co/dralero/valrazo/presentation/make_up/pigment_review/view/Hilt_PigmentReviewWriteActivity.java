/*
 * Injects PigmentReviewWriteActivity exactly once through a context-available listener added in
 * the constructor. The injection casts the result of v() to PigmentReviewWriteActivityComponent.
 * One lazily built l9.a_2 serves both v() and onCreate. onCreate stores an l9.h_2 holder only when
 * the application is an n9.b_2, and onDestroy then calls a() on that holder.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class Hilt_PigmentReviewWriteActivity extends BaseActivity implements n9.c_2 {
    public volatile l9.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public l9.h_2 activityComponentHolder;
    public boolean injected = false;

    public Hilt_PigmentReviewWriteActivity() {
        registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        // Registered during construction, so injection needs no call from subclass code; the
        // delivered context is ignored.
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    private void injectIfNeeded() {
        // For any other application type, activityComponentHolder stays null, and onDestroy's null
        // check skips a().
        if (getApplication() instanceof n9.b_2) {
            activityComponentHolder = getComponentManager().b();
            if (activityComponentHolder.b()) {
                activityComponentHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Created lazily, double-checked under the lock.
    public final l9.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check, made under the lock, stops a thread that lost the race from
                // replacing an instance another thread already set.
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

    public void injectActivity() {
        if (!injected) {
            // Flipped before injecting, so any later call, from the listener or elsewhere, returns
            // at once.
            injected = true;
            ((PigmentReviewWriteActivityComponent) v()).injectPigmentReviewWriteActivity((PigmentReviewWriteActivity) n9.e_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed on, not dropped, to k9.a_2.a together with this
        // activity.
        return k9.a_2.a(
            this,
            super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base activity finishes its own creation first.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(activityComponentHolder != null) activityComponentHolder.a();
    }

    @Override
    public final Object v() {
        return getComponentManager().v();
    }
}
