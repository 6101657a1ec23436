package result

/** The answer to deleting a favourite-product folder; [Failure] carries what to tell the user. */
sealed interface FoldersResult {
    data object Success : FoldersResult
    data class Failure(val event: Any) : FoldersResult
}

/** The answer to creating a favourite-product folder: the new (empty) folder, or what to tell the user. */
sealed interface CreateFolderResult {
    data class Success(val id: Int, val name: String) : CreateFolderResult
    data class Failure(val event: Any) : CreateFolderResult
}
