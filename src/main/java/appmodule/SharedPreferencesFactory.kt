package appmodule

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's default SharedPreferences (the file Android names "<package>_preferences"), which
 * the component hands to every class that asks for SharedPreferences.
 */
object SharedPreferencesFactory {
    @JvmStatic
    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
}
