package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Whether the review topics of the detail page open expanded (the `expandReviewTopic` extra of the
 * page's intent); the page's review tab reads it.
 */
class ReviewTopicExpandViewModel : ViewModel() {
    private val expand = MutableLiveData(false)
    val expandReviewTopic: LiveData<Boolean> = expand

    fun setExpandReviewTopic(isExpanded: Boolean) {
        expand.value = isExpanded
    }
}
