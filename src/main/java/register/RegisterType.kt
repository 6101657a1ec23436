package register

/**
 * How an account signs in: with e-mail and password or through a third-party account. [loginType]
 * is the value the server's auth endpoints take as login_type. Serializable (an enum), so the
 * sign-up screen carries it as the "registerType" extra.
 */
enum class RegisterType(val loginType: String) {
    EMAIL("email"),
    KAKAO("kakao"),
    NAVER("naver"),
    GOOGLE("google"),
    FACEBOOK("facebook"),
    APPLE("apple");

    companion object {
        /** The type the server names [loginType], or null for an unknown value. */
        fun fromLoginType(loginType: String?): RegisterType? = entries.firstOrNull { it.loginType == loginType }
    }
}
