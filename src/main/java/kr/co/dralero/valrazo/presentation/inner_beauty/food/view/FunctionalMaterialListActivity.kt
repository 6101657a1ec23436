/*
 * Shows the functional materials of one food product. The activity builds its layout in code: a
 * guide button above a vertical list, wrapped in a scroll view. It observes the view model's
 * material list and rebuilds the rows on every emission. It then asks the view model to load the
 * product id read from the intent. IntentFactory builds that intent, putting the id under
 * EXTRA_PRODUCT_ID.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.food.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import app.intent.GuideNavigator
import app.intent.IntRouteFactory
import catalog.FoodMaterialFunctionalInfo
import kr.co.dralero.valrazo.presentation.inner_beauty.food.viewmodel.FunctionalMaterialListViewModel

/** The activity component's entry for FunctionalMaterialListActivity (FunctionalMaterialListActivityHiltBase). */
interface FunctionalMaterialListComponent {
    fun injectFunctionalMaterialListActivity(activity: FunctionalMaterialListActivity)
}

/**
 * The functional materials of a food product (extra [EXTRA_PRODUCT_ID]): each material with what
 * it is certified to do, from the server; the guide explains them.
 */
class FunctionalMaterialListActivity : FunctionalMaterialListActivityHiltBase() {

    /**
     * This field must be set before the guide button is tapped, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var guideNavigator: GuideNavigator

    private val viewModel: FunctionalMaterialListViewModel by viewModels()

    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
        }
        column.addView(Button(this).apply {
            text = "기능성 원료 가이드"
            setOnClickListener { startActivity(guideNavigator.openGuide(this@FunctionalMaterialListActivity)) }
        })
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        column.addView(list)
        setContentView(ScrollView(this).apply { addView(column) })

        // Each emission replaces the whole list, so clearing first keeps a repeated load from
        // adding its rows a second time.
        viewModel.materials.observe(this) { materials ->
            list.removeAllViews()
            // An empty list shows only the placeholder text, and the forEach below then adds
            // nothing.
            if (materials.isEmpty()) {
                list.addView(TextView(this).apply { text = "기능성 원료 정보가 없습니다" })
            }
            materials.forEach { list.addView(materialView(it)) }
        }
        // An intent without the extra loads product id 0, and that id goes to the server
        // unchanged.
        viewModel.loadMaterials(intent.getIntExtra(EXTRA_PRODUCT_ID, 0))
    }

    private fun materialView(material: FoodMaterialFunctionalInfo): TextView = TextView(this).apply {
        setPadding(0, 24, 0, 24)
        tag = material
        // A material named "A" with contents ["x","y"] shows "A\n· x\n· y". A null name drops the
        // first line, and null contents leave only the name.
        text = (listOfNotNull(material.materialName) + material.functionalContents.orEmpty().map { "· $it" }).joinToString("\n")
    }

    /** The functional materials of food product [productIdx]. */
    class IntentFactory : IntRouteFactory {
        override fun createIntent(context: Context, productIdx: Int): Intent =
            Intent(context, FunctionalMaterialListActivity::class.java).putExtra(EXTRA_PRODUCT_ID, productIdx)
    }

    companion object {
        const val EXTRA_PRODUCT_ID = "productId"
    }
}
