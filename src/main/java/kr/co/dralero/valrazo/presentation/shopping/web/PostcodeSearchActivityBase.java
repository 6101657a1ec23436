/*
 * Ties PostcodeSearchActivity injection to its context. Construction registers a listener, and the
 * listener runs injectDependencies. That method passes this instance to the activity component
 * viewed as PostcodeSearchActivityInjector.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

public abstract class PostcodeSearchActivityBase extends ShoppingWebBaseActivity {

    public PostcodeSearchActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Dispatched by ComponentActivity during onCreate, so injected fields are ready for code
        // after super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                PostcodeSearchActivityBase.this.injectDependencies();
            }
        });
    }

    public boolean injected = false;

    @Override
    public void injectDependencies() {
        // A one-shot guard; the cast requires the runtime object to be a PostcodeSearchActivity.
        if (!injected) {
            injected = true;
            ((PostcodeSearchActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
                    .unsafeCast(
                            this)).generatedComponent())
                    .injectPostcodeSearchActivity((PostcodeSearchActivity) UnsafeCasts
                            .unsafeCast(this));
        }
    }
}
