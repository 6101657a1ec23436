/*
 * Checks that the skin type and cosmedical dictionaries route a group button either to the
 * ingredient filter, when opened with a requestCode to pick, or to the ingredient list when
 * browsing. The tests also check that the opened screen lists the group's ingredients from the
 * server. Shown ingredients are found through view tags: each TextView tagged with an Int counts
 * as one ingredient id. The server is started without signing in.
 */
package kr.co.dralero.valrazo.presentation.ingredient

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.views
import kr.co.dralero.valrazo.presentation.dictionary.DICContentCosmedicalActivity
import kr.co.dralero.valrazo.presentation.dictionary.DICContentIngrListActivity
import kr.co.dralero.valrazo.presentation.dictionary.DICContentSkinTypeActivity
import kr.co.dralero.valrazo.presentation.search.IngredientFilterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The Robolectric runner lets the dictionary activities and their button clicks run on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class DictionaryJobsTest {
    /**
     * Set fresh in setUp for each test and passed to StandInApp.stop afterwards.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Keeps only TextViews whose tag is an Int and drops every other view; a filter showing
     * ingredient 8 alone yields [8].
     */
    private fun shownIngredients(activity: Activity): List<Int> = views(activity.window.decorView).mapNotNull { (it as? TextView)?.tag as? Int }

    /** Skin type dictionary opened to pick a filter (801): its sensitive-bad button opens the ingredient filter with folderId -3 and the group; the filter lists that group's ingredients from the server. */
    @Test
    fun theSkinTypeDictionaryOpensTheFilterOfTheChosenGroup() {
        // The requestCode extra 801 puts the dictionary in picking mode, and it must come back as
        // the started request code.
        val intent = Intent(StandInApp.app(), DICContentSkinTypeActivity::class.java).putExtra("requestCode", 801)
        val dictionary = Robolectric.buildActivity(DICContentSkinTypeActivity::class.java, intent).setup().get()
        // The title text must be filled for the dictionary screen to count as loaded.
        assertTrue(dictionary.findViewById<TextView>(R.id.tv_title)!!.text.isNotEmpty())
        dictionary.findViewById<Button>(R.id.btn_sensitive_bad_ingredients_activitydicitemskintype)!!.performClick()
        // Reads a start-for-result; a plain startActivity would leave this null.
        val started = shadowOf(dictionary).nextStartedActivityForResult
        assertEquals(IngredientFilterActivity::class.java.name, started.intent.component!!.className)
        assertEquals(801, started.requestCode)
        // getIntExtra defaults to 0, so a missing folderId fails against -3.
        assertEquals(-3, started.intent.getIntExtra("folderId", 0))
        assertEquals("sensitive_bad", started.intent.getStringExtra("packGroupName"))
        assertEquals("주의해야 할 성분 - 민감성", started.intent.getStringExtra("folderName"))

        // Reusing the started intent gives the filter exactly the extras the dictionary sent.
        val filter = Robolectric.buildActivity(IngredientFilterActivity::class.java, started.intent).setup().get()
        StandInApp.awaitMain { shownIngredients(filter).isNotEmpty() }
        // The sensitive-bad group is expected to hold only ingredient 8.
        assertEquals(listOf(8), shownIngredients(filter))
    }

    /** Cosmedical dictionary: browsing, its sunscreen button opens the group's ingredient list (from the server); picking (802), the filter with folderId -4. */
    @Test
    fun theCosmedicalDictionaryOpensTheListOrTheFilterOfItsGroup() {
        // Without a requestCode the dictionary is in browsing mode.
        val browse = Robolectric.buildActivity(DICContentCosmedicalActivity::class.java, Intent(StandInApp.app(), DICContentCosmedicalActivity::class.java)).setup().get()
        browse.findViewById<Button>(R.id.btn_sunscreen)!!.performClick()
        // Browsing uses a plain start, so nextStartedActivity, not the for-result one, holds the
        // list intent.
        val list = shadowOf(browse).nextStartedActivity
        assertEquals(DICContentIngrListActivity::class.java.name, list.component!!.className)
        val listScreen = Robolectric.buildActivity(DICContentIngrListActivity::class.java, list).setup().get()
        StandInApp.awaitMain { shownIngredients(listScreen).isNotEmpty() }
        // The sunscreen group's list is expected to hold only ingredient 7.
        assertEquals(listOf(7), shownIngredients(listScreen))

        // With 802 the same sunscreen button must open the filter instead of the list.
        val pick = Intent(StandInApp.app(), DICContentCosmedicalActivity::class.java).putExtra("requestCode", 802)
        val picking = Robolectric.buildActivity(DICContentCosmedicalActivity::class.java, pick).setup().get()
        picking.findViewById<Button>(R.id.btn_sunscreen)!!.performClick()
        val filter = shadowOf(picking).nextStartedActivityForResult
        assertEquals(IngredientFilterActivity::class.java.name, filter.intent.component!!.className)
        // The cosmedical group's folderId -4 sets it apart from the skin type group's -3.
        assertEquals(-4, filter.intent.getIntExtra("folderId", 0))
        assertEquals("sunscreen", filter.intent.getStringExtra("packGroupName"))
    }
}
