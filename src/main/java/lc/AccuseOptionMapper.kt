package lc

import support.AccuseOption

/** A report reason as the report dialog lists it: the code sent back and the name shown. */
object AccuseOptionMapper {
    data class ReportReason(val code: String, val name: String)

    fun map(option: AccuseOption): ReportReason = ReportReason(option.code, option.name)
}
