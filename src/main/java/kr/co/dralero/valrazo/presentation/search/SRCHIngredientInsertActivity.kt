/*
 * Sets the layout and title and puts SRCHIngredientInsertFragment into its container, and
 * IntentFactory builds the intent that opens this screen.
 */
package kr.co.dralero.valrazo.presentation.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.intent.CartIntentFactory
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.R

/** The ingredient insert screen (products by ingredients to include and exclude): hosts SRCHIngredientInsertFragment. */
@AndroidEntryPoint
class SRCHIngredientInsertActivity : SRCHIngredientInsertActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_srch_product_ingredient_insert)
        setScreenTitle("product_search_by_ingredient")
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.srch_ingredient_insert_container, SRCHIngredientInsertFragment())
                .commit()
        }
    }

    /**
     * Lets code that only knows CartIntentFactory open this screen.
     */
    class IntentFactory : CartIntentFactory {
        override fun createIntent(context: Context): Intent = Intent(context, SRCHIngredientInsertActivity::class.java)
    }
}
