package profile

/** A user's gender as the server spells it ("여성", "남성"). */
enum class Gender(val label: String) {
    FEMALE("여성"),
    MALE("남성");

    /** The server's spelling, under the name the option screen reads. */
    val korean: String get() = label

    companion object {
        /** Reads the server's label (or the enum name); anything else is FEMALE, the default the callers pass. */
        fun parse(value: String): Gender =
            entries.firstOrNull { it.label == value || it.name.equals(value, ignoreCase = true) } ?: FEMALE
    }
}
