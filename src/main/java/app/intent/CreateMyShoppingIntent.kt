package app.intent

import android.content.Context
import android.content.Intent

/**
 * Opens my shopping (MyShoppingActivity). The shopping tab knows the same opener as a
 * [ReservationNavigator], so a factory of this kind serves both.
 */
interface CreateMyShoppingIntent : ReservationNavigator {
    fun getIntent(context: Context): Intent

    override fun openReservation(context: Context): Intent = getIntent(context)
}
