package entity

/**
 * The progress of moving (renaming) a favourite-product folder: [Idle] before the request has an
 * answer, [Success] once the server holds the folder under its new name (the list then reloads), and
 * [Failure] when the server refused it.
 */
sealed interface MoveFolderResult {
    data object Idle : MoveFolderResult
    data class Success(val folder: Folder) : MoveFolderResult
    data class Failure(val message: String?) : MoveFolderResult
}
