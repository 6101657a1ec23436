/*
 * Builds a small screen in code on top of the inflated layout: a numeric text field and a button,
 * both tagged with the companion's constants. Pressing the button parses the field and, for a
 * positive id, starts the intent that the injected navigator's `openIngredient` returns; any other
 * input only shows a toast.
 */
package kr.co.dralero.valrazo.presentation.dev

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.intent.IngredientNavigator
import dagger.hilt.internal.GeneratedComponentManager
import databinding.FragmentDebugProductDetailBinding
import kr.co.dralero.valrazo.R

/**
 * The dev tool's product detail opener: any product id typed in opens that product's detail page
 * (through the navigator the component injects).
 */
class DebugProductDetailFragment : HiltDebugProductDetailFragment() {

    lateinit var repository: IngredientNavigator

    /** The holder's manager: the base builds it under the name getComponentManager. */
    override fun componentManager(): GeneratedComponentManager<*> = getComponentManager()

    /**
     * The layout root must be a ViewGroup, because both views are appended after whatever children
     * the layout already has.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentDebugProductDetailBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_debug_product_detail, container, false)
        val root = binding.root as ViewGroup
        // A number keyboard limits typed characters but not pasted text, so `openProduct` parses
        // the input again.
        val productId = EditText(requireContext()).apply {
            hint = "상품 ID"
            inputType = InputType.TYPE_CLASS_NUMBER
            tag = TAG_PRODUCT_ID
        }
        root.addView(productId)
        root.addView(Button(requireContext()).apply {
            text = "상품 상세 열기"
            tag = TAG_OPEN
            setOnClickListener { openProduct(productId.text.toString()) }
        })
        return root
    }

    private fun openProduct(input: String) {
        // The input is trimmed before parsing: " 42 " gives 42, while "abc" or "99999999999" (out
        // of Int range) give null.
        val id = input.trim().toIntOrNull()
        // Null, zero and negative ids all stop here with a toast, and no navigation happens.
        if (id == null || id <= 0) {
            Toast.makeText(requireContext(), "상품 ID를 입력하세요", Toast.LENGTH_SHORT).show()
            return
        }
        startActivity(repository.openIngredient(requireContext(), id))
    }

    /**
     * Fixed tags that the two views carry, so each can be found with `findViewWithTag`.
     */
    companion object {
        const val TAG_PRODUCT_ID = "debug_product_id"
        const val TAG_OPEN = "debug_open_product"
    }
}
