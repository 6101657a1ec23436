/*
 * Ties CartActivity injection to context availability. The constructor's listener calls
 * injectDependencies, which fetches the activity component, casts it to CartActivityInjector and
 * passes this activity in.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

public abstract class CartActivityBase extends ShoppingWebBaseActivity {

    public CartActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Added during construction, so injection follows ComponentActivity's context-available
        // dispatch in onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                CartActivityBase.this.injectDependencies();
            }
        });
    }

    public boolean injected = false;

    @Override
    public void injectDependencies() {
        // Guards against a second injection; the flag is public and is never reset in this class.
        if (!injected) {
            injected = true;
            ((CartActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
                    this)).generatedComponent())
                    .injectCartActivity((CartActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
