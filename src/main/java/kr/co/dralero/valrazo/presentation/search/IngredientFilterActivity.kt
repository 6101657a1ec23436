package kr.co.dralero.valrazo.presentation.search

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import filter.IngredientFilterRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.data.ingredient.model.LegacyIngredientDto
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import presenter.CategoryPresenter

/**
 * The ingredient filter of a dictionary group, opened for a result by the cosmedical (folderId -4)
 * and skin type (folderId -3) screens with the group's folderName and packGroupName: shows the
 * group's name and its ingredients from the server.
 */
@AndroidEntryPoint
class IngredientFilterActivity : IngredientFilterActivityBase() {
    lateinit var ingredientFilterRepository: IngredientFilterRepository
    lateinit var categoryPresenter: CategoryPresenter
    lateinit var getUserIdUseCase: GetUserIdUseCase

    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LayoutInflater.from(this).inflate(R.layout.activity_ingredient_filter, null) as LinearLayout
        setContentView(root)
        setScreenTitle("ingredient_filter")
        val folderName = intent.getStringExtra("folderName")
        title = folderName
        disposable = root.showGroupIngredients(folderName, intent.getStringExtra("packGroupName"), ingredientFilterRepository)
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }
}

/**
 * Fills this list with a header (the group's title) and one row per ingredient of the group
 * (its Korean name and EWG grade); onClick, when given, is set on each row. Without a group only
 * the header stands.
 */
internal fun LinearLayout.showGroupIngredients(
    title: String?,
    groupType: String?,
    repository: IngredientFilterRepository,
    onClick: ((LegacyIngredientDto) -> Unit)? = null
): Disposable? {
    addView(TextView(context).apply { text = title })
    if (groupType == null) return null
    return repository.getIngredientsByGroup(groupType)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ ingredients ->
            ingredients.forEach { ingredient ->
                addView(TextView(context).apply {
                    text = listOfNotNull(ingredient.koreanNames?.firstOrNull(), ingredient.ewgGrade?.let { "EWG $it" }).joinToString(" · ")
                    tag = ingredient.id
                    if (onClick != null) setOnClickListener { onClick(ingredient) }
                })
            }
        }, { error -> android.util.Log.w("IngredientFilter", "group $groupType", error) })
}
