package result

/** The answer to an event application: its result type (SUCCESS, DUPLICATED, SOLD_OUT, CLOSED …) and data. */
data class EventApplyResult(
    val resultType: String,
    val resultData: String?
)
