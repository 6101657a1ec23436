/*
 * Builds an Intent for a calendar screen from an id and a Date.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

import java.util.Date;

public interface CalendarNavigator {
   Intent openCalendar(Context context, int id, Date date);
}
