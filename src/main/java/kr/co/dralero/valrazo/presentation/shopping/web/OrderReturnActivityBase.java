package kr.co.dralero.valrazo.presentation.shopping.web;

import android.content.Context;

/**
 * Registers its own listener; any inherited listener's call also lands in the override below.
 */
public abstract class OrderReturnActivityBase extends ShoppingWebBaseActivity {

    public OrderReturnActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                OrderReturnActivityBase.this.injectDependencies();
            }
        });
    }

    public boolean injected = false;

    @Override
    public void injectDependencies() {
        if (!injected) {
            // Set first; the v() result must implement OrderReturnActivityInjector, or the cast
            // throws.
            injected = true;
            ((OrderReturnActivityInjector) ((n9.c_2) n9.e_2.a(
                    this)).v())
                    .injectOrderReturnActivity((OrderReturnActivity) n9.e_2
                            .a(this));
        }
    }
}
