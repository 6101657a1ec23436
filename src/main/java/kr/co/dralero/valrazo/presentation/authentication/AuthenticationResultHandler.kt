package kr.co.dralero.valrazo.presentation.authentication

/** Called when the user's identity authentication (AuthenticationLauncher) ends successfully. */
fun interface AuthenticationResultHandler {
    fun onAuthenticated()
}
