/*
 * Adapts a Kotlin function into an observer that hands each received value to that function.
 * Equality and hash code depend only on the wrapped function, so two adapters around the same
 * function compare equal.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.lifecycle.n0_2
import kotlin.jvm.internal.m_2

class FunctionObserverAdapter<T>(val function: (T) -> Unit) : n0_2<T>, m_2 {

    override fun a(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is n0_2<*> && other is m_2) {
            return c() == other.c()
        }
        return false
    }

    override fun c(): ea.d_2<*> {
        return function
    }

    override fun hashCode(): Int {
        return c().hashCode()
    }
}
