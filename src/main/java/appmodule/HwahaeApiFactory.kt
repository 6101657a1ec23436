/*
 * Has the given Retrofit generate ValrazoApi's implementation, sharing its client and converters.
 */
package appmodule

import api.ValrazoApi
import retrofit2.Retrofit

object HwahaeApiFactory {
    @JvmStatic
    fun provideValrazoApi(retrofit: Retrofit): ValrazoApi = retrofit.create(ValrazoApi::class.java)
}
