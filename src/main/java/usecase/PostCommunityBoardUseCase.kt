package usecase

import ff.FormRequest
import gf.CommunityRepository

/** Publishes a new free post and returns its id. */
class PostCommunityBoardUseCase(private val repository: CommunityRepository) {

    suspend fun execute(request: FormRequest): Int = repository.submitForm(request)
}
