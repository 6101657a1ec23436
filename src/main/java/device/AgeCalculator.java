/*
 * Derives age and age decade from a birth year, using the current calendar year.
 */
package device;

import java.util.Calendar;

public final class AgeCalculator {

    public static final AgeCalculator INSTANCE = new AgeCalculator();

    public static final String formatAge(int birthYear) {
        return String.valueOf(INSTANCE.getAge(birthYear));
    }

    public final int getAge(int birthYear) {
        Calendar calendar = Calendar.getInstance();
        // Subtracts years only and ignores month and day.
        return calendar.get(Calendar.YEAR) - birthYear;
    }

    public final int getDecade(int birthYear) {
        int age = getAge(birthYear);
        // Integer division truncates, so age 37 gives 30 and age 9 gives 0.
        return (age / 10) * 10;
    }

    public final Integer getDecadeOrNull(int birthYear) {
        // Birth years below 1000 return null instead of a decade.
        if (birthYear < 1000) {
            return null;
        }

        return getDecade(birthYear);
    }
}
