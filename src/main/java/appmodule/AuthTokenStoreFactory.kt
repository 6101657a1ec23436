/*
 * Builds the AuthTokenStore over the private SharedPreferences file named by
 * AuthTokenStore.PREFERENCES.
 */
package appmodule

import android.content.Context
import local.AuthTokenStore

object AuthTokenStoreFactory {
    @JvmStatic
    fun provideAuthTokenStore(context: Context): AuthTokenStore =
        AuthTokenStore(context.getSharedPreferences(AuthTokenStore.PREFERENCES, Context.MODE_PRIVATE))
}
