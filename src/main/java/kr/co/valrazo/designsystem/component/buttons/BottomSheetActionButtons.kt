package kr.co.valrazo.designsystem.component.buttons

/** The design system's button sizes (S … XL), as the bottom sheet and its callers name them. */
typealias ButtonSize = buttonstyle.ButtonSize

/** How a bottom sheet lays out its action buttons: side by side, or stacked. */
enum class BottomSheetActionButtonLayoutType { HORIZONTAL, VERTICAL }
