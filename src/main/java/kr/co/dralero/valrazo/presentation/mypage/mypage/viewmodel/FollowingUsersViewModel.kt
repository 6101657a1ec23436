/*
 * Loads the users the current user follows and splits the result into three LiveData streams for
 * the screen: the list, whether it is empty, and whether a load is running. The onStart and
 * onCompletion steps around the use case flow drive the loading flag, and every collected list
 * updates the other two streams.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.GetFollowingUsersUseCase

class FollowingUsersViewModel(
    private val getFollowingUsersUseCase: GetFollowingUsersUseCase
) : ViewModel() {

    private val usersLiveData = MutableLiveData<List<Any>>()
    private val isLoadingLiveData = MutableLiveData<Boolean>()
    private val isEmptyLiveData = MutableLiveData<Boolean>()

    val users: LiveData<List<Any>>
        get() = usersLiveData

    val isEmpty: LiveData<Boolean>
        get() = isEmptyLiveData

    val isLoading: LiveData<Boolean>
        get() = isLoadingLiveData

    fun loadFollowingUsers() {
        viewModelScope.launch {
            getFollowingUsersUseCase().onStart {
                isLoadingLiveData.value = true
            }.catch {
            }.onCompletion {
                isLoadingLiveData.value = false
            }.collect {
                // Set before users, so an observer of users already sees the matching empty flag.
                isEmptyLiveData.value = it.isEmpty()
                usersLiveData.value = it
            }
        }
    }
}
