/*
 * Builds the dictionary entrance from item_dic_entrance, whose root must be a LinearLayout. Its
 * host must be IngredientDictionaryActivity, whose userDataManager supplies the recent keywords
 * and whose search runs a tapped one. Below the keywords, it appends one row per entry in PAGES,
 * each opening the named dictionary screen by class name. The rows are built in onCreateView, so
 * the keyword list is as of the moment the view was created.
 */
package kr.co.dralero.valrazo.presentation.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.search.view.IngredientDictionaryActivity

/**
 * The ingredient dictionary's entrance: the keywords searched before (a tap searches one again)
 * and the dictionary's pages (EWG grades, functional, skin type, the twenty to take care with,
 * allergens).
 */
@AndroidEntryPoint
class IngredientDictionaryEntranceFragment : Hilt_IngredientDictionaryEntranceFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.item_dic_entrance, container, false) as LinearLayout
        // Any other host makes this cast throw ClassCastException.
        val dictionary = requireActivity() as IngredientDictionaryActivity
        dictionary.userDataManager.getRecentKeywords().forEach { keyword ->
            root.addView(TextView(root.context).apply {
                text = keyword
                setOnClickListener { dictionary.search(keyword) }
            })
        }
        PAGES.forEach { (title, page) ->
            root.addView(TextView(root.context).apply {
                text = title
                // The screen is named only by a string; if it cannot be resolved, startActivity
                // throws ActivityNotFoundException.
                setOnClickListener { startActivity(Intent().setClassName(context, page)) }
            })
        }
        return root
    }

    private companion object {
        /**
         * The package prefix joined to each screen's class name below.
         */
        const val DICTIONARY = "kr.co.dralero.valrazo.presentation.dictionary."
        val PAGES = listOf(
            "EWG 등급" to DICTIONARY + "DICContentEWGActivity",
            "기능성 성분" to DICTIONARY + "DICContentCosmedicalActivity",
            "피부 타입별 성분" to DICTIONARY + "DICContentSkinTypeActivity",
            "20가지 주의 성분" to DICTIONARY + "DICContentTwentyActivity",
            "알레르기 주의 성분" to DICTIONARY + "DICContentAllergyActivity"
        )
    }
}
