// A stand-in for com.kakao.sdk.user.model.User and Account of the Kakao SDK (Kakao sign-in), which
// no registry here serves: the Kakao user's id and the account's e-mail.
package com.kakao.sdk.user.model

data class User(
    val id: Long?,
    val kakaoAccount: Account? = null,
)

data class Account(
    val email: String? = null,
)
