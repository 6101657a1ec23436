package divider

/** The divider's styles under the package the benefit tab imports. */
typealias DividerOrientation = dividerstyle.DividerOrientation

typealias DividerThickness = dividerstyle.DividerThickness
