package kr.co.dralero.valrazo.presentation.shopping.web;

import android.content.Context;

/**
 * Registers its own listener; any inherited listener's call also lands in the override below.
 */
public abstract class PostcodeSearchActivityBase extends ShoppingWebBaseActivity {

    public PostcodeSearchActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                PostcodeSearchActivityBase.this.injectDependencies();
            }
        });
    }

    public boolean injected = false;

    @Override
    public void injectDependencies() {
        if (!injected) {
            // Set first, so repeated calls are no-ops; the v() result must implement
            // PostcodeSearchActivityInjector, or the cast throws.
            injected = true;
            ((PostcodeSearchActivityInjector) ((n9.c_2) n9.e_2
                    .a(
                            this)).v())
                    .injectPostcodeSearchActivity((PostcodeSearchActivity) n9.e_2
                            .a(this));
        }
    }
}
