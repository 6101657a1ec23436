/*
 * Injects WishListActivity's members once. The constructor's listener calls injectDependencies
 * when the context becomes available. The component, cast to WishListActivityInjector, then
 * injects this instance.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

public abstract class WishListActivityBase extends ShoppingWebBaseActivity {

    public WishListActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Private and called only from the constructor, so there is exactly one listener per
        // instance.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                WishListActivityBase.this.injectDependencies();
            }
        });
    }

    public boolean injected = false;

    @Override
    public void injectDependencies() {
        // The guard is set first, so repeated callbacks skip the component.
        if (!injected) {
            injected = true;
            ((WishListActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
                    this)).generatedComponent())
                    .injectWishListActivity((WishListActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
