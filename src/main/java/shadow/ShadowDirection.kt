package shadow

/** The edge a shadow layer is drawn at, under the name the benefit tab uses. */
typealias ShadowDirection = ShadowPosition
