/*
 * Injects PigmentReviewDetailActivity once and manages a per-activity holder. A listener added in
 * the constructor calls injectActivity, which casts the result of v() to
 * PigmentReviewDetailActivityComponent and passes this activity in. onCreate stores an l9.h_2
 * holder only when the application is an n9.b_2, and onDestroy calls a() on that holder if one was
 * stored. All of these paths share one lazily created l9.a_2.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class Hilt_PigmentReviewDetailActivity extends BaseActivity implements n9.c_2 {
    public volatile l9.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public l9.h_2 activityComponentHolder;
    public boolean injected = false;

    public Hilt_PigmentReviewDetailActivity() {
        registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        // Added in the constructor, so the listener is in place before any context is delivered;
        // the context argument itself is unused.
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof n9.b_2) {
            activityComponentHolder = getComponentManager().b();
            if (activityComponentHolder.b()) {
                // The creation extras reach c() only when the holder's b() returns true.
                activityComponentHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Created lazily, double-checked under the lock.
    public final l9.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Because the field is volatile, the unlocked first check sees a fully built
                    // instance; the inner check stops two racing threads from each creating one.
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
            // The flag is set before the call, so a repeat call does nothing even if the first
            // injection threw.
            injected = true;
            ((PigmentReviewDetailActivityComponent) v()).injectPigmentReviewDetailActivity((PigmentReviewDetailActivity) n9.e_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k9.a_2.a(
            this,
            super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null when the application was not an n9.b_2, and in that case a() is
        // skipped.
        if(activityComponentHolder != null) activityComponentHolder.a();
    }

    @Override
    public final Object v() {
        return getComponentManager().v();
    }
}
