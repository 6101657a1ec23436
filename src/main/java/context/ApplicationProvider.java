package context;

import android.app.Application;

import o9.c_2;
import o9.d_2;

/**
 * ContextHolder의 Application을 null 검사 후 제공한다.
 */
public abstract class ApplicationProvider implements d_2 {

    /**
     * Static, so the abstract enclosing class never needs an instance to supply this.
     */
    public static Application provideApplication(ContextHolder contextHolder) {
        Application application = contextHolder.getApplication();
        return c_2.d(application);
    }
}
