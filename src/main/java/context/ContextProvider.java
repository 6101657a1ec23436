package context;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
public abstract class ContextProvider implements Provider {

    /**
     * Same pattern as ApplicationProvider: the held Context passes through Preconditions.d before it is
     * returned.
     */
    public static Context provideContext(ContextHolder contextHolder) {
        Context context = contextHolder.getContext();
        return Preconditions.checkNotNullFromProvides(context);
    }

}
