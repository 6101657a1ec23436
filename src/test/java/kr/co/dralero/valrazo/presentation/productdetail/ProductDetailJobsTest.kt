package kr.co.dralero.valrazo.presentation.productdetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.PigmentImageGalleryViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsWishViewModel
import pigment.PigmentSource
import pigment.group.PigmentViewTypeEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Goods wish: a new wish gets the next index, wishing a goods already wished gives back its
     * index, a delete reports 0, and a failed delete (the wish is gone) resets to -1.
     */
    @Test
    fun wishingAGoodsKeepsOneIndexPerGoodsAndAFailedDeleteResets() {
        val viewModel = StandInApp.viewModel(GoodsWishViewModel::class.java)
        val seen = mutableListOf<Int>()
        viewModel.viewModelScope.launch { viewModel.wishIndex.collect { seen += it } }
        fun next(action: () -> Unit): Int {
            val before = seen.size
            action()
            StandInApp.awaitMain { seen.size > before }
            return seen.last()
        }

        assertEquals(9002, next { viewModel.insertWish(501) })
        assertEquals(9001, next { viewModel.insertWish(502) })
        assertEquals(0, next { viewModel.deleteWish(9002) })
        assertEquals(-1, next { viewModel.deleteWish(9002) })
    }

    /**
     * The pigment gallery: best-first puts the most liked photos of a category first; a skin tone
     * shows only its photos, every category under its header, an empty one with its note, and the
     * closing entry last.
     */
    @Test
    fun thePigmentGalleryGroupsThePhotosOfASkinToneByCategory() {
        val viewModel = StandInApp.viewModel(PigmentImageGalleryViewModel::class.java)
        viewModel.loadPigmentsSorted(103, "best_first")
        StandInApp.awaitMain { viewModel.pigmentItems.value != null }
        val swatches = viewModel.pigmentItems.value!!.filter { it.category?.name == "Swatch" }.mapNotNull { it.pigment?.imageId }
        assertEquals(listOf(9102, 9101, 9105), swatches)

        viewModel.setSkinToneType(PigmentSource.SPRING_WARM)
        viewModel.refreshGalleryItems()
        val grid = viewModel.pigmentItems.value!!.map { it.viewType to (it.pigment?.imageId ?: it.category?.name) }
        assertEquals(
            listOf(
                PigmentViewTypeEntity.TYPE_CATEGORY to "Swatch", PigmentViewTypeEntity.TYPE_PIGMENT to 9101,
                PigmentViewTypeEntity.TYPE_CATEGORY to "On lips", PigmentViewTypeEntity.TYPE_PIGMENT to 9103,
                PigmentViewTypeEntity.TYPE_CATEGORY to "On eyes", PigmentViewTypeEntity.TYPE_EMPTY to "On eyes",
                PigmentViewTypeEntity.TYPE_NOT_FOUND to null,
            ),
            grid
        )
        assertEquals(listOf(0, 2, 4), viewModel.categoryPositions.map { it.itemPosition })
    }
}
