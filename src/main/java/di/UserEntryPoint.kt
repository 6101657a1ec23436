package di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Reaches the signed-in user's index from code that Hilt does not inject (AdEventLogger), through
 * EntryPointAccessors.fromApplication; the app's singleton component implements it.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface UserEntryPoint {
    /** The signed-in user's index, or null when nobody is signed in. */
    fun getUserIndex(): String?
}
