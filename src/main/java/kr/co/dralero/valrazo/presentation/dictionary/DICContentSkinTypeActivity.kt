/*
 * Shows the skin-type ingredient screen with six buttons, one helpful and one caution list for
 * each of oily, dry and sensitive skin. As in the functional-ingredient screen, a launching
 * requestCode of 801 or 802 sends the clicked category's title and group name to
 * IngredientFilterActivity, started for a result with folderId -3, and forwards an OK result to
 * this screen's caller before finishing. Otherwise a click opens DICContentIngrListActivity with
 * the title, group tag and content type "skintype".
 */
package kr.co.dralero.valrazo.presentation.dictionary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.widget.Toolbar
import presenter.CategoryPresenter
import dagger.hilt.android.AndroidEntryPoint
import app.productdetail.databinding.SkinTypeBinding
import kr.co.dralero.valrazo.presentation.search.IngredientFilterActivity
import kr.co.dralero.valrazo.presentation.util.setupRootView
import kr.co.dralero.valrazo.R

/**
 * 피부 타입별 성분백과
 */
@AndroidEntryPoint
class DICContentSkinTypeActivity : HiltDICContentSkinTypeActivity() {
    lateinit var presenter: CategoryPresenter

    /**
     * Stays 0 if the launching intent is null; 0 selects the list path.
     */
    private var requestCode = 0
    private var screenName: String = "ingredient_dictionary_skintype"

    private val binding by lazy { SkinTypeBinding.inflate(layoutInflater) }

    override fun getScreenTitle(): String = screenName

    override fun getToolbar(): Toolbar? {
        return binding.toolbarWrapper.toolbar
    }

    /**
     * Inner so the click handler can read requestCode and call startFilterActivity on the
     * activity.
     */
    inner class SkinTypeClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (isValidRequest(requestCode)) {
                startFilterActivity(v.id)
            } else {
                val intent = Intent(this@DICContentSkinTypeActivity, DICContentIngrListActivity::class.java)
                // Each button id maps to a pair of title and group tag; an unlisted id gives null.
                val pair = when (v.id) {
                    R.id.btn_oil_good_ingredients_activitydicitemskintype -> "도움이되는 성분 - 지성" to "oily_good"
                    R.id.btn_oil_bad_ingredients_activitydicitemskintype -> "주의해야 할 성분 - 지성" to "oily_bad"
                    R.id.btn_dry_good_ingredients_activitydicitemskintype -> "도움이되는 성분 - 건성" to "dry_good"
                    R.id.btn_dry_bad_ingredients_activitydicitemskintype -> "주의해야 할 성분 - 건성" to "dry_bad"
                    R.id.btn_sensitive_good_ingredients_activitydicitemskintype -> "도움이되는 성분 - 민감성" to "sensitive_good"
                    R.id.btn_sensitive_bad_ingredients_activitydicitemskintype -> "주의해야 할 성분 - 민감성" to "sensitive_bad"
                    else -> null
                }

                // With a null pair the list activity still starts, carrying only contentTypeTag.
                if (pair != null) {
                    intent.putExtra("activityTitle", pair.first)
                    intent.putExtra("selectedGroupTag", pair.second)
                }
                intent.putExtra("contentTypeTag", "skintype")
                startActivity(intent)
            }
        }
    }

    /**
     * Accepts exactly 801 and 802.
     */
    private fun isValidRequest(requestCode: Int): Boolean {
        return requestCode == 801 || requestCode == 802
    }

    private fun startFilterActivity(viewId: Int) {
        val intent = Intent(this, IngredientFilterActivity::class.java)

        // Uses the same group tags as the list path.
        val pair = when (viewId) {
            R.id.btn_oil_good_ingredients_activitydicitemskintype -> "도움이 되는 성분 - 지성" to "oily_good"
            R.id.btn_oil_bad_ingredients_activitydicitemskintype -> "주의해야 할 성분 - 지성" to "oily_bad"
            R.id.btn_dry_good_ingredients_activitydicitemskintype -> "도움이 되는 성분 - 건성" to "dry_good"
            R.id.btn_dry_bad_ingredients_activitydicitemskintype -> "주의해야 할 성분 - 건성" to "dry_bad"
            R.id.btn_sensitive_good_ingredients_activitydicitemskintype -> "도움이 되는 성분 - 민감성" to "sensitive_good"
            R.id.btn_sensitive_bad_ingredients_activitydicitemskintype -> "주의해야 할 성분 - 민감성" to "sensitive_bad"
            else -> null
        }

        if (pair != null) {
            intent.putExtra("folderName", pair.first)
            intent.putExtra("packGroupName", pair.second)
        }
        // folderId -3 is sent even when no pair matched.
        intent.putExtra("folderId", -3)

        // Reuses the received requestCode, so the result arrives under 801 or 802 and passes
        // isValidRequest in onActivityResult.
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
        wrapper.setTitle(R.string.skin_type_ingredient)

        // The string resources are parsed as HTML before display.
        binding.tvTitle.text = Html.fromHtml(getString(R.string.skin_type_ingredient_title))
        binding.tvDescription.text = Html.fromHtml(getString(R.string.skin_type_ingredient_description))

        val intent = intent
        if (intent != null) {
            // A missing extra gives -1, which, like the default 0, fails isValidRequest and
            // selects the list path.
            requestCode = intent.getIntExtra("requestCode", -1)
        }

        // One listener instance serves all six buttons and tells them apart by view id.
        val clickListener = SkinTypeClickListener()
        binding.btnOilGood.setOnClickListener(clickListener)
        binding.btnOilBad.setOnClickListener(clickListener)
        binding.btnDryGood.setOnClickListener(clickListener)
        binding.btnDryBad.setOnClickListener(clickListener)
        binding.btnSensitiveGood.setOnClickListener(clickListener)
        binding.btnSensitiveBad.setOnClickListener(clickListener)
    }


}
