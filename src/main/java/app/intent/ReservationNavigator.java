/*
 * Builds the Intent that opens the reservation screen from a Context.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface ReservationNavigator {
   Intent openReservation(Context context);
}
