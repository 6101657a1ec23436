package shadow

/** The edge a ShadowLayer is drawn from: TOP fades down from the top, BOTTOM fades up. */
enum class ShadowPosition {
    TOP, BOTTOM
}
