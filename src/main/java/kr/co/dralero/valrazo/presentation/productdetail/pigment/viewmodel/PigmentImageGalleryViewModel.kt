package kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.pigment.usecase.GetPigmentGalleryUseCase
import kr.co.dralero.valrazo.presentation.pigment.model.ChildSkinTone
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import pigment.PigmentSource
import pigment.group.PigmentBySkinTone
import pigment.group.PigmentCategoryPosition
import pigment.group.PigmentViewTypeEntity
import schedulers.applySchedulers
import timber.log.Timber

/**
 * The pigment photo gallery of one product: its categories (the tabs), and the grid of photos of
 * the selected skin tone, category by category, each category under its header (or a note that it
 * has none), closed by the "can't find your shade" entry.
 */
@HiltViewModel
class PigmentImageGalleryViewModel @Inject constructor(
    private val getPigmentGalleryUseCase: GetPigmentGalleryUseCase,
) : BaseViewModel2() {

    private val categories = MutableLiveData<List<PigmentCategory>>()
    val pigmentCategoriesLiveData: LiveData<List<PigmentCategory>> = categories

    private val items = MutableLiveData<List<PigmentViewTypeEntity>>()
    val pigmentItems: LiveData<List<PigmentViewTypeEntity>> = items

    private val skinTone = MutableLiveData<PigmentSource>()
    /** A skin tone the screen should switch its tab to (the one it was opened with). */
    val skinToneSelection: LiveData<PigmentSource> = skinTone

    private val requestPigmentDialog = MutableLiveData<Unit>()
    /** Set when the request-pigment dialog is closed: the gallery is loaded again. */
    val requestPigmentDialogState: LiveData<Unit> = requestPigmentDialog

    /** Where each category's header stands in the current grid, in category order. */
    var categoryPositions: List<PigmentCategoryPosition> = emptyList()
        private set

    var selectedSkinTone: PigmentSource = PigmentSource.ALL
        private set

    var isRequestDialogShown = false
        private set

    private var pigments: List<Pigment> = emptyList()

    /** Skin-tone labels by code, once loaded; until then the tabs' own labels are used. */
    private var skinToneNames: Map<Int, String> = emptyMap()

    fun loadPigments(productId: Int) = loadPigmentsSorted(productId)

    fun loadPigmentsSorted(productId: Int, ordering: String? = null) {
        Single.zip(
            getPigmentGalleryUseCase.getCategories(productId),
            getPigmentGalleryUseCase.getImages(productId, ordering),
            BiFunction { categoryList: List<catalog.PigmentCategory>, images: List<catalog.PigmentImage> -> categoryList to images },
        )
            .applySchedulers()
            .subscribe({ (categoryList, images) ->
                val loadedCategories = categoryList.map { PigmentCategory.from(it) }
                // A photo whose category is not listed has no tab to stand under and is left out.
                pigments = images.mapNotNull { image ->
                    loadedCategories.firstOrNull { it.id == image.categoryTypeCode }?.let { category ->
                        Pigment(
                            imageId = image.id,
                            productId = productId,
                            imageUrl = image.imageUrl,
                            thumbnailUrl = image.thumbnailUrl,
                            writerNickname = image.userNickname,
                            category = category,
                            skinTone = skinToneOf(image.skinTone),
                        )
                    }
                }
                // A reload (after the request dialog) keeps the tabs when the categories are the same.
                if (categories.value != loadedCategories) {
                    categories.value = loadedCategories
                }
                refreshGalleryItems()
            }, {
                Timber.e(it)
                pigments = emptyList()
                refreshGalleryItems()
            })
            .addTo(disposables)
    }

    fun loadSkinTones() {
        getPigmentGalleryUseCase.getSkinTones()
            .applySchedulers()
            .subscribe({ tones ->
                skinToneNames = tones.associate { it.code to it.name }
                pigments = pigments.map { it.copy(skinTone = skinToneOf(it.skinTone.id)) }
            }, { Timber.e(it) })
            .addTo(disposables)
    }

    fun setSkinToneType(source: PigmentSource) {
        selectedSkinTone = source
    }

    /** Asks the screen to select this skin tone's tab. */
    fun applySkinTone(source: PigmentSource) {
        skinTone.value = source
    }

    /** Rebuilds the grid for the selected skin tone. */
    fun refreshGalleryItems() {
        val list = mutableListOf<PigmentViewTypeEntity>()
        // The photos grouped by skin tone tab, then by category (every category, even without photos).
        val groups = PigmentBySkinTone.groupBySkinTone(pigments.filter { it.isVisible }, categories.value.orEmpty())
        groups.firstOrNull { it.skinTone == selectedSkinTone }?.pigmentByCategories.orEmpty().forEach { group ->
            val category = group.category
            list.add(PigmentViewTypeEntity(PigmentViewTypeEntity.TYPE_CATEGORY, category = category))
            val shown = group.pigmentImages
            if (shown.isEmpty()) {
                list.add(PigmentViewTypeEntity(PigmentViewTypeEntity.TYPE_EMPTY, category = category))
            } else {
                shown.forEach { list.add(PigmentViewTypeEntity(PigmentViewTypeEntity.TYPE_PIGMENT, category = category, pigment = it)) }
            }
        }
        list.add(PigmentViewTypeEntity(PigmentViewTypeEntity.TYPE_NOT_FOUND))
        categoryPositions = positionsOf(list)
        items.value = list
    }

    /** The grid shown has changed: the category positions follow the list now shown. */
    fun notifyGalleryChanged() {
        categoryPositions = positionsOf(items.value.orEmpty())
    }

    fun isBestFirstEnabled(): Boolean = FeatureFlags.getBoolean(KEY_BEST_FIRST)

    fun setRequestDialogShown(shown: Boolean) {
        isRequestDialogShown = shown
    }

    fun notifyRequestPigmentDialogClosed() {
        requestPigmentDialog.value = Unit
    }

    private fun skinToneOf(code: Int?): ChildSkinTone {
        val source = PigmentSource.from(code)
        return ChildSkinTone(code ?: source.type, code?.let { skinToneNames[it] } ?: source.content)
    }

    private fun positionsOf(list: List<PigmentViewTypeEntity>): List<PigmentCategoryPosition> =
        list.mapIndexedNotNull { index, item ->
            item.category?.takeIf { item.viewType == PigmentViewTypeEntity.TYPE_CATEGORY }
                ?.let { PigmentCategoryPosition(it, index) }
        }

    companion object {
        const val KEY_BEST_FIRST = "pigment_gallery_best_first"
    }
}
