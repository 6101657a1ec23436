package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import base.BaseViewModel2
import kr.co.dralero.valrazo.data.user.UserRepository
import user.User

/**
 * The signed-in user behind the my tab (their id goes with the tab's ad logs); null for a guest.
 */
class MyPageDetailViewModel(private val userRepo: UserRepository) : BaseViewModel2() {

    fun userOrNull(): User? = userRepo.getUser()
}
