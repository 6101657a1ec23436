/*
 * Lists the ingredients of the group "twenty" under the title "20가지 주의 성분" inside the inflated
 * layout, and starts the activity that repository.openBrand builds for a tapped ingredient. The
 * Disposable that showGroupIngredients returns is kept in disposable, and onDestroy disposes it.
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
 * 성분 백과 > 20가지 주의 성분: the twenty ingredients to take care with (group "twenty"),
 * each with its EWG grade; a row opens the ingredient's info page.
 */
@AndroidEntryPoint
class DICContentTwentyActivity : HiltDICContentTwentyActivity() {
    lateinit var repository: BrandNavigator
    lateinit var navigator: CategoryPresenter
    lateinit var ingredientFilterRepository: IngredientFilterRepository

    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with a null parent, so the root's own layout params are not
        // applied. The cast only succeeds if the layout's root is a LinearLayout.
        val root = LayoutInflater.from(this).inflate(R.layout.activity_dic_content_twenty, null) as LinearLayout
        setContentView(root)
        setScreenTitle("ingredient_dictionary_twenty")
        title = "20가지 주의 성분"
        // The tap handler passes the ingredient's id and its first Korean name. The name is null
        // when koreanNames is null or empty.
        disposable = root.showGroupIngredients("20가지 주의 성분", "twenty", ingredientFilterRepository) { ingredient ->
            startActivity(repository.openBrand(this, ingredient.id, ingredient.koreanNames?.firstOrNull()))
        }
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }
}
