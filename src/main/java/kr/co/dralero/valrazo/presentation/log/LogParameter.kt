package kr.co.dralero.valrazo.presentation.log

/** One named log parameter, such as ("param_1", a banner's id). */
data class LogParameter(
    val key: String,
    val value: Any?,
)
