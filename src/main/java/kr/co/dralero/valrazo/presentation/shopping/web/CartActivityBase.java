package kr.co.dralero.valrazo.presentation.shopping.web;

import android.content.Context;

/**
 * Registers its own listener; any inherited listener's call also lands in the override below.
 */
public abstract class CartActivityBase extends ShoppingWebBaseActivity {

    public CartActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                CartActivityBase.this.injectDependencies();
            }
        });
    }

    public boolean injected = false;

    @Override
    public void injectDependencies() {
        if (!injected) {
            // Set first, so neither a repeated call nor a throwing injection is retried.
            injected = true;
            ((CartActivityInjector) ((n9.c_2) n9.e_2.a(
                    this)).v())
                    .injectCartActivity((CartActivity) n9.e_2.a(this));
        }
    }
}
