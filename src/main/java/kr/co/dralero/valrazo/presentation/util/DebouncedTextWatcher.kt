package kr.co.dralero.valrazo.presentation.util

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

/** A TextWatcher that reports the text once it has not changed for [delay] ms. */
abstract class DebouncedTextWatcher(private val delay: Long) : TextWatcher {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    open fun onDebouncedChanged(s: Editable?) {
        if (s != null) onDebouncedTextChanged(s)
    }

    open fun onDebouncedTextChanged(s: Editable) {}

    /** Drops the report still waiting, if any. */
    fun cancel() {
        pending?.let { handler.removeCallbacks(it) }
        pending = null
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        cancel()
        pending = Runnable { onDebouncedChanged(s) }.also { handler.postDelayed(it, delay) }
    }
}
