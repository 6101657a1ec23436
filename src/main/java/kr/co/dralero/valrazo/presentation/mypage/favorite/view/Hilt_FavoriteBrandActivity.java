/*
 * Injects FavoriteBrandActivity once, through a listener registered in the constructor that casts
 * the result of v() to FavoriteBrandActivityComponent. One lazily created l9.a_2 backs v() and
 * onCreate. onCreate keeps an l9.h_2 holder only when the application is an n9.b_2, and onDestroy
 * calls a() on that holder when one exists.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class Hilt_FavoriteBrandActivity extends BaseActivity implements n9.c_2 {
    public volatile l9.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public l9.h_2 activityComponentHolder;
    public boolean injected = false;

    public Hilt_FavoriteBrandActivity() {
        registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        // Registering in the constructor means injection happens without subclass code asking for
        // it; the context parameter goes unused.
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
            // Only when b() returns true does c() receive the view-model creation extras.
            if (activityComponentHolder.b()) {
                activityComponentHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Created lazily, double-checked under the lock.
    public final l9.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Reached once; the volatile field makes the stored instance visible to the
                    // unlocked check in other threads.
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
            // Setting the flag first means even a failed injection is never retried by a later
            // call.
            injected = true;
            ((FavoriteBrandActivityComponent) v()).injectFavoriteBrandActivity((FavoriteBrandActivity) n9.e_2.a(this));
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
        // Placed after super.onCreate so that the base activity is fully created before the holder
        // is fetched.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null for applications that are not n9.b_2, so this a() call is skipped.
        if(activityComponentHolder != null) activityComponentHolder.a();
    }

    @Override
    public final Object v() {
        return getComponentManager().v();
    }
}
