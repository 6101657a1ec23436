package elevation

/** The design's shadows under the name the Compose screens import (ShadowType.CARD …). */
typealias ShadowType = ShadowStyle
