package option

import androidx.compose.runtime.mutableStateListOf
import signup.ProfileOption

/**
 * One group of profile options on the option screen (skin type, personal colour, concerns): the
 * options the server offers and the ones the user ticked, in the order they were ticked. The
 * selection is snapshot state, so the screen redraws when an option is toggled.
 */
class OptionGroup(val options: List<ProfileOption>) {
    private val selected = mutableStateListOf<ProfileOption>()

    /** The ticked options. */
    val selectedItems: List<ProfileOption> get() = selected.toList()

    /** The codes of the ticked options. */
    val selectedCodes: List<String> get() = selected.map { it.code }

    fun isSelected(option: ProfileOption): Boolean = option in selected

    /** Ticks [option], or unticks it when it was ticked. */
    fun toggle(option: ProfileOption) {
        if (!selected.remove(option)) selected.add(option)
    }
}
