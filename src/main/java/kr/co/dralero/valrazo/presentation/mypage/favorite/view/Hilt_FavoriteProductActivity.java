/*
 * Injects FavoriteProductActivity once, by casting the result of v() to
 * FavoriteProductActivityComponent from a listener added in the constructor. The same lazily
 * created l9.a_2 feeds v() and onCreate. onCreate stores an l9.h_2 holder only for an n9.b_2
 * application, and onDestroy calls a() on that holder if it was set.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class Hilt_FavoriteProductActivity extends BaseActivity implements n9.c_2 {
    public volatile l9.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public l9.h_2 activityComponentHolder;
    public boolean injected = false;

    public Hilt_FavoriteProductActivity() {
        registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        // Added during construction, so it exists before any context arrives; the context passed
        // in is not used.
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    private void injectIfNeeded() {
        // If the application is some other type, no holder is stored, and onDestroy's null check
        // then skips a().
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
                if (componentManager == null) {
                    // The recheck under the lock stops two threads that both saw null from
                    // creating two instances.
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
            // The flag is set before injection, so repeat calls do nothing, even after an
            // injection that threw.
            injected = true;
            ((FavoriteProductActivityComponent) v()).injectFavoriteProductActivity((FavoriteProductActivity) n9.e_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory through k9.a_2.a with this activity rather than discarding
        // it.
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
        // super.onDestroy runs first, and a() is called only if onCreate stored a holder.
        if(activityComponentHolder != null) activityComponentHolder.a();
    }

    @Override
    public final Object v() {
        return getComponentManager().v();
    }
}
