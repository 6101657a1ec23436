package model

import entity.Folder

/** A favourite-product folder as the folder list shows it. */
data class FolderUiModel(
    val id: Int,
    val name: String,
    val productCount: Int,
)

object FolderUiMapper {
    fun toUi(folder: Folder) = FolderUiModel(folder.id, folder.name, folder.productCount)
}
