package kr.co.dralero.valrazo.presentation.shopping.web;

import android.content.Context;

/**
 * Registers its own listener; virtual dispatch sends any inherited listener's call to the override
 * below as well.
 */
public abstract class WishListActivityBase extends ShoppingWebBaseActivity {

    public WishListActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                WishListActivityBase.this.injectDependencies();
            }
        });
    }

    public boolean injected = false;

    @Override
    public void injectDependencies() {
        if (!injected) {
            // Set first; the v() result must implement WishListActivityInjector or the cast
            // throws.
            injected = true;
            ((WishListActivityInjector) ((n9.c_2) n9.e_2.a(
                    this)).v())
                    .injectWishListActivity((WishListActivity) n9.e_2.a(this));
        }
    }
}
