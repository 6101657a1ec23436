package mapper

import model.FolderUiModel
import result.CreateFolderResult

object ResultMapper {
    /** A folder just created holds no products yet. */
    fun toUi(result: CreateFolderResult.Success) = FolderUiModel(result.id, result.name, 0)
}
