package kr.co.dralero.valrazo.data.community.repo

import community.CommunityCategory as Category
import community.CommunityPostResult as CreatedPost
import community.CommunityPostRequest as FormRequestDto
import entity.CommentPage as Page
import community.CommunityPost as PostDetail
import community.toDomain
import community.CommunityPostCommentRequest as PostRequestDto
import com.google.gson.Gson
import ff.BoardResult
import ff.CommentResult
import ff.FormRequest
import ff.PostRequest
import ff.WriteCommentResult
import gf.CommunityRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import response.ApiResponse
import api.ValrazoApi as CommunityService

/**
 * CommunityRepository 구현체입니다.
 * 로컬 캐시를 두지 않아 API 응답을 바로 도메인 타입으로 매핑합니다.
 * 모든 작업은 [ioDispatcher]에서 수행하며, HTTP 오류는 각 결과 타입으로 변환합니다.
 *
 * @property webservice 커뮤니티 원격 API
 * @property ioDispatcher I/O 작업이 실행될 디스패처
 */
class CommunityRepositoryImpl(
    private val webservice: CommunityService,
    private val ioDispatcher: CoroutineDispatcher,
) : CommunityRepository {

    /** 포스트 상세를 가져옵니다. 응답에 데이터가 없으면 예외를 던집니다. */
    override suspend fun fetchBoardDetail(boardId: Int) = withContext(ioDispatcher) {
        // No try here, so HTTP errors and null data reach the caller as exceptions.
        val postDetail: PostDetail = checkNotNull(webservice.getCommunityPost(boardId).data)
        postDetail.toDomain()
    }

    /**
     * 카테고리 이름 목록을 가져옵니다.
     * 응답 데이터가 null이면 예외를 던집니다.
     */
    override suspend fun fetchItemNames(): List<String> = withContext(ioDispatcher) {
        val categories: List<Category> =
            requireNotNull(webservice.getCommunityCategories().data)
        categories.map { it.name }
    }

    /** 댓글을 작성하고 생성된 ID를 결과로 반환합니다. 실패하면 오류를 결과 타입으로 변환합니다. */
    override suspend fun writeComment(boardId: Int, body: PostRequest): WriteCommentResult = withContext(ioDispatcher) {
        // Every Throwable is caught here, including the checkNotNull failure, so a success
        // response without data becomes Error(e), not NotFound.
        try {
            val createdPost: CreatedPost =
                checkNotNull(webservice.postCommunityPostComment(boardId, PostRequestDto.from(body)).data)
            WriteCommentResult.WriteCommentSuccess(createdPost.id)
        } catch (e: Throwable) {
            toNotFoundError(e)
        }
    }

    /** 포스트를 제출하고 생성된 포스트 ID를 반환합니다. 응답 데이터가 null이면 예외를 던집니다. */
    override suspend fun submitForm(body: FormRequest): Int = withContext(ioDispatcher) {
        val createdPost: CreatedPost =
            checkNotNull(webservice.createCommunityPost(FormRequestDto.from(body)).data)
        createdPost.postId
    }

    /** 댓글 신고 요청을 보냅니다. 실패하면 오류를 CommentResult로 변환합니다. */
    override suspend fun reportComment(boardId: Int, commentId: Int): CommentResult = withContext(ioDispatcher) {
        try {
            // The data value itself is unused. Null data throws inside the try, and since that is
            // not an HttpException it maps to Error.
            checkNotNull(webservice.reportCommunityPostComment(boardId, commentId).data)
            CommentResult.Success
        } catch (e: Throwable) {
            toReadError(e)
        }
    }

    /** 게시물 신고 요청을 보냅니다. 실패하면 오류를 CommentResult로 변환합니다. */
    override suspend fun reportBoard(boardId: Int): CommentResult = withContext(ioDispatcher) {
        try {
            checkNotNull(webservice.reportCommunityPost(boardId).data)
            CommentResult.Success
        } catch (e: Throwable) {
            toReadError(e)
        }
    }

    /** 게시물에 대한 요청을 보냅니다. 실패하면 오류를 BoardResult로 변환합니다. */
    override suspend fun deleteBoard(boardId: Int): BoardResult = withContext(ioDispatcher) {
        try {
            checkNotNull(webservice.deleteCommunityPost(boardId).data)
            BoardResult.Success
        } catch (e: Throwable) {
            toWriteError(e)
        }
    }

    /** 댓글에 대한 요청을 보냅니다. 실패하면 오류를 BoardResult로 변환합니다. */
    override suspend fun deleteComment(boardId: Int, commentId: Int): BoardResult = withContext(ioDispatcher) {
        try {
            checkNotNull(webservice.deleteCommunityPostComment(boardId, commentId).data)
            BoardResult.Success
        } catch (e: Throwable) {
            toWriteError(e)
        }
    }

    /** 본문이 있는 404/409 응답을 BoardResult로 바꾸고, 그 밖의 오류는 Error로 감쌉니다. */
    private fun toWriteError(e: Throwable): BoardResult {
        // Anything thrown while reading or parsing the error body is swallowed by runCatching, so
        // the caller gets Error(e) with the original exception.
        return runCatching {
            // A 404 or 409 whose error body is missing or fails to parse falls through to
            // Error(e), not NotFound or Conflict.
            val httpError = (e as? HttpException)?.takeIf { it.code() == 404 || it.code() == 409 }
            httpError?.let {
                val errorResponse = parseBody(it)
                when {
                    errorResponse == null -> null
                    it.code() == 404 -> BoardResult.NotFound
                    it.code() == 409 -> BoardResult.Conflict
                    else -> null
                }
            }
        }.getOrNull() ?: BoardResult.Error(e)
    }

    /** 본문이 있는 404 응답을 NotFound로 바꾸고, 그 밖의 오류는 Error로 감쌉니다. */
    private fun toNotFoundError(e: Throwable): WriteCommentResult {
        return runCatching {
            val httpError = (e as? HttpException)?.takeIf { it.code() in listOf(404) }
            httpError?.let {
                val errorResponse = parseBody(it)
                when {
                    errorResponse != null && it.code() == 404 -> WriteCommentResult.NotFound
                    else -> null
                }
            }
        }.getOrNull() ?: WriteCommentResult.Error(e)
    }

    /** 404 응답이나 본문의 오류 코드가 110000인 응답을 CommentResult로 바꾸고, 그 밖의 오류는 Error로 감쌉니다. */
    private fun toReadError(e: Throwable): CommentResult {
        return runCatching {
            val httpError = (e as? HttpException)?.takeIf { it.code() in listOf(404, 409) }
            httpError?.let {
                val errorResponse = parseBody(it)
                when {
                    errorResponse != null && it.code() == 404 -> CommentResult.NotFound
                    // A 409 becomes Rejected only when the body's meta.code is 110000. Any other
                    // 409 ends up as Error(e).
                    errorResponse != null && errorResponse.meta.code in listOf(110000) -> CommentResult.Rejected
                    else -> null
                }
            }
        }.getOrNull() ?: CommentResult.Error(e)
    }

    /**
     * errorBody().string() consumes the body, so each handler reads it only once. This returns
     * null when there is no response or no error body.
     */
    private fun parseBody(httpException: HttpException?) = httpException?.response()?.errorBody()?.string()?.let {
        val value: ApiResponse<*>? = Gson().fromJson(it, ApiResponse::class.java)
        value
    }

    /**
     * 게시물 댓글 한 페이지를 가져옵니다. 응답 데이터가 null이면 예외를 던집니다.
     * @param boardId 게시물 ID
     * @param pageCursor 가져올 페이지의 커서
     * @param pageSize 한 페이지에 가져올 개수
     * @return 목록과 페이지 정보를 담은 [Page]
     */
    override suspend fun fetchPage(
        boardId: Int,
        pageCursor: String?,
        pageSize: Int,
    ): Page = withContext(ioDispatcher) {
        val communityComments =
            webservice.getCommunityPostComments(boardId, pageCursor, pageSize)

        Page.create(
            data = checkNotNull(communityComments.data),
            count = communityComments.meta.pagination?.count ?: 0,
            cursor = communityComments.meta.pagination?.cursor,
        )
    }

    companion object
}
