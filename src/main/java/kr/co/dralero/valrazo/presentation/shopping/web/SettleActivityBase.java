package kr.co.dralero.valrazo.presentation.shopping.web;

import android.content.Context;

/**
 * Registers its own listener; any inherited listener's call also lands in the override below.
 */
public abstract class SettleActivityBase extends ShoppingWebBaseActivity {

    public SettleActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                SettleActivityBase.this.injectDependencies();
            }
        });
    }

    public boolean injected = false;

    @Override
    public void injectDependencies() {
        if (!injected) {
            // Set first; the v() result must implement SettleActivityInjector or the cast throws.
            injected = true;
            ((SettleActivityInjector) ((n9.c_2) n9.e_2.a(
                    this)).v())
                    .injectSettleActivity((SettleActivity) n9.e_2
                            .a(this));
        }
    }
}
