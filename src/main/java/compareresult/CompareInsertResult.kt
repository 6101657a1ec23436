package compareresult

/** What happened when a product was put into the compare basket. */
sealed class CompareInsertResult {
    object Added : CompareInsertResult()
    object Duplicate : CompareInsertResult()
    object Full : CompareInsertResult()
    /** The product's type (DEVICE, TOOL …) cannot be compared. */
    data class NotSupported(val type: String) : CompareInsertResult()
    /** The basket holds another type; a cosmetic was refused. */
    object Diverged : CompareInsertResult()
    /** The basket holds another type; a food was refused. */
    object DivergedFood : CompareInsertResult()
}
