package ad

import kr.co.dralero.valrazo.presentation.log.LogParameter

/**
 * One ad's click or impression: the ad ([adId], [adName]), its place in its list ([index]), one
 * extra parameter of the ad's own (such as the banner's id) and the user who saw it, if signed in.
 */
data class AdLog(
    val adId: Int,
    val adName: String,
    val index: Int,
    val parameter: LogParameter?,
    val userId: String?,
)
