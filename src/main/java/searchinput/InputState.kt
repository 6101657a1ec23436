package searchinput

/** A search field's state: empty and idle, focused, or holding text. */
enum class InputState { Enabled, Focused, Typing }
