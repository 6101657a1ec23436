/*
 * Runs the post-sign-up option view model against the server, from loading the option groups to
 * submitting the answers. A local user row is seeded first. Events are collected in a coroutine
 * started in the view model's own scope. Intents then load the options and change birth year, baby
 * and gender. Skin choices are toggled on the loaded state. After submit, the test waits for the
 * Finish event and checks both the server's users collection and the Room row. Each DAO call runs
 * on its own thread, joined at once.
 */
package kr.co.dralero.valrazo.presentation.sign

import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlin.concurrent.thread
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.data.db.AppDatabase
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpOptionViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpOptionViewModel.Intent
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpOptionViewModel.ViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.Gender
import server.StandInServer
import user.User

@RunWith(RobolectricTestRunner::class)
class SignJobs3Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * User option select after sign-up: the option groups come from the server; a 30-year-old's
     * birth year shows the baby question; the answers sent are stored on the server and on the
     * stored signed-in user (age, gender, baby, first skin type, skin concerns).
     */
    @Test
    fun theOptionScreenSendsTheAnswersAndUpdatesTheStoredUser() {
        StandInApp.signIn("mina@example.com", "mina1234")
        val userDao = AppDatabase.getDatabase(StandInApp.app()).userDao
        // The seeded row differs from the final expected row in gender and atopy, so the last
        // assertion shows that the row was rewritten from the submitted answers. `join` makes the
        // save finish before the view model starts.
        thread { userDao.saveUser(User("u1001", gender = "여성", atopy = true)) }.join()
        val options = StandInApp.viewModel(SignUpOptionViewModel::class.java)
        val events = mutableListOf<SignUpOptionViewModel.Event>()
        // Launched before any intent so that no event sent during the submit is missed.
        options.viewModelScope.launch { options.event.collect { events.add(it) } }

        options.handleIntent(Intent.FetchUserOptionData)
        StandInApp.awaitMain { options.state.value is ViewState.Options }
        val loaded = options.state.value as ViewState.Options
        assertEquals(listOf("dry", "oily", "combination", "sensitive_type"), loaded.skinType.options.map { it.code })
        assertFalse(loaded.isCompleted)

        // Current year minus 30, so the final check expects age = 30 whatever year the test runs
        // in. The state must show the baby question at that age.
        val year = Calendar.getInstance().get(Calendar.YEAR) - 30
        options.handleIntent(Intent.ChangeBirthYear(year))
        // State changes from an intent are awaited rather than read right away.
        StandInApp.awaitMain { (options.state.value as ViewState.Options).birthYear == year }
        assertTrue((options.state.value as ViewState.Options).visibleHasBaby)
        options.handleIntent(Intent.ChangeHasBaby(true))
        options.handleIntent(Intent.ChangeGenderType(Gender.MALE))
        StandInApp.awaitMain { (options.state.value as ViewState.Options).gender == Gender.MALE }
        val state = options.state.value as ViewState.Options
        // The choices are made through `toggle` on the loaded option groups, not through an
        // intent, and they must hold when the submit reads them.
        state.skinType.toggle(state.skinType.options.first { it.code == "oily" })
        state.skinConcerned.toggle(state.skinConcerned.options.first { it.code == "trouble" })

        options.handleIntent(Intent.SubmitUserOption)
        StandInApp.awaitMain { SignUpOptionViewModel.Event.Finish in events }

        // `first` picks this user's record even if the collection holds more than one user.
        val stored = server.collection("users").map { it.asJsonObject }.first { it["user_id"].asString == "u1001" }
        assertEquals("남성", stored["gender"].asString)
        assertEquals(year, stored["birth_year"].asInt)
        assertTrue(stored["has_baby"].asBoolean)
        // The tags list joins the skin-type code and the skin-concern code, in the order they were
        // toggled.
        assertEquals(listOf("oily", "trouble"), stored["tags"].asJsonArray.map { it.asString })
        var user: User? = null
        // The DAO read also runs off the main thread. `join` makes `user` set before the
        // assertion.
        thread { user = userDao.getUser() }.join()
        // Data-class equality compares every property, so any field not rewritten as expected
        // fails here.
        assertEquals(User("u1001", age = 30, gender = "남성", skinType = "oily", baby = true, atopy = false, trouble = true), user)
    }
}
