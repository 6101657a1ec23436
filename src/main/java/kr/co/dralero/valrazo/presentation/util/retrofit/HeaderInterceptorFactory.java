package kr.co.dralero.valrazo.presentation.util.retrofit;

import local.AuthTokenStore;

/**
 * Creates HeaderInterceptor for the component, which then runs its member injection on it.
 */
public final class HeaderInterceptorFactory {
    private HeaderInterceptorFactory() {
    }

    public static HeaderInterceptor newInstance(AuthTokenStore authTokenStore, String userAgent) {
        return new HeaderInterceptor(authTokenStore, userAgent);
    }
}
