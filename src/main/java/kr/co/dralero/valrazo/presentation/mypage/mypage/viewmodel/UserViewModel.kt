/*
 * Provides user data to a screen: loadUsers fetches a list through the repository and publishes it
 * as LiveData, while getUser and userId read a single user synchronously from GetUserUseCase.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import model.User
import kr.co.dralero.valrazo.data.user.UserRepository
import kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeApi
import base.BaseViewModel2

class UserViewModel(
    private val userRepository: UserRepository,
    private val getUserUseCase: GetUserUseCase
) : BaseViewModel2() {

    private val mutableUsers = MutableLiveData<List<User>>()
    val users: LiveData<List<User>> = mutableUsers

    /**
     * postValue lets the list be delivered from whichever thread the subscription reports on. On
     * error, users keeps its previous value.
     */
    fun loadUsers() {
        userRepository.fetchUsers()
            .doOnSubscribe { pending() }
            .doFinally { composite() }
            .subscribeApi(onSuccess = { mutableUsers.postValue(it) },
               onError = {
            })
    }

    fun getUser(): User? {
        return getUserUseCase.execute()
    }

    /**
     * Returns null when the use case yields no user.
     */
    fun userId(): String? {
        val user = getUserUseCase.execute()
        return user?.id
    }
}
