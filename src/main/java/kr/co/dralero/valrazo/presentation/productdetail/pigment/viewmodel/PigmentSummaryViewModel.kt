package kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.pigment.usecase.GetPigmentGalleryUseCase
import pigment.PigmentSource
import schedulers.applySchedulers
import timber.log.Timber

/** How many pigment photos a product has, in all and for each skin tone (tones without photos left out). */
@HiltViewModel
class PigmentSummaryViewModel @Inject constructor(
    private val getPigmentGalleryUseCase: GetPigmentGalleryUseCase,
) : BaseViewModel2() {

    data class Summary(val photoCount: Int, val countsBySkinTone: List<Pair<PigmentSource, Int>>)

    private val summary = MutableLiveData<Summary>()
    val summaryLiveData: LiveData<Summary> = summary

    fun loadSummary(productId: Int) {
        getPigmentGalleryUseCase.getSummary(productId)
            .applySchedulers()
            .subscribe({ result ->
                val counts = result.skinToneCounts.orEmpty()
                // Tones in tab order; a code the app does not know is counted only in the total.
                val byTone = PigmentSource.entries.filter { it != PigmentSource.ALL }
                    .mapNotNull { tone -> counts[tone.type.toString()]?.takeIf { it > 0 }?.let { tone to it } }
                summary.value = Summary(result.imageCount, byTone)
            }, {
                Timber.e(it)
                summary.value = Summary(0, emptyList())
            })
            .addTo(disposables)
    }
}
