package bundles

import android.os.Bundle
import androidx.core.os.bundleOf

/** A Bundle holding this one key/value pair. */
fun Pair<String, Any?>.toBundle(): Bundle = bundleOf(this)
