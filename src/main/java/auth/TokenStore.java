/*
 * Stores, returns and clears a single OAuth token for sign-in.
 */
package auth;

import com.kakao.sdk.auth.model.OAuthToken;

public interface TokenStore {

    void saveToken(OAuthToken token);

    void clear();

    OAuthToken getToken();
}
