package kr.co.dralero.valrazo.presentation.util

import android.content.Context
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** Reads the app's resources for view models, which hold no context of their own. */
@Singleton
class ResourceProvider @Inject constructor(@ApplicationContext private val context: Context) {
    fun getString(@StringRes id: Int): String = context.getString(id)
}
