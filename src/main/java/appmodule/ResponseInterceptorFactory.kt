/*
 * Returns a new ResponseInterceptor on each call; sharing one is up to the caller.
 */
package appmodule

import kr.co.dralero.valrazo.presentation.util.retrofit.ResponseInterceptor

object ResponseInterceptorFactory {
    @JvmStatic
    fun provideResponseInterceptor(): ResponseInterceptor = ResponseInterceptor()
}
