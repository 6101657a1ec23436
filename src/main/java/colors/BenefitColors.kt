package colors

import androidx.compose.ui.graphics.Color

// The benefit tab's colours: its page background and the point, coupon and my-event icons.

val BackgroundColor: Color = Color(0xFFF7F7F7)

val PointColor: Color = Color(0xFFFFB800)

val CouponColor: Color = Color(0xFFFF5A78)

val MyEventColor: Color = Color(0xFF7A5CFA)
