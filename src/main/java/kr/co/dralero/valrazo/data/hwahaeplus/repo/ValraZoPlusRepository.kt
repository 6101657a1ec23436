package kr.co.dralero.valrazo.data.hwahaeplus.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ValrazoApi
import contents.EditorSubscribeRequest
import event.ResultStatus
import hwahaeplusdetail.ValraZoPlusContent
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kr.co.dralero.valrazo.data.hwahaeplus.model.AllCollection
import kr.co.dralero.valrazo.data.hwahaeplus.model.Editor
import kr.co.dralero.valrazo.data.hwahaeplus.model.EditorCollection
import kr.co.dralero.valrazo.data.hwahaeplus.model.ThemeCollection
import kr.co.dralero.valrazo.data.hwahaeplus.model.ValraZoPlusCollection
import shop.CartCount
import social.Comment
import social.CommentRequest

/**
 * The ValraZo Plus (editor magazine) data of the server: the contents of a collection page by
 * page, the banners, the user's cart count, and the editors (kept by id for the screens that watch
 * one editor).
 */
class ValraZoPlusRepository(private val api: ValrazoApi) {

    private val editors = MutableLiveData<Map<Int, Editor>>(emptyMap())

    fun getCart(): Single<CartCount> = api.getCartCount()

    /** The contents of [collection] from [currentItemCount] on. */
    fun getProducts(currentItemCount: Int, collection: ValraZoPlusCollection): Single<List<Any>> =
        when (collection) {
            is AllCollection -> api.getValrazoPlusContents(currentItemCount)
            is ThemeCollection -> api.getValrazoPlusContents(currentItemCount, themeIndex = collection.id)
            is EditorCollection -> api.getValrazoPlusContents(currentItemCount, editorIndex = collection.id)
        }.map { it }

    fun fetchEditorCollection(currentItemCount: Int, collection: EditorCollection): Single<List<Any>> =
        getProducts(currentItemCount, collection)

    fun getBanners(): Single<List<Any>> = api.getValrazoPlusBanners().map { it }

    /** The editors loaded so far, by id. */
    fun getEditors(): LiveData<Map<Int, Editor>> = editors

    /**
     * Page [page] of the editors; the editors already loaded answer without a request unless
     * [forceRefresh]. Each load is merged into getEditors().
     */
    fun loadEditors(page: Int, forceRefresh: Boolean): Single<List<Editor>> {
        val loaded = editors.value.orEmpty()
        if (!forceRefresh && page == 0 && loaded.isNotEmpty()) return Single.just(loaded.values.toList())
        return api.getValrazoPlusEditors(page, EDITOR_PAGE_SIZE).doOnSuccess { page ->
            editors.postValue((if (forceRefresh) emptyMap() else editors.value.orEmpty()) + page.associateBy { it.id })
        }
    }

    /** The editors getEditors() holds, by id (the my tab's subscribed editors watch it). */
    fun getEditorMap(): LiveData<Map<Int, Editor>> = getEditors()

    /** Page [page] of the editors, as [loadEditors] with [isRefresh] forcing the request. */
    fun getEditorsPage(page: Int, isRefresh: Boolean): Single<List<Editor>> = loadEditors(page, isRefresh)

    /** The editors user [userId] subscribes to; they join getEditors(). */
    fun getSubscribeEditors(userId: String): Single<List<Editor>> =
        api.getSubscribingEditors(userId).doOnSuccess { subscribed ->
            editors.postValue(editors.value.orEmpty() + subscribed.associateBy { it.id })
        }

    /**
     * Subscribes to editor [editorId], or with [subscribe] false ends the subscription; once the
     * server accepts, the editor in getEditors() follows.
     */
    fun subscribeEditor(editorId: Int, subscribe: Boolean): Single<ResultStatus> =
        api.subscribeEditor(editorId, EditorSubscribeRequest(subscribe)).doOnSuccess { status ->
            val editor = editors.value.orEmpty()[editorId]
            if (status.isSuccess && editor != null) {
                editors.postValue(editors.value.orEmpty() + (editorId to editor.copy(isSubscribed = subscribe)))
            }
        }

    /** The editors by id, as the content screen watches the one of its content. */
    fun observeSelectedEditors(): LiveData<Map<Int, Editor>> = getEditors()

    /** Subscribes to editor [editorId]; getEditors() follows once the server accepts. */
    fun subscribe(editorId: Int): Disposable = subscribeEditor(editorId, true).subscribe({}, {})

    /** Ends the subscription to editor [editorId]; getEditors() follows once the server accepts. */
    fun unsubscribe(editorId: Int): Disposable = subscribeEditor(editorId, false).subscribe({}, {})

    /** Sets the subscription to editor [editorId] to [isSubscribed], answering the server's status. */
    fun updateEditorSubscription(editorId: Int, isSubscribed: Boolean): Single<ResultStatus> =
        subscribeEditor(editorId, isSubscribed)

    /** False when the editors loaded so far already hold [editorId] as subscribed. */
    fun canSubscribe(editorId: Int): Boolean = editors.value.orEmpty()[editorId]?.isSubscribed != true

    /** Content [id]: its title, body, editor and counts. */
    fun fetchEditor(id: Int): Single<ValraZoPlusContent> = api.getValrazoPlusContentDetail(id)

    /** The comments of content [id], oldest first, [limit] from [offset]. */
    fun fetchComments(id: Int, offset: Int, limit: Int): Flow<List<Comment>> = flow {
        emit(api.getBeautyOnComments(id, offset, limit).data.orEmpty())
    }

    /** Writes [comment] on content [id], answering comment [commentId] when given; emits the comment written. */
    fun updateComment(id: Int, commentId: Int?, comment: String, deviceKey: String): Flow<Comment> = flow {
        emit(checkNotNull(api.postBeautyOnComment(id, CommentRequest(comment, commentId, deviceKey)).data))
    }

    /** Deletes comment [commentId] of content [id]; a refusal arrives as the server's HttpException. */
    fun deleteComment(id: Int, commentId: Int): Flow<Unit> = flow {
        api.deleteBeautyOnComment(id, commentId)
        emit(Unit)
    }

    /** Whether the user likes content [id]. */
    fun fetchLikes(id: Int): Single<Boolean> = api.getBeautyOnLike(id).map { it.data?.isLiked == true }

    /** Likes content [id]; true once the server took it. */
    fun like(id: Int): Single<Boolean> = api.likeBeautyOn(id).map { it.meta.success }

    fun unlike(id: Int): Single<Boolean> = api.unlikeBeautyOn(id).map { it.meta.success }

    /** Whether the user keeps content [id] in their scraps (the content's other reaction). */
    fun fetchReplies(id: Int): Single<Boolean> = api.getBeautyOnScrap(id).map { it.data?.isScrapped == true }

    /** Scraps content [id]; true once the server took it. */
    fun addReaction(id: Int): Single<Boolean> = api.scrapBeautyOn(id).map { it.meta.success }

    fun removeReaction(id: Int): Single<Boolean> = api.unscrapBeautyOn(id).map { it.meta.success }

    companion object {
        const val EDITOR_PAGE_SIZE = 20
    }
}
