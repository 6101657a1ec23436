package kr.co.dralero.valrazo.presentation.search

import java.util.TimeZone
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.texts
import kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity
import kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SearchJobs8Test {
    private lateinit var server: StandInServer
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"))
        server = StandInApp.start()
    }

    @After
    fun tearDown() {
        StandInApp.stop(server)
        TimeZone.setDefault(zone)
    }

    /** The texts the product page's Compose screen shows, once they hold [text]. */
    private fun pageTexts(activity: SearchEntranceActivity, text: String): List<String> {
        var texts = emptyList<String>()
        StandInApp.awaitMain {
            val page = activity.supportFragmentManager.fragments.filterIsInstance<SearchProductEntranceFragment>().firstOrNull()
            texts = page?.view?.let { texts(it) }.orEmpty()
            text in texts
        }
        return texts
    }

    /**
     * The product search home: the search entrance opens on its product page, which shows
     * the server's trending keywords in rank order (by search count), the time they were counted as
     * the "updated" label (the hour in the device's zone), and the best-selling goods its search finds.
     */
    @Test
    fun theEntranceShowsTheTrendingKeywordsByRankWithTheirTimeAndGoods() {
        val intent = SearchEntranceActivity.IntentFactory().createIntent(StandInApp.app(), false, null, null)
        val activity = Robolectric.buildActivity(SearchEntranceActivity::class.java, intent).setup().get()

        val texts = pageTexts(activity, "수분 진정 토너 300ml")

        assertEquals(listOf("크림", "토너", "쿠션", "선크림"), texts.filter { it in setOf("크림", "토너", "쿠션", "선크림") })
        assertTrue(texts.toString(), "2026.12.16 14시 기준" in texts)
        assertTrue(texts.toString(), "무기자차 선크림 50ml" in texts && "수분 진정 토너 300ml" in texts && "롱래스팅 쿠션 파운데이션" in texts)
    }
}
