package context;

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
     * The Application is derived from the held context through i9.a_2.a on every call.
     */
    public Application getApplication() {
        return i9.a_2.a(context);
    }

    public Context getContext() {
        return context;
    }
}
