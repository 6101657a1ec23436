package kr.co.dralero.valrazo.presentation.search

import android.net.Uri
import appmodule.SharedPreferencesFactory
import com.google.gson.JsonObject
import java.io.File
import kotlinx.coroutines.Dispatchers
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepositoryImpl
import kr.co.dralero.valrazo.data.user.UserDataManager
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.search.viewmodel.BrandSearchViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.ProductCorrectionViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.ProductRegistrationViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.ReviewState
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchKeywordViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultReviewViewModel
import ph.SearchReview
import review.ReviewFilterOption
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {
    private lateinit var server: StandInServer
    private lateinit var repository: SearchRepositoryImpl

    @Before
    fun setUp() {
        server = StandInApp.start()
        val prefs = SharedPreferencesFactory.provideSharedPreferences(StandInApp.app())
        val api = StandInApp.api()
        repository = SearchRepositoryImpl(
            api, prefs, UserDataManager(prefs), Dispatchers.IO, GetExpectedPointsEarnedIdUseCase(),
            GetExpectedPointsEarnedUseCase(ShoppingRepositoryImpl(api, prefs))
        )
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** Recent keywords: newest first without repeats; delete drops only that one (it once saved it); clear empties. */
    @Test
    fun recentKeywordsAreKeptNewestFirstAndDeletedOneByOne() {
        val viewModel = SearchKeywordViewModel(repository)
        listOf("toner", "cream", "toner", "serum").forEach(viewModel::saveKeyword)
        viewModel.loadKeywords()
        assertEquals(listOf("serum", "toner", "cream"), viewModel.keywords.value)

        viewModel.deleteKeyword("toner")
        viewModel.loadKeywords()
        assertEquals(listOf("serum", "cream"), viewModel.keywords.value)

        viewModel.clearKeywords()
        viewModel.loadKeywords()
        assertEquals(emptyList<String>(), viewModel.keywords.value)
    }

    /** Brand search sends the trimmed keyword and shows only the brands whose name holds it. */
    @Test
    fun brandSearchShowsTheBrandsMatchingTheKeyword() {
        val viewModel = BrandSearchViewModel(repository)
        viewModel.search(" 데일리 ")
        StandInApp.awaitMain { viewModel.brands.value.isNotEmpty() }

        assertEquals(listOf("데일리선"), viewModel.brands.value.map { it.name })
    }

    /**
     * The text search's review tab: the reviews holding the keyword, newest first; a skin-type chip
     * narrows them and the count; the rating order puts the best first; a keyword nothing holds is empty.
     */
    @Test
    fun reviewResultsAreFilteredAndOrdered() {
        val viewModel = StandInApp.viewModel(TextSearchResultReviewViewModel::class.java)
        fun shown(): Pair<Int, List<Int>> {
            StandInApp.awaitMain { viewModel.uiState.value !is ReviewState.Idle }
            val state = viewModel.uiState.value as ReviewState.Success
            return state.totalCount to state.reviews.map { (it as SearchReview).reviewId }
        }
        viewModel.search("피부")
        assertEquals(2 to listOf(9005, 9001), shown())
        val success = viewModel.uiState.value as ReviewState.Success

        viewModel.selectOrder("피부", success.orders.single { it.key == "rating" })
        StandInApp.awaitMain { (viewModel.uiState.value as ReviewState.Success).currentOrder.key == "rating" }
        assertEquals(2 to listOf(9001, 9005), shown())

        val oily = success.filters.filterIsInstance<ReviewFilterOption>().flatMap { it.items }.single { it.value == "oily" }
        viewModel.applyUniqueFilters("피부", listOf(oily))
        StandInApp.awaitMain { (viewModel.uiState.value as ReviewState.Success).selectedFilters.isNotEmpty() }
        assertEquals(1 to listOf(9005), shown())

        viewModel.search("없는말")
        StandInApp.awaitMain { viewModel.uiState.value == ReviewState.Empty }
    }

    /** A photo the way the correction form leaves it: a file in the cache, handed on as its file URI. */
    private fun photo(name: String, size: Int) =
        File(StandInApp.app().cacheDir, name).apply { writeBytes(ByteArray(size) { it.toByte() }) }

    /** The size of the upload (a form holding the photo) the image storage took under a key the server handed out. */
    private fun uploadedBytes(key: String) = server.collection("search_presigned_uploads")
        .map { it.asJsonObject }.single { it["key"].asString == key }["uploaded_bytes"]?.asInt ?: 0

    /** Product correction: the photo goes up through its presigned URL, then the correction reaches the product with the photo's key. */
    @Test
    fun aCorrectionIsSentWithItsUploadedPhoto() {
        val viewModel = StandInApp.viewModel(ProductCorrectionViewModel::class.java)
        viewModel.initProduct(111, "그린랩", "수분 진정 토너")
        viewModel.setCategory("전성분이 달라요")
        viewModel.setDescription("판테놀이 빠졌어요")
        viewModel.setImageUrl(Uri.fromFile(photo("correct_image.png", 64)).toString())
        viewModel.submitCorrection()
        StandInApp.awaitMain { viewModel.submitResult.value != null && viewModel.loading.value == false }

        assertEquals(true, viewModel.submitResult.value)
        val correction = server.collection("product_corrections").single() as JsonObject
        assertEquals(listOf("111", "전성분이 달라요", "판테놀이 빠졌어요"),
            listOf("product_id", "category", "description").map { correction[it].asString })
        val key = correction["image_upload_key"].asString
        assertTrue(key, key.endsWith("/correct_image.png") && uploadedBytes(key) >= 64)
    }

    /** Product registration: each photo is uploaded, then the request is filed for the signed-in user with the photos' keys in order. */
    @Test
    fun aRegistrationRequestIsFiledWithItsPhotos() {
        StandInApp.signIn("mina@example.com", "mina1234")
        val viewModel = StandInApp.viewModel(ProductRegistrationViewModel::class.java)
        val events = mutableListOf<String>()
        viewModel.registerProduct(
            "새브랜드", "001:001", "새 토너", "200ml", "2026-12", listOf(photo("front.png", 100).path, photo("back.png", 1000).path),
            { events += "start" }, { events += "complete" }, { events += "error" }, { events += "success" }
        )
        StandInApp.awaitMain { "complete" in events }

        assertEquals(listOf("start", "success", "complete"), events)
        val request = server.collection("requested_products").single() as JsonObject
        assertEquals(listOf("u1001", "새브랜드", "새 토너", "001:001"),
            listOf("user_id", "brand_name", "product_name", "category_code").map { request[it].asString })
        val keys = request["image_upload_keys"].asJsonArray.map { it.asString }
        assertEquals(listOf("images_0.png", "images_1.png"), keys.map { it.substringAfterLast('/') })
        assertTrue(uploadedBytes(keys[0]) in 100 until 1000 && uploadedBytes(keys[1]) >= 1000)
    }

    /** Refusals: a correction of a product the server does not know ends false; a guest's registration ends in onError (after onComplete), nothing filed. */
    @Test
    fun refusedCorrectionsAndRegistrationsReportFailure() {
        val correction = StandInApp.viewModel(ProductCorrectionViewModel::class.java)
        correction.initProduct(999, "없는브랜드", "없는 제품")
        correction.setCategory("기타")
        correction.submitCorrection()
        StandInApp.awaitMain { correction.submitResult.value != null }
        assertEquals(false, correction.submitResult.value)

        val registration = StandInApp.viewModel(ProductRegistrationViewModel::class.java)
        val events = mutableListOf<String>()
        registration.registerProduct(
            "새브랜드", "001:001", "새 토너", "", "", emptyList(),
            { events += "start" }, { events += "complete" }, { events += "error" }, { events += "success" }
        )
        StandInApp.awaitMain { "error" in events }
        assertEquals(listOf("start", "complete", "error"), events)
        assertTrue(server.collection("product_corrections").isEmpty && server.collection("requested_products").isEmpty)
    }
}
