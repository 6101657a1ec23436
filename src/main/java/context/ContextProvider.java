package context;

import android.content.Context;

import o9.c_2;
import o9.d_2;

public abstract class ContextProvider implements d_2 {

    /**
     * Same pattern as ApplicationProvider: the held Context passes through c_2.d before it is
     * returned.
     */
    public static Context provideContext(ContextHolder contextHolder) {
        Context context = contextHolder.getContext();
        return c_2.d(context);
    }

}
