/*
 * Exercises the ValraZo Plus content list, its collections and an editor's page against a
 * signed-in server, first through the view models and then through the built activities. Each test
 * gets a view model or activity from StandInApp and starts a load. It waits on the main thread
 * until the returned LiveData or the screen holds data, then compares content indexes with fixed
 * expectations. The screen tests find contents by walking the view tree for views tagged with a
 * HwahaePlusContent. They follow a banner by building the activity its click started.
 */
package kr.co.dralero.valrazo.presentation.hwahaeplus

import contents.HwahaePlusContent
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.data.hwahaeplus.model.AllCollection
import kr.co.dralero.valrazo.data.hwahaeplus.model.Editor
import kr.co.dralero.valrazo.data.hwahaeplus.model.EditorCollection
import kr.co.dralero.valrazo.data.hwahaeplus.model.ThemeCollection
import kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivity
import kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusEditorDetailActivity
import kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.CollectionListViewModel
import kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.EditorViewModel
import kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.ValraZoPlusViewModel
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
 * The Robolectric runner lets activities, views and the main looper run on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class ValraZoPlusJobsTest {
    /**
     * Assigned in setUp before each test and handed to StandInApp.stop in tearDown; reading it
     * before setUp throws.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Casts every item, so a list holding any other type fails with ClassCastException rather than
     * a mismatch; four contents 401..404 give [401, 402, 403, 404].
     */
    private fun indexes(items: List<Any>) = items.map { (it as HwahaePlusContent).index }

    /** ValraZo Plus: every content newest first, and the banners. */
    @Test
    fun everyContentIsListedNewestFirstWithTheBanners() {
        // The view model comes from StandInApp rather than being constructed directly.
        val viewModel = StandInApp.viewModel(ValraZoPlusViewModel::class.java)
        val products = viewModel.loadProducts(0, AllCollection())
        val banners = viewModel.loadBanners()
        // Both loads start before the wait and may finish in either order, so the condition needs
        // both values set.
        StandInApp.awaitMain { products.value != null && banners.value != null }

        // Checks the list the view model keeps in products, not the LiveData's value.
        assertEquals(listOf(401, 402, 403, 404), indexes(viewModel.products))
        assertEquals(2, viewModel.banners.size)
    }

    /** ValraZo Plus: a theme's or an editor's collection lists only its contents, a first page replacing the list. */
    @Test
    fun aThemeOrAnEditorCollectionListsOnlyItsContents() {
        val viewModel = StandInApp.viewModel(ValraZoPlusViewModel::class.java)
        // Page 0 of theme 3 is expected to hold contents 401 and 404.
        val theme = viewModel.loadProducts(0, ThemeCollection(3))
        StandInApp.awaitMain { theme.value != null }
        assertEquals(listOf(401, 404), indexes(viewModel.products))

        // A second page-0 load replaces the list, so the result is [402, 404] rather than the
        // theme's contents with these appended.
        val editor = viewModel.loadProducts(0, EditorCollection(12))
        StandInApp.awaitMain { editor.value != null }
        assertEquals(listOf(402, 404), indexes(viewModel.products))
    }

    /** The collections: one per theme and per editor, in the order of their newest content. */
    @Test
    fun theCollectionsAreOnePerThemeAndEditor() {
        val viewModel = StandInApp.viewModel(CollectionListViewModel::class.java)
        viewModel.loadItems()
        StandInApp.awaitMain { viewModel.itemsLiveData.value != null }

        // The order is fixed by each collection's newest content: theme 3, editor 12, then theme
        // 4.
        assertEquals(listOf(ThemeCollection(3), EditorCollection(12), ThemeCollection(4)), viewModel.itemsLiveData.value)
        // The empty flag must be false once the collections are listed.
        assertEquals(false, viewModel.emptyFlagLiveData.value)
    }

    /** An editor's page: the editor's contents, and the editor as the loaded editors give it (subscribed). */
    @Test
    fun anEditorsPageListsTheirContentsAndTheirSubscription() {
        val viewModel = StandInApp.viewModel(EditorViewModel::class.java)
        // The editor starts unsubscribed, so the later assertion holds only if loading the editors
        // replaces it with a subscribed copy.
        viewModel.editor = Editor(11, "Dr. Han", null, null, false)
        val page = viewModel.loadEditorPage(0)
        StandInApp.awaitMain { page.value != null }
        assertEquals(listOf(401, 403), indexes(viewModel.items))

        val editor = viewModel.observeEditor()
        // The empty observer keeps the returned LiveData active while the test waits for its
        // value.
        editor.observeForever { }
        val editors = viewModel.loadEditors(0, false)
        StandInApp.awaitMain { editors.value != null && editor.value != null }
        assertTrue(viewModel.editor.isSubscribed)
    }

    /** The contents a screen shows, in order (each content row carries its content). */
    private fun shownIndexes(activity: android.app.Activity): List<Int> {
        // Collects indexes in depth-first pre-order of the view tree, so rows appear in layout
        // order; only rows bound to views are seen.
        val found = mutableListOf<Int>()
        fun walk(view: android.view.View) {
            (view.tag as? HwahaePlusContent)?.let { found.add(it.index) }
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        // Starts at the window's decor view, so every view on the screen is reached.
        walk(activity.window.decorView)
        return found
    }

    /** ValraZo Plus list screen: every content newest first; the theme banner's link opens the list on that theme's contents. */
    @Test
    fun theListScreenShowsEveryContentAndABannerOpensItsTheme() {
        // The list screen's intent comes from its IntentFactory with no collection given.
        val intent = ValraZoPlusActivity.IntentFactory().createIntent(StandInApp.app())
        // setup() drives the activity through create, start and resume so its views are laid out.
        val list = Robolectric.buildActivity(ValraZoPlusActivity::class.java, intent).setup().get()
        // Waits for all four rows before checking their order.
        StandInApp.awaitMain { shownIndexes(list).size == 4 }
        assertEquals(listOf(401, 402, 403, 404), shownIndexes(list))

        val banners = mutableListOf<android.widget.TextView>()
        fun walk(view: android.view.View) {
            // A banner is recognised only by text starting with the link scheme.
            if (view is android.widget.TextView && view.text.startsWith("valrazo.link://")) banners.add(view)
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        StandInApp.awaitMain { walk(list.window.decorView); banners.size == 2 }
        // first throws if no banner text ends with the theme 3 query.
        banners.first { it.text.endsWith("theme=3") }.performClick()
        // The banner click must have started an activity; its intent is then used to build a
        // second list screen.
        val themeIntent = shadowOf(list).nextStartedActivity
        val theme = Robolectric.buildActivity(ValraZoPlusActivity::class.java, themeIntent).setup().get()
        StandInApp.awaitMain { shownIndexes(theme).isNotEmpty() }
        // The theme screen shows the same [401, 404] as the theme 3 view-model load.
        assertEquals(listOf(401, 404), shownIndexes(theme))
    }

    /** An editor's page screen: the editor's contents and, from the loaded editors, that the user subscribes. */
    @Test
    fun theEditorPageScreenShowsTheEditorsContents() {
        // The editor passed in is unsubscribed, so the header can only reach its subscribed text
        // from the loaded editors.
        val intent = ValraZoPlusEditorDetailActivity.IntentFactory().createIntent(StandInApp.app(), Editor(11, "Dr. Han", null, null, false))
        val page = Robolectric.buildActivity(ValraZoPlusEditorDetailActivity::class.java, intent).setup().get()
        StandInApp.awaitMain { shownIndexes(page).isNotEmpty() }
        assertEquals(listOf(401, 403), shownIndexes(page))
        // Re-walks the tree on every call so updated header text is seen; first() throws until a
        // TextView starting with the editor's name exists.
        val header = {
            val texts = mutableListOf<android.widget.TextView>()
            fun walk(view: android.view.View) {
                if (view is android.widget.TextView && view.text.startsWith("Dr. Han")) texts.add(view)
                if (view is android.view.ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
            }
            walk(page.window.decorView)
            texts.first()
        }
        // The header counts as updated once its text ends with the expected suffix.
        StandInApp.awaitMain { header().text.endsWith("\uad6c\ub3c5\uc911") }
    }
}
