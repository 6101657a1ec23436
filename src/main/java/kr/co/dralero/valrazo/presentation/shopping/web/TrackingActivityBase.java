/*
 * Wires TrackingActivity into Hilt. A listener added by the constructor calls injectDependencies
 * once the context is available. That method injects this instance through the component cast to
 * TrackingActivityInjector.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

public abstract class TrackingActivityBase extends ShoppingWebBaseActivity {

    public TrackingActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Fires during ComponentActivity.onCreate, ahead of subclass code after super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                TrackingActivityBase.this.injectDependencies();
            }
        });
    }

    public boolean injected = false;

    @Override
    public void injectDependencies() {
        // Only the first call injects; later calls return at once.
        if (!injected) {
            injected = true;
            ((TrackingActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
                    this)).generatedComponent())
                    .injectTrackingActivity((TrackingActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
