/*
 * Hosts one of two data-bound recommendation layouts and binds both to its own view model. It
 * turns that view model's first product into click callbacks and impression reports. A provider
 * must be set with setProductRecommendProvider before requestAd, because the view model reads it
 * as a lateinit property. inflateLayout both adds the layout and registers the change observer,
 * and impressions are tracked only after a layout has been inflated and recorded as the tracking
 * target.
 */
package kr.co.dralero.valrazo.presentation.product.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.Observable

import databinding.AdProductRecommendTypeABinding
import databinding.AdProductRecommendTypeBBinding

import model.AdProduct

import kr.co.dralero.valrazo.presentation.impression.ImpressionTracker as ImpressionTracker2
import kr.co.dralero.valrazo.presentation.view.BaseViewModelView

class AdProductRecommendView(context: Context, attrs: AttributeSet?) :
    BaseViewModelView<AdProductRecommendViewModel>(context, attrs) {

    override var viewModel = AdProductRecommendViewModel()

    lateinit var trackingTargetView: View

    private var productRecommendClickListener: OnAdProductRecommendClickListener? = null

    var onImpressionEvent: ((View, AdProduct) -> Unit)? = null

    interface OnAdProductRecommendClickListener {
        fun onClick(view: View, firstProduct: AdProduct)
    }

    interface AdProductRecommendProvider {
        fun load()
    }

    // Tracks an impression whenever the first recommended product changes
    private val adProductObserver = object : Observable.OnPropertyChangedCallback() {
        // Fires on every change of firstProduct; a null product or a view not yet inflated
        // produces no tracking.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            viewModel.firstProduct.get()?.let {
                if (this@AdProductRecommendView::trackingTargetView.isInitialized) {
                    trackImpression(trackingTargetView, it)
                }
            }
        }
    }

    fun requestAd() {
        viewModel.requestAd()
    }

    fun inflateLayout(type: String) {
        val binding = when (type) {
            "A" -> AdProductRecommendTypeABinding.inflate(LayoutInflater.from(context)).apply {
                setViewModel(this@AdProductRecommendView.viewModel)
            }
            "B" -> AdProductRecommendTypeBBinding.inflate(LayoutInflater.from(context)).apply {
                setViewModel(this@AdProductRecommendView.viewModel)
            }
            else -> null
        }
        // A type other than "A" or "B" gives a null binding: nothing is added and
        // trackingTargetView stays unset, yet the observer is still registered below.
        binding?.let {
            val view = it.root
            it.root.setOnClickListener {
                handleClick(view)
            }
            addView(it.root)
            trackingTargetView = view
        }
        registerObserver()
    }

    private fun registerObserver() {
        // Removing first keeps repeated inflateLayout calls from attaching the same callback
        // twice, so each change is tracked once.
        viewModel.firstProduct.removeOnPropertyChangedCallback(adProductObserver)
        viewModel.firstProduct.addOnPropertyChangedCallback(adProductObserver)
    }

    private fun handleClick(view: View) {
        viewModel.firstProduct.get()?.let {
            productRecommendClickListener?.onClick(view, it)
        }
    }

    private fun trackImpression(view: View, product: AdProduct) {
        ImpressionTracker2.track(view) {
            // The handler is read when the tracker calls back, so a handler set after tracking
            // starts is still used; the product is the one that was current when tracking began.
            onImpressionEvent?.invoke(view, product)
        }
    }

    fun setProductRecommendClickListener(onAdProductRecommendClickListener: OnAdProductRecommendClickListener) {
        productRecommendClickListener = onAdProductRecommendClickListener
    }

    fun setProductRecommendProvider(adProductRecommendProvider: AdProductRecommendProvider) {
        viewModel.adAdProductRecommendProvider = adProductRecommendProvider
    }

    companion object

}
