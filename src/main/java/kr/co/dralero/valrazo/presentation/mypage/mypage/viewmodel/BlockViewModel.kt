package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ValrazoApi
import base.TabSelectedEvent
import block.BlockRequest
import block.UserBlock
import categorylist.UserBlockRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase
import user.User

/**
 * Whether the signed-in user blocks another user, and blocking or unblocking that user. The block
 * state ([blockState]) follows the server's list of the user's blocks; a request that fails sends
 * one error event ([tabEvents]).
 */
class BlockViewModel(
    private val api: ValrazoApi,
    private val getUserUseCase: GetUserUseCase,
    private val getUserIdUseCase: GetUserIdUseCase
) : ViewModel() {

    private val blocked = MutableLiveData<Boolean>()
    private val errors = MutableLiveData<TabSelectedEvent<Boolean>>()
    private var blocks: List<UserBlock> = emptyList()
    private var otherUserId: Int? = null

    /** The signed-in user (null when nobody is signed in). */
    val user: User?
        get() = getUserUseCase.execute()

    /** The signed-in user's number (the digits of the user's id; "0" when nobody is signed in), the form the user paths take. */
    val userId: String
        get() = getUserIdUseCase.execute().filter(Char::isDigit).ifEmpty { "0" }

    fun blockState(): LiveData<Boolean> = blocked

    fun tabEvents(): LiveData<TabSelectedEvent<Boolean>> = errors

    /** Reads the signed-in user's blocks and tells whether [otherUserId] is among them. */
    fun checkIsBlockedOtherUser(otherUserId: Int) {
        this.otherUserId = otherUserId
        viewModelScope.launch {
            runCatching { api.getUserBlocks(userId.toInt()).await() }
                .onSuccess { response ->
                    blocks = response.data.orEmpty()
                    blocked.value = blocks.any { it.blockedUserId == otherUserId }
                }
                .onFailure { errors.value = TabSelectedEvent(true) }
        }
    }

    /** The user [userId] blocks the user the request names. */
    fun blockUser(userId: String, request: BlockRequest) {
        otherUserId = request.blockedUserId
        viewModelScope.launch {
            runCatching { api.blockUser(userId.toInt(), UserBlockRequest(request.blockedUserId)).await() }
                .onSuccess { response ->
                    blocks = blocks + listOfNotNull(response.data)
                    blocked.value = true
                }
                .onFailure { errors.value = TabSelectedEvent(true) }
        }
    }

    /** The user [userId] lifts the block of the user last checked or blocked. */
    fun unblockUser(userId: String) {
        val block = blocks.firstOrNull { it.blockedUserId == otherUserId } ?: return
        viewModelScope.launch {
            runCatching { api.deleteUserBlock(userId.toInt(), block.id).await() }
                .onSuccess {
                    blocks = blocks - block
                    blocked.value = false
                }
                .onFailure { errors.value = TabSelectedEvent(true) }
        }
    }
}
