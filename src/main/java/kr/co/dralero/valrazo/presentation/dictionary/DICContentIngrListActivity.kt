/*
 * Same flow as the allergy page, except the title, the group and the screen title suffix all come
 * from the intent extras "activityTitle", "selectedGroupTag" and "contentTypeTag".
 * `getStringExtra` returns null for any missing extra. The Disposable from `showGroupIngredients`
 * is released in `onDestroy`.
 */
package kr.co.dralero.valrazo.presentation.dictionary

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.intent.BrandNavigator
import dagger.hilt.android.AndroidEntryPoint
import filter.IngredientFilterRepository
import io.reactivex.disposables.Disposable
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.search.showGroupIngredients
import presenter.CategoryPresenter

/**
 * 성분 백과 > 성분 목록: the ingredients of the group the dictionary screens open it with
 * (activityTitle, selectedGroupTag, contentTypeTag); a row opens the ingredient's info page
 * through the injected navigator.
 */
@AndroidEntryPoint
class DICContentIngrListActivity : HiltDICContentIngrListActivity() {
    lateinit var repository: BrandNavigator
    lateinit var navigator: CategoryPresenter
    lateinit var ingredientFilterRepository: IngredientFilterRepository

    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LayoutInflater.from(this).inflate(R.layout.activity_dic_content_ingr_list, null) as LinearLayout
        setContentView(root)
        // Kotlin string concatenation turns a null tag into "null": a missing tag gives
        // "ingredient_dictionary_null", while "allergy" gives the same key the allergy page sets.
        setScreenTitle("ingredient_dictionary_" + intent.getStringExtra("contentTypeTag"))
        val activityTitle = intent.getStringExtra("activityTitle")
        // The same extra serves as both the window title and the section title passed below.
        title = activityTitle
        // The group to list is the "selectedGroupTag" extra. As on the allergy page, a row passes
        // its id and first Korean name to `openBrand`.
        disposable = root.showGroupIngredients(activityTitle, intent.getStringExtra("selectedGroupTag"), ingredientFilterRepository) { ingredient ->
            startActivity(repository.openBrand(this, ingredient.id, ingredient.koreanNames?.firstOrNull()))
        }
    }

    /**
     * Releases the group subscription before the activity is torn down.
     */
    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }
}
