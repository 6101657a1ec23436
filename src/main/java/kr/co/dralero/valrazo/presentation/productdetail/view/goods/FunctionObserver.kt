/*
 * Bridges a one-argument lambda to the lifecycle Observer interface; onChanged passes each value
 * straight through, with no filtering or null check.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.goods

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards each value to [function]; observers wrapping equal functions are equal. */
class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Exposes the wrapped lambda so equals can compare wrappers by their function.
     */
    override fun getFunctionDelegate(): Function<*> {
            return function
        }

    /**
     * Matches any Observer that also implements FunctionAdapter, not just FunctionObserver, when
     * both delegates are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the same function that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int = function.hashCode()
}
