/*
 * Checks two view models against the server `setUp` starts with a signed-in user.
 * `FavoriteViewModel` is built by hand from the app's API, preferences and an in-memory Room
 * database. `ShoppingReturnUserViewModel` is taken from `StandInApp`. Each step waits with
 * `awaitMain` until a LiveData value, a state or a callback flag changes, then compares. The
 * return-user test signs in as a second account halfway through, so its first block must run
 * before the switch.
 */
package kr.co.dralero.valrazo.presentation.shopping

import androidx.room.Room
import appmodule.AuthTokenStoreFactory
import appmodule.SharedPreferencesFactory
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.data.db.AppDatabase
import kr.co.dralero.valrazo.data.user.UserRepository
import kr.co.dralero.valrazo.domain.mypage.CreateFavoriteProductFolderUseCase
import kr.co.dralero.valrazo.domain.mypage.DeleteFavoriteProductFolderUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteViewModel
import kr.co.dralero.valrazo.presentation.shopping.return_user.viewmodel.ShoppingReturnUserViewModel
import benefit.ShoppingReturnUserIntent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ShoppingJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** Favourite folders: a new folder is made, a rename to a taken name fails, a free name renames; the list reloads. */
    @Test
    fun foldersAreCreatedAndRenamedOnlyToAFreeName() {
        val app = StandInApp.app()
        val api = StandInApp.api()
        // The in-memory database starts empty and disappears with the test.
        // `allowMainThreadQueries` stops Room's main-thread check from throwing when the DAO runs
        // on the test thread.
        val database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val viewModel = FavoriteViewModel(
            UserRepository(api, AuthTokenStoreFactory.provideAuthTokenStore(app), database.userDao),
            GetUserIdUseCase(SharedPreferencesFactory.provideSharedPreferences(app)),
            CreateFavoriteProductFolderUseCase(api), DeleteFavoriteProductFolderUseCase(api)
        )
        // `createFolder` returns a LiveData that stays null until the answer arrives. `awaitMain`
        // keeps the main looper running until it is set.
        val created = viewModel.createFolder("스킨케어")
        StandInApp.awaitMain { created.value != null }
        assertEquals("스킨케어", created.value?.name)

        // Folder 2 is renamed to a name already in the list. The wait is on the folder list, not
        // on `taken`. After it, the list still shows the three names unchanged, with the new
        // folder last.
        val taken = viewModel.moveFolder(2, "기본 폴더")
        StandInApp.awaitMain { viewModel.folders.value != null }
        assertEquals(false, taken.value)
        assertEquals(listOf("기본 폴더", "여름 선케어", "스킨케어"), viewModel.folders.value?.map { it.name })

        // The return value is ignored here. The wait is for the new name to appear in the reloaded
        // list. The counts show that the folder keeps its one product under the new name.
        viewModel.moveFolder(2, "바캉스")
        StandInApp.awaitMain { viewModel.folders.value?.any { it.name == "바캉스" } == true }
        assertEquals(
            listOf("기본 폴더" to 2, "바캉스" to 1, "스킨케어" to 0),
            viewModel.folders.value?.map { it.name to it.productCount }
        )
    }

    /**
     * Return-user payback: a user who is no target gets the delivered orders' purchase-confirm banner
     * (and so no point-exchange banner); a target gets its paybacks, newest first, and neither banner.
     */
    @Test
    fun aReturnUserGetsItsPaybacksAndOthersThePurchaseConfirmBanner() {
        // Runs `RefreshState` and waits until its callback sets `finished`. `productState` is read
        // only after the refresh has ended.
        fun refreshed(): ShoppingReturnUserViewModel {
            val viewModel = StandInApp.viewModel(ShoppingReturnUserViewModel::class.java)
            var finished = false
            viewModel.handleIntent(ShoppingReturnUserIntent.RefreshState { finished = true })
            StandInApp.awaitMain { finished }
            return viewModel
        }
        with(refreshed().productState.value) {
            assertFalse(target.isTarget)
            assertEquals(emptyList<Int>(), paybackPoints)
            // The banner's order count is paired with its point, so one check covers both: 2
            // orders and 340 points.
            assertEquals(2 to 340, purchaseConfirmBanner.orderCount to purchaseConfirmBanner.point)
            assertFalse(pointExchangeBanner.isShow)
        }

        // Switches the signed-in account. `refreshed()` is then called again so the state is
        // rebuilt for this user.
        StandInApp.signIn("joon@example.com", "joon1234")
        with(refreshed().productState.value) {
            assertTrue(target.isTarget)
            // Newest first: 2400 must come before 1440.
            assertEquals(listOf(2400, 1440), paybackPoints)
            assertFalse(purchaseConfirmBanner.isShow || pointExchangeBanner.isShow)
        }
    }
}
