package kr.co.dralero.valrazo.presentation.shopping.web;

import android.content.Context;

/**
 * Registers its own listener; any inherited listener's call also lands in the override below.
 */
public abstract class OrderCatalogActivityBase extends ShoppingWebBaseActivity {

    public OrderCatalogActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                OrderCatalogActivityBase.this.injectDependencies();
            }
        });
    }

    public boolean injected = false;

    @Override
    public void injectDependencies() {
        if (!injected) {
            // Set first; the v() result must implement OrderCatalogActivityInjector, or the cast
            // throws.
            injected = true;
            ((OrderCatalogActivityInjector) ((n9.c_2) n9.e_2.a(
                    this)).v())
                    .injectOrderCatalogActivity((OrderCatalogActivity) n9.e_2
                            .a(this));
        }
    }
}
