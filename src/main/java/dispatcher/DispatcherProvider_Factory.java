package dispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher module's provider, as the component calls it: the background (IO) dispatcher the
 * repositories and view models run their blocking work on.
 */
public final class DispatcherProvider_Factory {
    private DispatcherProvider_Factory() {
    }

    public static CoroutineDispatcher provideDispatcher() {
        return Dispatchers.getIO();
    }
}
