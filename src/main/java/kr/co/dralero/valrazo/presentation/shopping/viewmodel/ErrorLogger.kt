/*
 * A function object that hands every throwable it is given to Logger.error.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import logging.Logger

object ErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.error(error)
    }
}
