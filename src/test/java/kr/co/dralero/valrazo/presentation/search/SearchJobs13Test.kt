package kr.co.dralero.valrazo.presentation.search

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.views
import kr.co.dralero.valrazo.presentation.dictionary.DICContentAllergyActivity
import kr.co.dralero.valrazo.presentation.dictionary.DICContentTwentyActivity
import kr.co.dralero.valrazo.presentation.search.view.IngredientDictionaryActivity
import kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SearchJobs13Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() {
        StandInApp.stop(server)
    }

    /**
     * Returns the first view under the activity's window whose TextView text equals the given
     * string exactly. first throws NoSuchElementException when no view matches.
     */
    private fun withText(activity: Activity, text: String) =
        views(activity.window.decorView).first { (it as? TextView)?.text?.toString() == text }

    /**
     * Products by ingredients: on the ingredient insert screen an ingredient
     * typed is included and another excluded; the search opens the products holding the one and
     * not the other, with the summary of both.
     */
    @Test
    fun theInsertScreenOpensTheProductsWithTheIncludedAndWithoutTheExcludedIngredients() {
        val insert = Robolectric.buildActivity(SRCHIngredientInsertActivity::class.java,
            SRCHIngredientInsertActivity.IntentFactory().createIntent(StandInApp.app())).setup().get()
        // The insert screen's first EditText is the ingredient input, used for both the included
        // and the excluded ingredient.
        val input = views(insert.window.decorView).filterIsInstance<EditText>().first()
        input.setText("판테놀")
        withText(insert, "포함").performClick()
        // The count label is awaited before the next ingredient is typed, so the first entry is
        // added before the field is overwritten.
        StandInApp.awaitMain { views(insert.window.decorView).any { (it as? TextView)?.text == "포함 성분 1개" } }
        input.setText("병풀")
        withText(insert, "제외").performClick()
        StandInApp.awaitMain { views(insert.window.decorView).any { (it as? TextView)?.text == "제외 성분 1개" } }
        withText(insert, "제품 검색").performClick()

        val opened = shadowOf(insert).nextStartedActivity
        assertEquals(SearchIngredientBasedProductsActivity::class.java.name, opened.component!!.className)
        val products = Robolectric.buildActivity(SearchIngredientBasedProductsActivity::class.java, opened).setup().get()
        // Reads the product names straight from the list adapter's items, so the rows do not need
        // to be laid out.
        fun names(list: ListView) = (0 until list.adapter.count).map { (list.adapter.getItem(it) as kr.co.dralero.valrazo.domain.search.model.ProductCardEntity).name }
        val list = products.findViewById<ListView>(kr.co.dralero.valrazo.R.id.lv_products)!!
        StandInApp.awaitMain { list.adapter != null }
        // Of the products holding 판테놀 (2), only Barrier Repair Lotion holds no 병풀추출물 (3).
        assertEquals(listOf("Barrier Repair Lotion"), names(list))

        // After the field is cleared, tapping the shown "병풀추출물" and searching again gives one
        // included ingredient, as the count checked below shows.
        input.setText("")
        withText(insert, "병풀추출물").performClick()
        withText(insert, "제품 검색").performClick()
        val again = Robolectric.buildActivity(SearchIngredientBasedProductsActivity::class.java, shadowOf(insert).nextStartedActivity).setup().get()
        val found = again.findViewById<ListView>(kr.co.dralero.valrazo.R.id.lv_products)!!
        StandInApp.awaitMain { found.adapter != null }
        // Five products hold the ingredient, and the expected order is the order the adapter keeps
        // them in.
        assertEquals(listOf("Hydra Calm Toner", "시카 수분 크림", "Calming Toner", "Cica Barrier Cream", "Barrier Repair Lotion"), names(found))
        assertEquals("포함 성분 1개", again.findViewById<TextView>(kr.co.dralero.valrazo.R.id.included_ingredient_count)!!.text.toString())

        // The lists went to the products screen: an insert screen opened afresh starts empty.
        val fresh = Robolectric.buildActivity(SRCHIngredientInsertActivity::class.java,
            SRCHIngredientInsertActivity.IntentFactory().createIntent(StandInApp.app())).setup().get()
        assertEquals(true, views(fresh.window.decorView).any { (it as? TextView)?.text == "포함 성분 0개" })
    }

    /**
     * Opens a fresh insert screen, taps its "성분사전" label and builds the
     * IngredientDictionaryActivity from the intent that tap started.
     */
    private fun openDictionary(): IngredientDictionaryActivity {
        val insert = Robolectric.buildActivity(SRCHIngredientInsertActivity::class.java,
            SRCHIngredientInsertActivity.IntentFactory().createIntent(StandInApp.app())).setup().get()
        withText(insert, "성분사전").performClick()
        return Robolectric.buildActivity(IngredientDictionaryActivity::class.java, shadowOf(insert).nextStartedActivity).setup().get()
    }

    /**
     * The legacy dictionary, opened from the insert screen: a keyword searched lists the
     * ingredients it finds, a row opens the ingredient's info page, and the entrance keeps the keyword.
     */
    @Test
    fun theDictionaryFindsTheIngredientsOfAKeywordAndKeepsTheKeyword() {
        val dictionary = openDictionary()
        dictionary.findViewById<EditText>(kr.co.dralero.valrazo.R.id.ingre_dic_search_edit_text)!!.setText("추출")
        dictionary.findViewById<View>(kr.co.dralero.valrazo.R.id.search_button)!!.performClick()
        StandInApp.awaitMain { views(dictionary.window.decorView).any { (it as? TextView)?.text == "병풀추출물" } }
        withText(dictionary, "병풀추출물").performClick()
        // The tapped row must start an activity with ingredient_id 3. The default of -1 makes a
        // missing extra fail the check.
        assertEquals(3, shadowOf(dictionary).nextStartedActivity.getIntExtra("ingredient_id", -1))

        val again = openDictionary()
        // On a second opening, "추출" is shown as a tappable text, and tapping it must run the
        // search again.
        withText(again, "추출").performClick()
        StandInApp.awaitMain { views(again.window.decorView).any { (it as? TextView)?.text == "병풀추출물" } }
    }

    /** The dictionary's twenty and allergen pages, from its entrance: each lists its flagged ingredients. */
    @Test
    fun theTwentyAndAllergenPagesListTheirFlaggedIngredients() {
        val dictionary = openDictionary()
        for ((title, page) in listOf("20가지 주의 성분" to DICContentTwentyActivity::class.java, "알레르기 주의 성분" to DICContentAllergyActivity::class.java)) {
            withText(dictionary, title).performClick()
            val opened = Robolectric.buildActivity(page, shadowOf(dictionary).nextStartedActivity).setup().get()
            // Each page is awaited until a TextView tagged with the Int 8 appears. After that, it
            // must be the only TextView carrying an Int tag.
            StandInApp.awaitMain { views(opened.window.decorView).any { (it as? TextView)?.tag == 8 } }
            assertEquals(listOf(8), views(opened.window.decorView).mapNotNull { (it as? TextView)?.tag as? Int })
        }
    }
}
