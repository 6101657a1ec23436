package kr.co.dralero.valrazo.presentation.shopping.web;

import android.content.Context;

/**
 * Registers its own listener; any inherited listener's call also lands in the override below.
 */
public abstract class CouponListActivityBase extends ShoppingWebBaseActivity {

    public CouponListActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                CouponListActivityBase.this.injectDependencies();
            }
        });
    }

    public boolean injected = false;

    @Override
    public void injectDependencies() {
        if (!injected) {
            // Set first; the v() result must implement CouponListActivityInjector, or the cast
            // throws.
            injected = true;
            ((CouponListActivityInjector) ((n9.c_2) n9.e_2.a(
                    this)).v())
                    .injectCouponListActivity((CouponListActivity) n9.e_2
                            .a(this));
        }
    }
}
