package alignment

/** The edge a design-system shadow is drawn along, under the name the shopping screen imports. */
typealias Alignment = shadow.ShadowPosition
