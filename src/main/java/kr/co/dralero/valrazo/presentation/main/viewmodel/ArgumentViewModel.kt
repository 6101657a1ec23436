/*
 * Holds at most one pending argument per concrete argument class, keyed by its runtime class.
 * Obtaining an argument removes it, so each one is handed out only once.
 */
package kr.co.dralero.valrazo.presentation.main.viewmodel

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

class ArgumentViewModel: ViewModel() {

    private val arguments = HashMap<KClass<*>, ViewArgument>()

    override fun onCleared() {
        super.onCleared()
        arguments.clear()
    }

    fun putArgument(argument: ViewArgument) : Unit = argument::class.run{ arguments.put(this,argument) }

    fun <T : ViewArgument> obtainArgument(key: KClass<T>): ViewArgument? = arguments.remove(key)
}
