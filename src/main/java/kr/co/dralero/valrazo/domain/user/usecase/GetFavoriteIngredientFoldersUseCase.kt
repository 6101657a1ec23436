package kr.co.dralero.valrazo.domain.user.usecase

import api.ValrazoApi
import kotlinx.coroutines.rx2.await
import member.FavoriteIngredientFolder

/**
 * The signed-in user's favourite ingredient folders with their ingredients. Without
 * includeInterestFolder the "interest" folder is left out; sorted puts it first.
 */
class GetFavoriteIngredientFoldersUseCase(private val api: ValrazoApi) {
    suspend fun execute(includeInterestFolder: Boolean, sorted: Boolean): List<FavoriteIngredientFolder> {
        val folders = api.getFavoriteIngredientFolders(needsCount = true, needsIngredients = true).await().data.orEmpty()
            .filter { includeInterestFolder || it.type != INTEREST }
        return if (sorted) folders.sortedByDescending { it.type == INTEREST } else folders
    }

    private companion object {
        const val INTEREST = "interest"
    }
}
