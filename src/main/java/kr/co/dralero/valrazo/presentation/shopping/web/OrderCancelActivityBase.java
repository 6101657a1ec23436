/*
 * Connects OrderCancelActivity to Hilt. The constructor adds a context-available listener whose
 * callback runs injectDependencies. That method injects this instance through the component's
 * OrderCancelActivityInjector interface.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

public abstract class OrderCancelActivityBase extends ShoppingWebBaseActivity {

    public OrderCancelActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        // The callback reaches this class's override of injectDependencies unless a subclass
        // overrides it again.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                OrderCancelActivityBase.this.injectDependencies();
            }
        });
    }

    public boolean injected = false;

    @Override
    public void injectDependencies() {
        // Only the first invocation reaches the component; later ones return immediately.
        if (!injected) {
            injected = true;
            ((OrderCancelActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
                    this)).generatedComponent())
                    .injectOrderCancelActivity((OrderCancelActivity) UnsafeCasts
                            .unsafeCast(this));
        }
    }
}
