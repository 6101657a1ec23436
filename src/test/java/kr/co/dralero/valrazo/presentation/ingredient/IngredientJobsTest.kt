package kr.co.dralero.valrazo.presentation.ingredient

import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.SimilarIngredientProductViewModel
import model.SimilarIngredientProductState.SimilarIngredientItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class IngredientJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** Products of similar ingredients: the product opened by its encrypted id heads the list, the others follow by similarity. */
    @Test
    fun similarProductsFollowTheOpenedProductBySimilarity() {
        val viewModel = StandInApp.viewModel(SimilarIngredientProductViewModel::class.java)
        viewModel.loadSimilarProducts(null, "pA101")
        StandInApp.awaitMain { viewModel.products.value != null }

        val items = viewModel.products.value!!.similarIngredientItem
        assertEquals(101, (items.first() as SimilarIngredientItem.Header).product.productId)
        assertEquals(
            listOf(103 to 40, 102 to 33, 105 to 33),
            items.drop(1).map { (it as SimilarIngredientItem.Product).let { product -> product.productId to product.similarity } }
        )
    }
}
