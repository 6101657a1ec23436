package usecases

import api.ValrazoApi
import javax.inject.Inject

/**
 * Marks a ValraZo Plus (beauty-on) content as read by the user (beautyon/{id}/read).
 */
class BeautyOnReadUsecase @Inject constructor(
    private val api: ValrazoApi
) {
    suspend operator fun invoke(beautyonId: Int) {
        api.readBeautyOn(beautyonId)
    }

    /**
     * Marks content [beautyonId] read, under the names the ValraZo Plus link policies call (this and
     * [readValrazoPlusComment]). They start it in the background and wait for nothing, so a mark
     * the server refuses (an unknown content) is dropped rather than thrown at the thread.
     */
    suspend fun execute(beautyonId: Int) {
        runCatching { invoke(beautyonId) }
    }

    suspend fun readValrazoPlusComment(beautyonId: Int) = execute(beautyonId)
}
