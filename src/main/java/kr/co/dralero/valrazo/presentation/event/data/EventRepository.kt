package kr.co.dralero.valrazo.presentation.event.data

import api.ValrazoApi
import config.EventConfig
import config.EventDetail
import config.EventResult
import config.EventSummary
import config.EventToggleResult
import config.SurveyAnswer
import config.SurveyResponse
import domain.EventItem
import event.Event
import event.EventApplyRequest
import event.WishEventRequest
import eventmodel.EventApplicationInfo
import eventmodel.EventApplyResponse
import eventmodel.InstagramInfo
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kg.Comment
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.await
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import qd.OrderInfo
import report.ReportRequest
import response.ApiResponse
import social.CommentRequest

/** The surveys of ad events: load one, send its answers. */
interface EventDataSource {
    fun loadSurvey(adId: Int): Single<SurveyResponse>

    fun submitSurvey(adId: Int, answer: SurveyAnswer): Completable
}

/**
 * The events of the server (api.ValrazoApi): an event's detail, summary, result and comments, the
 * user's wishes and applications, ad events (missions) and their surveys. Calls that name no user
 * ask for the signed-in one.
 */
class EventRepository(
    private val api: ValrazoApi,
    private val getUserIdUseCase: GetUserIdUseCase
) : EventDataSource {

    private val userId: String
        get() = getUserIdUseCase.execute()

    // ---- lists ----

    /** Every event (the unfiltered list), to find an event by its position. */
    fun getEventItems(): Single<List<EventItem.Value>?> =
        api.getEvents(userId, LIST_TYPE_ALL, 0, 0, null).map { events -> events.map { EventItem.Value(it.eventIndex, it.title) } }

    /** Every event, page by page; [onPage] gets each page and the number of events loaded so far. */
    fun getEvents(onPage: (List<Event>, Int) -> Unit): Flowable<PagingData<Event>> =
        pages(onPage) { offset, limit -> api.getEvents(userId, LIST_TYPE_ALL, 0, offset, limit) }

    /** The events of list type [listType] for [userId] ([size] a page), page by page. */
    fun searchEvents(userId: String?, size: Int, listType: Int, onPage: (List<Event>, Int) -> Unit): Flowable<PagingData<Event>> =
        pages(onPage, size) { offset, limit -> api.getEvents(userId ?: this.userId, listType, 0, offset, limit) }

    private fun pages(
        onPage: (List<Event>, Int) -> Unit,
        pageSize: Int = PAGE_SIZE,
        load: (offset: Int, limit: Int) -> Single<List<Event>>
    ): Flowable<PagingData<Event>> =
        Pager(PagingConfig(pageSize = pageSize.takeIf { it > 0 } ?: PAGE_SIZE, enablePlaceholders = false)) {
            OffsetPagingSource(load, onPage)
        }.flow.asFlowable()

    /** Pages of a list the server serves by offset and limit; a short page is the last. */
    private class OffsetPagingSource(
        private val load: (offset: Int, limit: Int) -> Single<List<Event>>,
        private val onPage: (List<Event>, Int) -> Unit
    ) : PagingSource<Int, Event>() {
        override fun getRefreshKey(state: PagingState<Int, Event>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Event> = try {
            val offset = params.key ?: 0
            val items = load(offset, params.loadSize).await()
            onPage(items, offset + items.size)
            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = if (items.size < params.loadSize) null else offset + items.size
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    // ---- the event ----

    /** The event [eventIndex] for the signed-in user, counting a view; [maxCount] is the creative it was opened from. */
    fun getEventDetail(eventIndex: Int, maxCount: Int?): Single<EventDetail> =
        api.getEventDetail(eventIndex, userId, true, maxCount)

    fun getEventDetail(eventIndex: Int, userId: String, viewCount: Boolean): Single<EventDetail> =
        api.getEventDetail(eventIndex, userId, viewCount, null)

    /** The event as the apply form reads it, for the creative [maxCount] (null: none); no view is counted. */
    fun getEventDetail(eventId: Int, userId: String, maxCount: Int?): Single<EventDetail> =
        api.getEventDetail(eventId, userId, false, maxCount)

    fun getEventSummary(eventIndex: Int, userId: String): Single<EventSummary> =
        api.getEventSummary(eventIndex, userId)

    /** The event's winners, and whether [userId] is one. */
    fun getEventResult(eventId: Int, userId: String): Single<EventResult> =
        api.getEventWinners(eventId, userId)

    // ---- wishes ----

    /** Whether the signed-in user has wished event [eventId]. */
    fun getWishState(eventId: Long): Single<Boolean> =
        api.getEventDetail(eventId.toInt(), userId, false, null).map { it.wished }

    fun addWish(userId: String, eventId: Int): Single<EventToggleResult> =
        api.addWishEvent(userId, WishEventRequest(eventId)).map { EventToggleResult(it.isSuccess, it.wishCount ?: 0) }

    fun removeWish(userId: String, eventId: Int): Single<EventToggleResult> =
        api.deleteWishEvent(userId, eventId).map { EventToggleResult(it.isSuccess, it.wishCount ?: 0) }

    /** The event detail's favourite is its wish. */
    fun addFavorite(userId: String, eventIndex: Int): Single<EventToggleResult> = addWish(userId, eventIndex)

    fun removeFavorite(userId: String, eventIndex: Int): Single<EventToggleResult> = removeWish(userId, eventIndex)

    /** Whether the signed-in user likes the event's product [productId]. */
    fun getLikeStatus(productId: Long): Single<Boolean> =
        api.getFavoriteProductStatus(productId).map { it.data ?: false }

    // ---- comments ----

    fun getComments(eventId: Int, offset: Int, limit: Int): Single<List<Comment>> =
        api.getEventComments(eventId, offset, limit).map { it.data.orEmpty() }

    /** Writes [comment] on event [eventIndex], as a reply to [parentId] when it is set. */
    fun writeComment(eventIndex: Int, comment: String, parentId: Int?, deviceInfo: String): Single<Comment> =
        api.postEventComment(eventIndex, CommentRequest(comment, parentId, deviceInfo)).map { checkNotNull(it.data) }

    /** Deletes the user's comment [commentId] of event [eventId]; false when the server kept it (it has replies). */
    fun deleteComment(eventId: Int, commentId: Int): Single<Boolean> =
        api.deleteEventComment(eventId, commentId).map { it.meta.success }

    /** Reports comment [commentId] of event [eventId] (no reason picked); true when the server took it. */
    fun accuseComment(eventId: Int, commentId: Int): Single<Boolean> =
        api.reportEventComment(eventId, commentId, ReportRequest(REPORT_REASON_ETC, null)).map { it.meta.success }

    // ---- applications ----

    /** The user's application to event [eventId]: its option, Instagram id and recipient. */
    fun getApplicationInfo(userId: String, eventId: Int): Single<EventApplicationInfo> =
        api.getEventApply(userId, eventId).map { EventApplicationInfo(it.option, it.instagramInfo, it.recipient) }

    fun verifyInstagramId(userId: String, eventId: Int): Completable =
        api.verifyEventInstagramId(userId, eventId)

    fun applyEvent(
        userId: String,
        eventId: Int,
        optionId: Int,
        recipient: OrderInfo,
        instagramInfo: InstagramInfo?,
        confirmed: Boolean,
        optionalAgreed: Boolean
    ): Single<EventApplyResponse> =
        api.applyEvent(
            userId,
            EventApplyRequest(
                applicationId = eventId.toString(),
                answer = null,
                eventIndex = eventId,
                optionId = optionId,
                recipient = recipient,
                instagramInfo = instagramInfo,
                confirmed = confirmed,
                optionalAgreed = optionalAgreed
            )
        ).map { EventApplyResponse(it.resultType ?: if (it.isSuccess) RESULT_SUCCESS else RESULT_FAILED, it.resultData ?: it.message) }

    fun cancelEventApply(userId: String, eventId: Int): Completable = api.cancelEventApply(userId, eventId)

    // ---- ad events (missions) ----

    fun fetchEvent(adId: Int): Single<ApiResponse<EventConfig>> = api.getAdEvent(adId)

    override fun loadSurvey(adId: Int): Single<SurveyResponse> = api.getAdEventSurvey(adId)

    override fun submitSurvey(adId: Int, answer: SurveyAnswer): Completable = api.postAdEventSurvey(adId, answer)

    companion object {
        /** The list type that asks for every event (no filter). */
        const val LIST_TYPE_ALL = 5
        const val PAGE_SIZE = 20
        const val REPORT_REASON_ETC = "ETC"
        const val RESULT_SUCCESS = "SUCCESS"
        const val RESULT_FAILED = "FAILED"
    }
}
