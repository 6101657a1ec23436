/*
 * Shows the functional-ingredient screen with three category buttons: sunscreen, wrinkle and
 * whitening. The requestCode read from the launching intent in onCreate decides what a click does.
 * With 801 or 802 the category's title and group name go to IngredientFilterActivity, started for
 * a result with folderId -4, and an OK result is handed back to this screen's caller before it
 * finishes. Any other value logs a UI click event and opens DICContentIngrListActivity with the
 * category title, group tag and the content type "cosmedical".
 */
package kr.co.dralero.valrazo.presentation.dictionary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import presenter.CategoryPresenter
import dagger.hilt.android.AndroidEntryPoint
import app.productdetail.databinding.CosmedicalBinding
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent.EventType
import kr.co.dralero.valrazo.presentation.search.IngredientFilterActivity
import kr.co.dralero.valrazo.presentation.util.setupRootView
import kr.co.dralero.valrazo.R
import androidx.core.text.HtmlCompat

/**
 * 기능성 성분 백과 > 기능성 분야
 */
@AndroidEntryPoint
class DICContentCosmedicalActivity : HiltDICContentCosmedicalActivity() {
    lateinit var presenter: CategoryPresenter

    private val binding by lazy { CosmedicalBinding.inflate(layoutInflater) }
    /**
     * Stays 0 until onCreate reads the extra; 0 selects the list path.
     */
    private var requestCode = 0

    /**
     * Buttons are told apart by comparing the clicked view's id with the bound buttons' ids.
     */
    private val clickListener = View.OnClickListener { view ->
        val viewId = view.id

        // For example, 801 opens the filter for a result, while 0 or any value other than 801 or
        // 802 opens the ingredient list.
        if (isValidRequest(requestCode)) {
            startFilterActivity(viewId)
        } else {
            val intent = Intent(this, DICContentIngrListActivity::class.java)
            intent.putExtra("contentTypeTag", "cosmedical")
            // The bundle carries only the ui_name of the clicked button for the click event.
            val bundle = Bundle()

            // A view id matching none of the three buttons logs nothing and starts nothing.
            when (viewId) {
                binding.btnSunscreen.id -> {
                    bundle.putString("ui_name", "sun_btn")
                    EventLogger.logEvent(this, EventType.UI_CLICK, bundle)
                    intent.putExtra("activityTitle", "자외선 차단 기능 성분")
                    intent.putExtra("selectedGroupTag", "sunscreen")
                    startActivity(intent)
                }

                binding.btnWrinkle.id -> {
                    bundle.putString("ui_name", "wrinkle_btn")
                    EventLogger.logEvent(this, EventType.UI_CLICK, bundle)
                    intent.putExtra("activityTitle", "주름개선 기능 성분")
                    intent.putExtra("selectedGroupTag", "wrinkle")
                    startActivity(intent)
                }

                binding.btnWhitening.id -> {
                    bundle.putString("ui_name", "whitening_btn")
                    EventLogger.logEvent(this, EventType.UI_CLICK, bundle)
                    intent.putExtra("activityTitle", "미백 기능 성분")
                    intent.putExtra("selectedGroupTag", "whitening")
                    startActivity(intent)
                }
            }
        }
    }


    override fun getToolbar(): Toolbar? {
        return binding.toolbarWrapper.toolbar
    }

    /**
     * Accepts exactly 801 and 802.
     */
    private fun isValidRequest(requestCode: Int): Boolean {
        return requestCode == 801 || requestCode == 802
    }

    private fun startFilterActivity(viewId: Int) {
        val intent = Intent(this, IngredientFilterActivity::class.java)
        intent.putExtra("folderId", -4)

        // An unmatched id still launches the filter, with folderId as its only extra.
        when (viewId) {
            binding.btnSunscreen.id -> {
                intent.putExtra("folderName", "자외선 차단 기능 성분")
                intent.putExtra("packGroupName", "sunscreen")
            }

            binding.btnWrinkle.id -> {
                intent.putExtra("folderName", "주름개선 기능 성분")
                intent.putExtra("packGroupName", "wrinkle")
            }

            binding.btnWhitening.id -> {
                intent.putExtra("folderName", "미백 기능 성분")
                intent.putExtra("packGroupName", "whitening")
            }
        }

        // Reuses the requestCode this screen received, so the result comes back with 801 or 802
        // and passes isValidRequest in onActivityResult.
        startActivityForResult(intent, requestCode)
    }

    /**
     * Only OK results under 801 or 802 are forwarded; any other result leaves this screen open,
     * and every result still reaches super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (isValidRequest(requestCode) && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.root.setupRootView()

        val wrapper = binding.toolbarWrapper
        wrapper.setupToolbar()
        wrapper.setTitle(R.string.functional_ingredient)

        // Both strings are parsed as HTML so markup in them is rendered.
        binding.tvTitle.text = HtmlCompat.fromHtml(getString(R.string.functional_ingredient_title), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvDescription.text = HtmlCompat.fromHtml(getString(R.string.functional_ingredient_description), HtmlCompat.FROM_HTML_MODE_LEGACY)

        setScreenTitle("ingredient_dictionary_cosmedical")

        val intent = intent
        // A missing intent or extra gives 0, which selects the list path.
        requestCode = if (intent != null) intent.getIntExtra("requestCode", 0) else 0

        binding.btnSunscreen.setOnClickListener(clickListener)
        binding.btnWrinkle.setOnClickListener(clickListener)
        binding.btnWhitening.setOnClickListener(clickListener)
    }


}
