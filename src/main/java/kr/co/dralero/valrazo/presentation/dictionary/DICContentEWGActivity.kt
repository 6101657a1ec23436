/*
 * Shows the EWG grade information screen: it inflates its layout, sets up the root view and a
 * toolbar titled with ewg_grade, and renders the title and description strings as HTML.
 * getScreenTitle returns a fixed screen name for the base activity.
 */
package kr.co.dralero.valrazo.presentation.dictionary

import android.os.Bundle
import android.text.Html
import androidx.appcompat.widget.Toolbar
import presenter.CategoryPresenter
import dagger.hilt.android.AndroidEntryPoint
import app.productdetail.databinding.EwgBinding
import kr.co.dralero.valrazo.presentation.util.setupRootView
import kr.co.dralero.valrazo.R

/**
 * EWG 백과
 */
@AndroidEntryPoint
class DICContentEWGActivity : HiltDICContentEWGActivity() {
    lateinit var presenter: CategoryPresenter

    private val binding by lazy { EwgBinding.inflate(layoutInflater) }
    /**
     * Not reassigned here, so getScreenTitle always returns this value.
     */
    private var screenName = "ingredient_dictionary_ewg"

    override fun getScreenTitle(): String = screenName

    override fun getToolbar(): Toolbar? {
        return binding.toolbarWrapper.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.root.setupRootView()

        val wrapper = binding.toolbarWrapper
        wrapper.setupToolbar()
        wrapper.setTitle(R.string.ewg_grade)

        // Html.fromHtml renders markup inside the string resources.
        binding.tvTitle.text = Html.fromHtml(getString(R.string.ewg_grade_title))
        binding.tvDescription.text = Html.fromHtml(getString(R.string.ewg_grade_description))
    }


}
