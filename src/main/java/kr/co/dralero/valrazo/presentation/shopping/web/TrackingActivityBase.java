package kr.co.dralero.valrazo.presentation.shopping.web;

import android.content.Context;

/**
 * Registers its own listener; virtual dispatch sends any inherited listener's call to the override
 * below as well.
 */
public abstract class TrackingActivityBase extends ShoppingWebBaseActivity {

    public TrackingActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                TrackingActivityBase.this.injectDependencies();
            }
        });
    }

    public boolean injected = false;

    @Override
    public void injectDependencies() {
        if (!injected) {
            // Set first, so a second call or a throwing injection is not repeated.
            injected = true;
            ((TrackingActivityInjector) ((n9.c_2) n9.e_2.a(
                    this)).v())
                    .injectTrackingActivity((TrackingActivity) n9.e_2.a(this));
        }
    }
}
