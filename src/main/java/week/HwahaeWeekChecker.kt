package week

import java.time.LocalDate
import java.time.format.DateTimeParseException
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags

/**
 * The ValraZo week (the app's sale week) as the remote config sets it: its first and last day
 * (yyyy-MM-dd), its label and its number. With no dates configured there is no week.
 */
class HwahaeWeekChecker @Inject constructor() {

    /** Today's date; a property so that the week is checked against the day of the call. */
    internal var today: () -> LocalDate = { LocalDate.now() }

    fun isWeekActive(): Boolean {
        val start = date(KEY_START) ?: return false
        val end = date(KEY_END) ?: return false
        val now = today()
        return !now.isBefore(start) && !now.isAfter(end)
    }

    /** The banner shows while the week runs. */
    fun shouldShowBanner(): Boolean = isWeekActive()

    fun weekLabel(): String = FeatureFlags.getString(KEY_LABEL)

    fun weekNumber(): Int = FeatureFlags.getInt(KEY_NUMBER)

    /** Whether today falls in the configured week (the name the detail page's wish button uses). */
    fun isValrazoWeek(): Boolean = isWeekActive()

    /** The deep link of the week's page, while the week runs (null otherwise or when not configured). */
    fun weekLink(): String? = FeatureFlags.getString(KEY_LINK).takeIf { it.isNotBlank() && isWeekActive() }

    /** The week as configured: label, number and first and last day (null when not set). */
    fun config(): WeekConfig = WeekConfig(weekLabel(), weekNumber(), date(KEY_START), date(KEY_END))

    data class WeekConfig(val label: String, val number: Int, val startDate: LocalDate?, val endDate: LocalDate?)

    private fun date(key: String): LocalDate? = try {
        FeatureFlags.getString(key).takeIf { it.isNotBlank() }?.let(LocalDate::parse)
    } catch (e: DateTimeParseException) {
        null
    }

    companion object {
        const val KEY_START = "valrazo_week_start_date"
        const val KEY_END = "valrazo_week_end_date"
        const val KEY_LABEL = "valrazo_week_label"
        const val KEY_NUMBER = "valrazo_week_number"
        const val KEY_LINK = "valrazo_week_link"
    }
}
