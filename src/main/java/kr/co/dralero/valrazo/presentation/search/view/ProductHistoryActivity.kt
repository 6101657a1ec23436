/*
 * Hosts ProductHistoryFragment under a toolbar whose right-hand text button switches the fragment
 * in and out of edit mode. IntentFactory writes the selectionRequest and isShowShoppingGoods
 * extras only when they are given. onCreate reads those extras before the lazy fragment is first
 * touched, so the fragment is built with them. The button label, reading "edit" or "done", is kept
 * in step with the fragment's edit mode by the click listener, onPause, back presses and the
 * Listener callback.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import app.intent.ShortcutNavigator
import app.productdetail.databinding.ProductHistoryBinding
import kr.co.dralero.valrazo.presentation.common.fragment.EditControlFragment
import kr.co.dralero.valrazo.presentation.search.ProductHistoryFragment
import kr.co.dralero.valrazo.presentation.util.applyWindowInsets
import kr.co.dralero.valrazo.presentation.util.setRightTextButton
import kr.co.dralero.valrazo.presentation.util.setRightTextButtonText
import kr.co.dralero.valrazo.presentation.util.setRightTextButtonVisibility
import kr.co.dralero.valrazo.presentation.util.setTitle
import kr.co.dralero.valrazo.presentation.util.setupBackNavigation
import kr.co.dralero.valrazo.R.layout as LayoutIds
import kr.co.dralero.valrazo.R.string as StringRes
import kr.co.dralero.valrazo.R.id as ViewIds

@AndroidEntryPoint
class ProductHistoryActivity : Hilt_ProductHistoryActivity(), EditControlFragment.Listener {

    override fun getToolbar(): Toolbar {
        return binding.toolbar.toolbar
    }

    class IntentFactory : ShortcutNavigator {

        override fun openFlag(
            context: Context,
            selectionRequest: Int?,
            shoppingGoods: Boolean?
        ): Intent {
            val intent = Intent(context, ProductHistoryActivity::class.java)
            selectionRequest?.let {
                intent.putExtra("selectionRequest", it)
            }
            shoppingGoods?.let {
                intent.putExtra("isShowShoppingGoods", it)
            }
            return intent
        }
    }

    lateinit var binding: ProductHistoryBinding

    /**
     * If the extra is missing, onCreate sets this to 0. The default of true below is replaced by
     * false in the same way.
     */
    private var selectionRequest = 0
    private var isShowShoppingGoods = true

    /**
     * Taken from the container if restored, else built on first access, which has to come after
     * onCreate reads the extras; an earlier access would fix the defaults into the fragment.
     */
    private val fragment: ProductHistoryFragment by lazy {
        supportFragmentManager.findFragmentById(ViewIds.fragment_container) as? ProductHistoryFragment
            ?: ProductHistoryFragment.newInstance(selectionRequest, isShowShoppingGoods)
    }

    private val rightButtonListener: View.OnClickListener =
        View.OnClickListener {
            // Flips the fragment's mode and sets the label to match: "done" while editing, "edit"
            // otherwise.
            val editMode = !fragment.isEditMode()
            fragment.setEditMode(editMode)
            binding.toolbar.setRightTextButtonText(
                if (editMode) StringRes.appbar_done else StringRes.appbar_edit
            )
        }

    /**
     * Hides the button when there are no titles to edit, and shows it again with the "edit" label
     * once there are.
     */
    fun updateEditButton(hasTitles: Boolean) {
        binding.toolbar.apply {
            if (hasTitles) {
                setRightTextButtonText(StringRes.appbar_edit)
                setRightTextButtonVisibility(View.VISIBLE)
            } else {
                setRightTextButtonVisibility(View.GONE)
            }
        }
    }

    override fun resetEditButton() {
        binding.toolbar.setRightTextButtonText(StringRes.appbar_edit)
    }

    override fun onPause() {
        // Leaving the screen always drops edit mode, so the user comes back to the normal list
        // with the "edit" label.
        if (fragment.isEditMode()) {
            binding.toolbar.setRightTextButtonText(StringRes.appbar_edit)
            fragment.setEditMode(false)
        }
        super.onPause()
    }

    override fun onBackPressed() {
        // In edit mode, the first back press only leaves edit mode, and the next one closes the
        // activity.
        if (fragment.isEditMode()) {
            binding.toolbar.setRightTextButtonText(StringRes.appbar_edit)
            fragment.setEditMode(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            LayoutIds.activity_product_history,
            null,
            false
        )
        setContentView(binding.root)
        binding.root.applyWindowInsets()
        binding.toolbar.apply {
            setupBackNavigation()
            setTitle(getString(StringRes.producthistory_title))
            setRightTextButton(
                StringRes.appbar_edit,
                Color.parseColor("#5e6666"),
                listener = rightButtonListener
            )
        }

        if (intent != null) {
            selectionRequest = intent.getIntExtra("selectionRequest", 0)
            isShowShoppingGoods = intent.getBooleanExtra("isShowShoppingGoods", false)
        }
        // Adding the fragment reads the lazy property here, which builds it with the extras read
        // just above.
        if (supportFragmentManager.findFragmentById(ViewIds.fragment_container) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(ViewIds.fragment_container, fragment)
            }.commit()
        }
    }

    companion object
}
