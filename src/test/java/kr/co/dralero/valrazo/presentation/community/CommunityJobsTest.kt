package kr.co.dralero.valrazo.presentation.community

import boardreport.ReportResult
import boardresult.DeleteCommunityBoardResult
import communityboard.DeleteCommunityBoardUseCase
import communityboard.ReportCommunityBoardUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.data.community.repo.CommunityRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class CommunityJobsTest {
    private lateinit var server: StandInServer
    private lateinit var repository: CommunityRepositoryImpl

    @Before
    fun setUp() {
        server = StandInApp.start()
        StandInApp.signIn("mina@example.com", "mina1234")
        repository = CommunityRepositoryImpl(StandInApp.api(), Dispatchers.IO)
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** The board's report: a second report by the same user comes back 409 (code 110000) and is a duplicate. */
    @Test
    fun aSecondReportOfAPostIsADuplicate() = runBlocking {
        val report = ReportCommunityBoardUseCase(repository)

        assertEquals(ReportResult.Reported, report.report(2))
        assertEquals(ReportResult.Duplicate, report.report(2))
    }

    /** Only the writer deletes a post; a post already gone is NotFound. */
    @Test
    fun onlyTheWriterDeletesAPost() = runBlocking {
        val delete = DeleteCommunityBoardUseCase(repository)

        assertTrue(delete.execute(2) is DeleteCommunityBoardResult.Failure)
        assertEquals(DeleteCommunityBoardResult.Success, delete.execute(1))
        assertEquals(DeleteCommunityBoardResult.NotFound, delete.execute(1))
    }
}
