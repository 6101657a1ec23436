/*
 * Runs the community report and delete use cases and the free-post view model against a server
 * started signed in. The use cases go through a CommunityRepositoryImpl built over the app's api,
 * and the write test drives the view model before reading the post back through that same api.
 * setUp builds a fresh server and repository for each test, and tearDown stops the server.
 */
package kr.co.dralero.valrazo.presentation.community

import boardreport.ReportResult
import boardresult.DeleteCommunityBoardResult
import communityboard.DeleteCommunityBoardUseCase
import communityboard.ReportCommunityBoardUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.data.community.repo.CommunityRepositoryImpl
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWritePostViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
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
    /**
     * Replaced in setUp before each test and handed back to StandInApp.stop afterwards, so seeded
     * posts and reports do not carry between tests.
     */
    private lateinit var server: StandInServer
    private lateinit var repository: CommunityRepositoryImpl

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
        // Built straight over the api with Dispatchers.IO, so the use-case tests skip any view
        // model; runBlocking waits on their suspend calls.
        repository = CommunityRepositoryImpl(StandInApp.api(), Dispatchers.IO)
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** The board's report: a second report by the same user comes back 409 (code 110000) and is a duplicate. */
    @Test
    fun aSecondReportOfAPostIsADuplicate() = runBlocking {
        val report = ReportCommunityBoardUseCase(repository)

        // Order matters: the first report of post 2 is Reported, and only the repeat by the same
        // user is Duplicate.
        assertEquals(ReportResult.Reported, report.report(2))
        assertEquals(ReportResult.Duplicate, report.report(2))
    }

    /** Only the writer deletes a post; a post already gone is NotFound. */
    @Test
    fun onlyTheWriterDeletesAPost() = runBlocking {
        val delete = DeleteCommunityBoardUseCase(repository)

        // Post 2 is not the signed-in writer's. The later NotFound for post 1 depends on the
        // delete just before it having removed the post.
        assertTrue(delete.execute(2) is DeleteCommunityBoardResult.Failure)
        assertEquals(DeleteCommunityBoardResult.Success, delete.execute(1))
        assertEquals(DeleteCommunityBoardResult.NotFound, delete.execute(1))
    }

    /**
     * Writing a free post: nothing is sent without text; the title is cut at 50 characters, title
     * and text are trimmed, and the post is published in the picked category.
     */
    @Test
    fun aFreePostIsPublishedInThePickedCategory() {
        val viewModel = StandInApp.viewModel(FreeWritePostViewModel::class.java)
        val effects = mutableListOf<FreeWritePostViewModel.Effect>()
        // The collector starts before any submit so the Posted effect is not missed.
        viewModel.viewModelScope.launch { viewModel.effects.collect { effects += it } }
        viewModel.loadCategories()
        // loadCategories fills the list asynchronously; selecting with single before it arrives
        // would throw.
        StandInApp.awaitMain { viewModel.state.value.categories.isNotEmpty() }

        viewModel.selectCategory(viewModel.state.value.categories.single { it.name == "make-up" })
        viewModel.changeContent("   ")
        viewModel.submit()
        // Blank content never starts a submit, so no effect is emitted and effects.single() later
        // sees only the one post.
        assertEquals(false, viewModel.state.value.isSubmitting)

        // One space plus 60 letters is 61 characters; the expected 49 letters follow if the text
        // is cut to 50 before trimming drops the leading space.
        viewModel.changeTitle(" " + "t".repeat(60))
        viewModel.changeContent("  Best cushion for dry skin  ")
        viewModel.submit()
        StandInApp.awaitMain { effects.isNotEmpty() }

        val posted = effects.single() as FreeWritePostViewModel.Effect.Posted
        // getCommunityPost is a suspend call, so runBlocking is used from this plain test; data!!
        // fails if the response has no body.
        val post = runBlocking { StandInApp.api().getCommunityPost(posted.postId) }.data!!
        assertEquals(listOf("make-up", "t".repeat(49), "Best cushion for dry skin"), listOf(post.categoryName, post.title, post.content))
    }
}
