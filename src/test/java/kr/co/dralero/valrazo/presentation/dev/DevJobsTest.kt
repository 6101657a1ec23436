/*
 * Opens DevToolActivity through its IntentFactory and checks two paths. Its tagged switch changes
 * what ProductDetailViewModel reports from isDevToolEnabled. Its product opener starts the product
 * detail with the typed id. Views are found by tag constants, not by ids.
 */
package kr.co.dralero.valrazo.presentation.dev

import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import devtool.GetProductDetailDevToolUseCase
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class DevJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // Uses start rather than startSignedIn; this test needs no session.
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The dev tool (opened by its IntentFactory): its switch turns on the product detail's debug
     * tools that the product detail view model reads, and its product opener opens the typed
     * product's detail.
     */
    @Test
    fun theDevToolSwitchesTheProductDetailDebugToolsAndOpensAProduct() {
        val intent = DevToolActivity.IntentFactory().createIntent(StandInApp.app())
        // setup runs the activity through create, start and resume, so the tagged views exist
        // before findViewWithTag.
        val activity = Robolectric.buildActivity(DevToolActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        // Read before the click, so the true that follows comes from the switch.
        assertFalse(StandInApp.viewModel(ProductDetailViewModel::class.java).isDevToolEnabled())
        root.findViewWithTag<Switch>(GetProductDetailDevToolUseCase.KEY_PRODUCT_DETAIL_DEV_TOOL).performClick()
        assertTrue(StandInApp.viewModel(ProductDetailViewModel::class.java).isDevToolEnabled())

        // The id is typed as text; the Int extra of 101 below shows the opener converts it.
        root.findViewWithTag<EditText>(DebugProductDetailFragment.TAG_PRODUCT_ID).setText("101")
        root.findViewWithTag<Button>(DebugProductDetailFragment.TAG_OPEN).performClick()
        // The opener's intent is only recorded, not launched.
        val opened = shadowOf(activity).nextStartedActivity
        // The target is named by its class-name string.
        assertEquals("kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity", opened.component!!.className)
        assertEquals(101, opened.getIntExtra("productId", 0))
    }
}
