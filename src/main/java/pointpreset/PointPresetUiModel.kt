package pointpreset

import member.SavePointResult

/** The points a point preset saved, and the message to show with them. */
data class PointPresetUiModel(
    val point: Int,
    val message: String
) {
    companion object {
        fun from(result: SavePointResult): PointPresetUiModel =
            PointPresetUiModel(result.point, result.message.orEmpty())
    }
}
