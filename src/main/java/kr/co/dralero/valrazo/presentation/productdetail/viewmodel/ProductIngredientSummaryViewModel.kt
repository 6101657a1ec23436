package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import model.IngredientsSummary
import model.toIngredientSummary
import timber.log.Timber
import usecase.GetIngredientSummariesUseCase

/**
 * The ingredient summaries of the detail page's product (one for the product, one per item), which
 * the review/ingredient tab's IngredientDescriptionContainer shows for the item picked.
 */
class ProductIngredientSummaryViewModel(
    private val getIngredientSummariesUseCase: GetIngredientSummariesUseCase,
) : ViewModel() {
    private val disposables = CompositeDisposable()
    private var loadedProductId: Int? = null

    private val mutableSummaries = MutableLiveData<List<IngredientsSummary>>()
    val summaries: LiveData<List<IngredientsSummary>> = mutableSummaries

    private val mutableSelectedSubProductId = MutableLiveData<Int?>()

    /** The item whose summary the tab shows (null: the product itself). */
    val selectedSubProductId: LiveData<Int?> = mutableSelectedSubProductId

    /**
     * Loads the summaries of [productId] once, showing its [firstSubProductId] first; the same
     * product asked again keeps what was loaded and the item picked.
     */
    fun load(productId: Int, firstSubProductId: Int?) {
        if (loadedProductId == productId) return
        loadedProductId = productId
        mutableSelectedSubProductId.value = firstSubProductId
        disposables.clear()
        disposables.add(
            getIngredientSummariesUseCase.execute(productId)
                .map { summaries -> summaries.map { it.toIngredientSummary() } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mutableSummaries.value = it }, {
                    // A failed load may be asked again.
                    loadedProductId = null
                    Timber.e(it, "Ingredient summaries of %d", productId)
                })
        )
    }

    /** Shows the summary of the item [subProductId] (null: the product itself). */
    fun selectSubProduct(subProductId: Int?) {
        mutableSelectedSubProductId.value = subProductId
    }

    override fun onCleared() {
        disposables.clear()
    }
}
