/*
 * Supplies the Application for injection by reading it from a ContextHolder and refusing a null.
 */
package context;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
/**
 * ContextHolder의 Application을 null 검사 후 제공한다.
 */
public abstract class ApplicationProvider implements Provider {

    public static Application provideApplication(ContextHolder contextHolder) {
        Application application = contextHolder.getApplication();
        // Throws instead of letting a null Application reach injected consumers.
        return Preconditions.checkNotNullFromProvides(application);
    }
}
