package kr.co.dralero.valrazo.presentation.util

/**
 * Checks a form field against rules in order; the first rule it breaks gives the error message.
 * Results and rules are named two ways by the forms (Result/ValidationResult, Error/Invalid,
 * Required/RequiredRule, MaxLength/MaxLengthRule, Pattern/RegexMatch); each pair is one thing.
 */
object FormValidator {

    sealed interface Result {
        /** The field broke a rule; message says which. */
        interface Error : Result {
            val message: String
        }

        object Valid : ValidationResult
    }

    sealed interface ValidationResult : Result {
        data class Invalid(override val message: String) : ValidationResult, Result.Error

        /** ValidationResult.Valid: the same object as Result.Valid. */
        companion object {
            val Valid: ValidationResult = Result.Valid
        }
    }

    /** A validation message for the screen to show. */
    sealed class Event {
        data class Message(val message: String) : Event()
    }

    abstract class Rule(val message: String) {
        abstract fun isValid(value: String?): Boolean
    }

    /** Not empty (blank counts as empty). */
    open class Required(message: String) : Rule(message) {
        override fun isValid(value: String?): Boolean = !value.isNullOrBlank()
    }

    /** At most maxLength characters; an empty field passes. */
    open class MaxLength(val maxLength: Int, message: String) : Rule(message) {
        override fun isValid(value: String?): Boolean = (value?.length ?: 0) <= maxLength
    }

    /** The whole value matches the regular expression. */
    open class Pattern(val regex: String, message: String) : Rule(message) {
        override fun isValid(value: String?): Boolean = value != null && Regex(regex).matches(value)
    }

    class RequiredRule(message: String) : Required(message)

    class MaxLengthRule(maxLength: Int, message: String) : MaxLength(maxLength, message)

    class RegexMatch(regex: String, message: String) : Pattern(regex, message)

    fun validate(value: String?, rules: List<Rule>): ValidationResult {
        val broken = rules.firstOrNull { !it.isValid(value) } ?: return Result.Valid
        return ValidationResult.Invalid(broken.message)
    }
}
