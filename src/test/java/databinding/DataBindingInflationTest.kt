/*
 * Checks that inflating the launch screen's binding gives a LaunchBinding whose views are bound,
 * and that DataBindingUtil finds the same binding again and inflates it from the layout resource.
 */
package databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.productdetail.databinding.LaunchBinding
import org.robolectric.RuntimeEnvironment
import kr.co.dralero.valrazo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingInflationTest {

    /**
     * A getter, so each use builds a fresh inflater on the Robolectric application; nothing is
     * attached to a parent or window.
     */
    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun aScreenBindingInflatesThroughTheMapperWithItsViews() {
        val binding = ActivityLaunchBinding.inflate(inflater)

        assertTrue(binding is LaunchBinding)
        assertNotNull(binding.tvReviewCount)
        assertNotNull(binding.ivSplash)
        // Matching the id ties the field to the layout's view, not just to some non-null view.
        assertEquals(R.id.tv_review_count, binding.tvReviewCount.id)
    }

    @Test
    fun theMapperFindsTheBindingOfAnInflatedView() {
        val binding = ActivityLaunchBinding.inflate(inflater)

        // Finding the very object inflate returned shows the binding is tagged on its root view.
        assertSame(binding, DataBindingUtil.getBinding<ActivityLaunchBinding>(binding.root))
        assertTrue(DataBindingUtil.inflate<ActivityLaunchBinding>(inflater, R.layout.activity_launch, null, false) is LaunchBinding)
    }
}
