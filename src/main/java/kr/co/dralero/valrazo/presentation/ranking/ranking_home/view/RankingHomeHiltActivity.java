package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.m1_2;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class RankingHomeHiltActivity extends BaseActivity implements n9.c_2 {
    public volatile l9.a_2 activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public l9.h_2 retainedComponentHolder;

    /**
     * Registers the listener in the constructor so injection is set up before any lifecycle
     * callback can run.
     */
    public RankingHomeHiltActivity() {
        registerContextListener();
    }

    // Injects dependencies as soon as a context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                RankingHomeHiltActivity.this.inject();
            }
        });
    }

    // Hands the view-model creation extras to the retained component holder when it needs them.
    private void injectIfNeeded() {
        // The holder is fetched only when the application implements n9.b_2; otherwise
        // retainedComponentHolder stays null and onDestroy skips it.
        if (getApplication() instanceof n9.b_2) {
            l9.h_2 componentHolder = getActivityComponentManager().b();
            this.retainedComponentHolder = componentHolder;
            if (componentHolder.b()) {
                this.retainedComponentHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking: the volatile field plus componentLock make sure one manager is
     * created even when threads race.
     */
    public final l9.a_2 getActivityComponentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    public l9.a_2 createComponentManager() {
        return new l9.a_2(this);
    }

    /**
     * The flag is set before the injector call, so a second call is a no-op, and a call that
     * throws is never retried.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RankingActivityInjector) v()).injectRankingActivity((RankingActivity) n9.e_2.a(this));
    }

    @Override
    public m1_2.c_2 getDefaultViewModelProviderFactory() {
        return k9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when injectIfNeeded took no holder, hence the check.
        l9.h_2 activityComponentHolder = this.retainedComponentHolder;
        if (activityComponentHolder != null) {
            activityComponentHolder.a();
        }
    }

    @Override
    public final Object v() {
        return getActivityComponentManager().v();
    }
}
