/*
 * Runs member injection for an AskListActivity once. A listener added in the constructor calls
 * injectDependencies when the context becomes available, and the activity component, viewed as
 * AskListActivityInjector, populates the instance.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

public abstract class AskListActivityBase extends ShoppingWebBaseActivity {

    public AskListActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        // The callback dispatches virtually, so a further override of injectDependencies would run
        // here instead.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AskListActivityBase.this.injectDependencies();
            }
        });
    }

    public boolean injected = false;

    @Override
    public void injectDependencies() {
        if (!injected) {
            // Set first, so any repeat call returns immediately even if the injection below
            // throws.
            injected = true;
            ((AskListActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
                    this)).generatedComponent())
                    .injectAskListActivity((AskListActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
