package kr.co.dralero.valrazo.presentation.ranking.rankingcompose;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.m1_2;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class RankingDetailHiltActivity extends BaseActivity implements n9.c_2 {
    public volatile l9.a_2 activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public l9.h_2 retainedComponentHolder;

    /**
     * The listener is added here, before onCreate, so inject runs once a context exists.
     */
    public RankingDetailHiltActivity() {
        registerContextListener();
    }

    // Injects dependencies as soon as a context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                RankingDetailHiltActivity.this.inject();
            }
        });
    }

    // Hands the view-model creation extras to the retained component holder when it needs them.
    private void injectIfNeeded() {
        // retainedComponentHolder is assigned only on this branch; for any other application it
        // stays null.
        if (getApplication() instanceof n9.b_2) {
            l9.h_2 componentHolder = getActivityComponentManager().b();
            this.retainedComponentHolder = componentHolder;
            if (componentHolder.b()) {
                this.retainedComponentHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * The volatile read skips the lock once set; the second check inside the lock stops two
     * threads from both creating a manager.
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
     * injected is set first, so repeated calls return early, and a failed injection is not
     * attempted again.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RankingDetailActivityInjector) v()).injectRankingDetailActivity((RankingDetailActivity) n9.e_2.a(this));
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
        // The null check covers runs where injectIfNeeded never took a holder.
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
