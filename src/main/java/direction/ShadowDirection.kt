package direction

/** The edge a shadow layer is drawn at, under the name the my page uses. */
typealias ShadowDirection = shadow.ShadowPosition
