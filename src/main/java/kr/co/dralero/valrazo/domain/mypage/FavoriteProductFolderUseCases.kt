package kr.co.dralero.valrazo.domain.mypage

import api.ValrazoApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mypage.FavoriteFolderCreateRequest
import result.CreateFolderResult
import result.FoldersResult

/** Creates a favourite-product folder named [invoke]'s name; a reply without the folder is a failure. */
class CreateFavoriteProductFolderUseCase(private val api: ValrazoApi) {

    operator fun invoke(folderName: String): Flow<CreateFolderResult> = flow {
        val response = api.createFavoriteFolder(FavoriteFolderCreateRequest(folderName))
        val folder = response.data
        emit(
            if (folder != null) CreateFolderResult.Success(folder.id, folder.name)
            else CreateFolderResult.Failure(response.error?.message ?: response.meta.message)
        )
    }
}

/** Deletes a favourite-product folder with the products in it. */
class DeleteFavoriteProductFolderUseCase(private val api: ValrazoApi) {

    operator fun invoke(folderId: Int): Flow<FoldersResult> = flow {
        val response = api.deleteFavoriteFolder(folderId)
        emit(
            if (response.meta.success) FoldersResult.Success
            else FoldersResult.Failure(response.error?.message ?: response.meta.message)
        )
    }
}
