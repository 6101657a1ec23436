package context;

import dagger.hilt.android.internal.Contexts;

import android.app.Application;
import android.content.Context;

/**
 * Context를 보관하고, 이로부터 Application을 얻는다.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    /**
     * The Application is derived from the held context through Contexts.a on every call.
     */
    public Application getApplication() {
        return Contexts.getApplication(context);
    }

    public Context getContext() {
        return context;
    }
}
