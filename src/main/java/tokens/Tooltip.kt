package tokens

/** Where a tooltip opens from its anchor. */
enum class TooltipPosition { Bottom }

/** A tooltip's look. */
enum class TooltipStyle { Primary }

/** A tooltip's size. */
enum class TooltipSize { S }
