package kr.co.dralero.valrazo.common.extension

import android.content.Intent
import android.os.Build
import java.io.Serializable

/** The Serializable extra [key] as [clazz], through the typed getter where the platform has it (API 33+). */
fun <T : Serializable> Intent.getSerializableExtraCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(key)?.let { if (clazz.isInstance(it)) clazz.cast(it) else null }
    }
