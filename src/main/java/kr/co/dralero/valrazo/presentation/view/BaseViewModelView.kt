package kr.co.dralero.valrazo.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import base.BaseViewModel

/**
 * A custom view that owns its view model (no ViewModelStore holds it): the subclass creates it, and
 * the view drops its pending requests when it leaves the window.
 */
abstract class BaseViewModelView<VM : BaseViewModel>(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    abstract var viewModel: VM

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.disposables.clear()
    }
}
