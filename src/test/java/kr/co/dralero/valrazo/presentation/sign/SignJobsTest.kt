package kr.co.dralero.valrazo.presentation.sign

import androidx.room.Room
import appmodule.AuthTokenStoreFactory
import appmodule.SharedPreferencesFactory
import auth.SignInError
import auth.SignInErrorType
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.data.db.AppDatabase
import kr.co.dralero.valrazo.data.user.UserRepository
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.SignInViewModel2
import kr.co.dralero.valrazo.presentation.util.ResourceProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import permission.GetShownOptionalPermissionPopupUseCase
import permission.UpdateShownOptionalPermissionPopupUseCase
import register.RegisterType
import resource.ResourceUtil
import server.StandInServer
import signup.SignUpRequest

@RunWith(RobolectricTestRunner::class)
class SignJobsTest {
    private lateinit var server: StandInServer
    private lateinit var repository: UserRepository
    private lateinit var viewModel: SignInViewModel2

    @Before
    fun setUp() {
        server = StandInApp.start()
        val app = StandInApp.app()
        val prefs = SharedPreferencesFactory.provideSharedPreferences(app)
        // In memory, so no user row outlives the test; allowMainThreadQueries lets Room run
        // queries on the main thread, where it otherwise throws.
        val database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        repository = UserRepository(StandInApp.api(), AuthTokenStoreFactory.provideAuthTokenStore(app), database.userDao)
        viewModel = SignInViewModel2(
            repository, ResourceProvider(app),
            GetShownOptionalPermissionPopupUseCase(prefs), UpdateShownOptionalPermissionPopupUseCase(prefs)
        )
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    private fun signIn(email: String, password: String): SignInError {
        val result = viewModel.signIn(email, email, password.toCharArray(), RegisterType.EMAIL, null)
        StandInApp.awaitMain { result.value != null }
        // The result holds a ResourceUtil whose data is the SignInError; any other shape throws
        // ClassCastException and fails the test.
        return (result.value as ResourceUtil<*>).data as SignInError
    }

    /** Sign-in by e-mail: a wrong password shows on the password field; an unknown e-mail is not registered. */
    @Test
    fun aWrongPasswordIsAPasswordErrorAndAnUnknownEmailIsNotRegistered() {
        val wrong = signIn("mina@example.com", "wrong-pass")
        assertEquals(SignInErrorType.WRONG_PASSWORD, wrong.type)
        // A wrong password also puts its message into passwordError.
        assertEquals(wrong.message, viewModel.passwordError.value)

        assertEquals(SignInErrorType.NOT_REGISTERED, signIn("nobody@example.com", "whatever1").type)
    }

    /** Sign-up creates the account, keeps its token, and the new account then signs in by e-mail. */
    @Test
    fun aSignedUpAccountSignsIn() {
        val user = repository.signUp(SignUpRequest("new@example.com", "secret123", "newbie", 1999, "F", "oily")).blockingGet()
        assertEquals("newbie", user.nickName)
        // Clears the token the sign-up kept, so the sign-in below starts with no stored token.
        AuthTokenStoreFactory.provideAuthTokenStore(StandInApp.app()).clear()

        val signedIn = signIn("new@example.com", "secret123")
        assertEquals(SignInErrorType.NONE, signedIn.type)
        assertEquals(user.userId, signedIn.user?.userId)
        // A successful sign-in leaves no password error behind.
        assertNull(viewModel.passwordError.value)
    }
}
