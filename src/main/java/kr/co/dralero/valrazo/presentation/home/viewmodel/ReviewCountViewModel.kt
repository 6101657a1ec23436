package kr.co.dralero.valrazo.presentation.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kr.co.dralero.valrazo.data.user.UserDataManager
import kr.co.dralero.valrazo.data.user.UserRepository
import kr.co.dralero.valrazo.domain.home.usecase.GetReviewCountUseCase
import logging.Logger
import base.BaseViewModel2
import retrofit2.HttpException
import user.User

/**
 * The review count the launch screen counts up to, and the launch's user steps: moving a user an
 * earlier version kept into the user store, reading the signed-in user (refreshed from the server),
 * and storing the user the launch goes on with.
 */
@HiltViewModel
class ReviewCountViewModel @Inject constructor(
    private val getReviewCountUseCase: GetReviewCountUseCase,
    private val userRepository: UserRepository,
    private val userDataManager: UserDataManager,
) : BaseViewModel2() {

    private val _reviewCount = MutableLiveData<Int>()
    val reviewCount: LiveData<Int> = _reviewCount

    private val user = MutableLiveData<User?>()
    private val forceSignOut = MutableLiveData(false)
    private val userUpdateResult = MutableLiveData<Boolean>()

    /**
     * The count from the server; on failure the last count shown (0 before any), so the launch
     * goes on.
     */
    suspend fun getReviewCount(): Int =
        runCatching { getReviewCountUseCase() }
            .onFailure { Logger.error(it) }
            .getOrElse { _reviewCount.value ?: 0 }

    fun setReviewCount(count: Int) {
        _reviewCount.value = count
    }

    /**
     * Moves the user an earlier version kept (UserDataManager) into the user store when the store
     * holds no user yet; the old copy is then forgotten. When the store already holds a user, the
     * old copy stays, and the launch signs it out.
     */
    suspend fun migrateUser() {
        val legacyUser = userDataManager.currentUser() ?: return
        val storedUser = withContext(Dispatchers.IO) { userRepository.getUser() }
        if (storedUser != null) return
        suspendCancellableCoroutine { continuation ->
            userRepository.saveUser(legacyUser) { if (continuation.isActive) continuation.resume(Unit) }
        }
        userDataManager.clearUserData()
    }

    /**
     * The signed-in user (null when none), refreshed from the server (users/me/info). When the
     * server refuses the user's session (401), [getForceSignOut] turns true; any other failure
     * keeps the stored user.
     */
    fun getUser(): LiveData<User?> {
        viewModelScope.launch {
            val storedUser = withContext(Dispatchers.IO) { userRepository.getUser() }
            if (storedUser == null) {
                user.value = null
                return@launch
            }
            val refreshed = runCatching { withContext(Dispatchers.IO) { userRepository.fetchUserInfo().blockingGet() } }
            refreshed.exceptionOrNull()?.let { error ->
                Logger.error(error)
                if (error is HttpException && error.code() == 401) forceSignOut.value = true
            }
            user.value = refreshed.getOrNull() ?: storedUser
        }
        return user
    }

    fun getForceSignOut(): LiveData<Boolean> = forceSignOut

    /** Stores [user] as the signed-in user, or signs out when null; [getUserUpdateResult] then tells whether a user is signed in. */
    fun updateUser(user: User?) {
        if (user == null) {
            userRepository.signOut()
            userUpdateResult.value = false
        } else {
            userRepository.saveUser(user) { userUpdateResult.value = true }
        }
    }

    fun getUserUpdateResult(): LiveData<Boolean> = userUpdateResult
}
