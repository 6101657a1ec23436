/*
 * Backs a product review screen: it loads the product with its purchase status, then loads
 * positive and negative review topics for that product, either plainly or with the current user's
 * skin type, skin trouble code and capped age passed to the repository. Plain results live in
 * positiveTopics/negativeTopics and user-based results in the matching Next lists, each pair with
 * a loaded flag so refreshTopics fetches once and afterwards only republishes. Publishing sorts
 * each side by count, pads both sides to one shared length of at least three with blank items, and
 * posts them with empty and has-more flags. Every subscription is collected in the
 * CompositeDisposable that resetRequests replaces.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import androidx.lifecycle.h0_2
import androidx.lifecycle.m0_2
import fd.Topic
import jc.User
import kr.co.dralero.valrazo.data.product.repo.ProductRepository
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository
import kr.co.dralero.valrazo.data.user.TroubleNameMapper
import kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductGoodsPairUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewTopic.ReviewTopic
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitExtensions
import qd.PurchaseHelper
import tk.Product
import base.BaseViewModel
import timber.log.Timber

class ProductReviewViewModel(
    private val getProductGoodsPairUseCase: GetProductGoodsPairUseCase,
    private val shoppingRepository: ShoppingRepository,
    private val productRepository: ProductRepository,
    private val userUseCase: GetUserUseCase
) : BaseViewModel() {
    /**
     * This is the event instance passed to sendEvent in both topic loads.
     */
    class ErrorState : BaseViewModel.BaseEvent()

    /**
     * Only read and written through isLoadingMore() and setLoadingMore(); nothing else here
     * consults it.
     */
    private var isLoadingMore: Boolean = false

    private val mutableProductState = m0_2<Product>()
    val productState: h0_2<Product> = mutableProductState
    private val mutableGoodTopics = m0_2<List<ReviewTopic.Item>>()
    val goodTopics: h0_2<List<ReviewTopic.Item>> = mutableGoodTopics
    private val mutableBadTopics = m0_2<List<ReviewTopic.Item>>()
    val badTopics: h0_2<List<ReviewTopic.Item>> = mutableBadTopics

    private val mutableGoodTopicsEmpty = m0_2<Boolean>()
    val goodTopicsEmpty: h0_2<Boolean> = mutableGoodTopicsEmpty

    private val mutableHasMoreGood = m0_2<Boolean>()
    val hasMoreGood: h0_2<Boolean> = mutableHasMoreGood

    private val mutableTopicCount = m0_2<Int>()
    val topicCount: h0_2<Int> = mutableTopicCount

    /**
     * Chooses which list pair refreshTopics and refreshTopicsState use, and is stamped into every
     * built item; only setExpanded changes it.
     */
    private var expanded = false

    private val positiveTopics = mutableListOf<Topic>()
    private val negativeTopics = mutableListOf<Topic>()
    /**
     * Next lists hold the user-based results from loadNextTopics, kept apart so switching modes
     * does not overwrite the plain lists.
     */
    private var positiveTopicsNext = mutableListOf<Topic>()
    private val negativeTopicsNext = mutableListOf<Topic>()

    /**
     * isNegativeLoaded is set after loadTopics fills both plain lists, and isPositiveLoaded after
     * loadNextTopics fills both Next lists; each flag covers a whole pair, not one side.
     */
    private var isNegativeLoaded = false
    private var isPositiveLoaded = false

    private val mutableExpanded = m0_2(false)
    var expandedState: h0_2<Boolean> = mutableExpanded

    private lateinit var requests: CompositeDisposable

    /**
     * Written as a side effect of loadProductDetail before the product is posted.
     */
    private var purchased = false

    companion object {}

    init {
        // Runs before any load so requests is always initialized when a subscription is added.
        resetRequests()
    }

    fun loadProductDetail(encryptedProductId: String) {
        // The use case result may be null, in which case nothing is chained or subscribed.
        getProductGoodsPairUseCase.invoke(encryptedProductId, null, null)
                ?.n { productDetail ->
                    shoppingRepository.getPurchase(productDetail.product.id)
                            .s { purchase ->
                                setPurchased(PurchaseHelper.isPurchased(purchase))
                                // The purchase lookup uses the loaded product's id, and the detail
                                // is passed on unchanged so the success handler still sees it.
                                productDetail
                            }
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.let { single ->
                    RetrofitExtensions.subscribe(
                            single,
                            { productDetail -> mutableProductState.postValue(Product.from(productDetail.product)) },
                            { Timber.e(it) }
                    )
                }
                ?.also { ba.a_2.a(it, requests) }
    }

    fun loadTopics(count: Int = 7) {
        val p = fetchRatingPage(true, count)
        val n = fetchRatingPage(false, count)
        // The combining lambda puts the positive page first and the negative page second; each
        // element still carries its own flag, so the replace methods split by flag, not position.
        nb.a_2.a(Single.H(p, n) { goodTopics, badTopics -> listOf(goodTopics, badTopics) })
                .j { showLoading() }
                .f { hideLoading() }
                .h { sendEvent(ErrorState()) }
                .let { single ->
                    RetrofitExtensions.subscribe(
                            single,
                            { response ->
                                replacePositiveTopics(response)
                                replaceNegativeTopics(response)
                                // refreshTopics checks this flag in collapsed mode to skip a
                                // second plain load.
                                isNegativeLoaded = true

                                publishTopicsState()

                                // Counts only the plain lists; for example 4 positive and 2
                                // negative topics post 6. loadNextTopics never updates this count.
                                mutableTopicCount.postValue(positiveTopics.size + negativeTopics.size)
                            },
                            { Timber.e(it) }
                    )
                }
                .also { ba.a_2.a(it, requests) }
    }

    fun loadNextTopics(count: Int = 7) {
        // With no user the call returns quietly and no request is made.
        val user = userUseCase.invoke() ?: return
        val days = cappedDays(user)
        // Empty skin type and a trouble code of 0 become null, so those criteria are left out
        // rather than sent as blanks.
        val skinType = user.skinType?.takeIf { it.isNotEmpty() }
        val skinTrouble = TroubleNameMapper.toCode(user.skinTroubleFirst, user.skinTroubleSecond, user.skinTroubleThird)
                .takeIf { it != 0 }
        // Before a product has been posted, the id is null and 0 is sent instead.
        val reviewId = getCurrentCount() ?: 0

        val p = fetchTopicPage(reviewId, true, skinType, skinTrouble, days, count)
        val n = fetchTopicPage(reviewId, false, skinType, skinTrouble, days, count)
        nb.a_2.a(Single.H(p, n) { goodTopics, badTopics -> listOf(goodTopics, badTopics) })
                .j { showLoading() }
                .f { hideLoading() }
                .h { sendEvent(ErrorState()) }
                .let { single ->
                    RetrofitExtensions.subscribe(
                            single,
                            { response ->
                                replacePositiveTopicsNext(response)
                                replaceNegativeTopicsNext(response)
                                // refreshTopics checks this flag in expanded mode to skip a second
                                // user-based load.
                                isPositiveLoaded = true

                                publishNextTopicsState()
                            },
                            { Timber.e(it) }
                    )
                }
                .also { ba.a_2.a(it, requests) }
    }

    fun fetchRatingPage(isPositive: Boolean, count: Int): Single<Pair<Boolean, List<Topic>>> {
        // Uses the current product's id, or 0 if no product has been posted yet.
        val reviewId = getCurrentCount() ?: 0
        return productRepository.getReviewTopics(reviewId, isPositive, count)
                .s { list ->
                    list.filter { it.positive == isPositive }
                            .let { filtered -> isPositive to filtered }
                }
    }

    fun fetchTopicPage(
        reviewId: Int,
        isPositive: Boolean,
        skinType: String?,
        skinTrouble: Int?,
        days: Int?,
        count: Int
    ): Single<Pair<Boolean, List<Topic>>> =
            productRepository.getFilteredReviewTopics(
                    reviewId,
                    isPositive,
                    skinType,
                    skinTrouble,
                    days,
                    count
            )
                    .s { response ->
                        val rating = isPositive

                        // Keeps only topics whose positive flag matches the request and tags the
                        // page with that flag, e.g. a positive request returning one negative
                        // topic yields (true, list without it).
                        response.filter { it.positive == isPositive }
                                .let { filtered -> rating to filtered }
                    }

    /**
     * Ages of 40 and above become 40, lower ages pass through, and a null age stays null: 52 gives
     * 40, 25 gives 25. An age of 0 stays 0 and so still counts as a filter.
     */
    fun cappedDays(user: User): Int? =
            if ((user.age ?: 0) >= 40) 40 else user.age

    private fun replacePositiveTopics(response: List<Pair<Boolean, List<Topic>>>) {
        // Clearing first makes a reload replace the list instead of appending to it.
        positiveTopics.clear()
        positiveTopics.addAll(
                response.filter { (positive, _) -> positive }
                        .flatMap { (_, topics) -> topics }
                        .sortedByDescending(Topic::count)
        )
    }

    private fun replacePositiveTopicsNext(response: List<Pair<Boolean, List<Topic>>>) {
        positiveTopicsNext.clear()
        positiveTopicsNext.addAll(
                response.filter { (positive, _) -> positive }
                        .flatMap { (_, topics) -> topics }
                        .sortedByDescending(Topic::count)
        )
    }

    private fun replaceNegativeTopics(response: List<Pair<Boolean, List<Topic>>>) {
        negativeTopics.clear()
        negativeTopics.addAll(
                response.filter { (positive, _) -> !positive }
                        .flatMap { (_, topics) -> topics }
                        .sortedByDescending(Topic::count)
        )
    }

    private fun replaceNegativeTopicsNext(response: List<Pair<Boolean, List<Topic>>>) {
        negativeTopicsNext.clear()
        negativeTopicsNext.addAll(
                response.filter { (positive, _) -> !positive }
                        .flatMap { (_, topics) -> topics }
                        .sortedByDescending(Topic::count)
        )
    }

    /**
     * Never negative: 3 with 1 existing gives 2 blanks, 3 with 5 existing gives 0.
     */
    fun remainingCount(maxCount: Int, existingTopicSize: Int) =
            (maxCount - existingTopicSize).takeIf { it > 0 } ?: 0

    fun refreshTopicsState() {
        when {
            // Only the expanded field decides the branch, not the value held by mutableExpanded.
            expanded -> publishNextTopicsState()
            else -> publishTopicsState()
        }
    }

    private fun publishTopicsState() {
        publishPositiveTopics()

        publishNegativeTopics()

        val empty = isTopicsEmpty()
        publishGoodEmpty(isGoodTopicsEmpty = empty)

        val moreTopics = hasMoreTopics()
        publishHasMoreGood(isHasMoreGoodTopics = moreTopics)
    }

    private fun publishNextTopicsState() {
        publishPositiveNext()

        publishNegativeNext()

        val empty = isNextTopicsEmpty()
        publishGoodEmpty(isGoodTopicsEmpty = empty)

        val moreTopics = hasMoreNextTopics()
        publishHasMoreGood(isHasMoreGoodTopics = moreTopics)
    }

    fun publishPositiveTopics() {
        // Both sides use the same count, so the good and bad lists are padded to equal length.
        val count = clampMinThree(positiveTopics.size, negativeTopics.size)

        buildTopicItems(positiveTopics, count)
                .let(mutableGoodTopics::p)
    }

    fun isTopicsEmpty() =
            positiveTopics.size + negativeTopics.size == 0

    fun isNextTopicsEmpty() =
            positiveTopicsNext.size + negativeTopicsNext.size == 0

    fun publishPositiveNext() {
        val count = clampMinThree(positiveTopicsNext.size, negativeTopicsNext.size)

        buildTopicItems(positiveTopicsNext, count)
                .let(mutableGoodTopics::p)
    }

    fun publishNegativeTopics() {
        val count = clampMinThree(positiveTopics.size, negativeTopics.size)

        buildTopicItems(negativeTopics, count)
                .let(mutableBadTopics::p)
    }

    fun publishNegativeNext() {
        // Argument order differs from the other callers, but the result is the same since only the
        // larger size is used.
        val count = clampMinThree(negativeTopicsNext.size, positiveTopicsNext.size)

        buildTopicItems(negativeTopicsNext, count)
                .let(mutableBadTopics::p)
    }

    // Pads with placeholder items up to pageCount; only the first three are kept while collapsed.
    fun buildTopicItems(
        list: List<Topic>,
        pageCount: Int
    ): List<ReviewTopic.Item> {
        // Sorting again here keeps order by count even if a caller passes an unsorted list.
        val sorted = list.sortedByDescending { it.count }
        // Real topics are created with 0 as the second argument and blanks with null and 1.
        val itemList = sorted.mapTo(mutableListOf()) { ReviewTopic.Item(it, 0, expanded) }
        val blankItems = Array(remainingCount(pageCount, sorted.size)) {
            ReviewTopic.Item(null, 1, expanded)
        }
        itemList.addAll(blankItems)

        // Cutting to three never runs past the end because callers pass a count of at least three,
        // so padding always reaches three items.
        return itemList.subList(0, if (expandedState.f() == true) itemList.size else 3).toMutableList()
    }

    fun clampMinThree(positiveSize: Int, negativeSize: Int): Int {
        val maxCount = maxOf(positiveSize, negativeSize)
        // For sizes 2 and 1 the result is 3; for 5 and 2 it is 5.
        return if (maxCount < 3) 3 else maxCount
    }

    fun publishGoodEmpty(isGoodTopicsEmpty: Boolean) =
            mutableGoodTopicsEmpty.postValue(isGoodTopicsEmpty)

    fun publishHasMoreGood(isHasMoreGoodTopics: Boolean) =
            mutableHasMoreGood.postValue(isHasMoreGoodTopics)

    fun toggleExpanded() {
        when (mutableExpanded.f()) {
            true -> setMutableExpanded(false)
            else -> setMutableExpanded(true)
        }

        // Only mutableExpanded flips here; the list pair used for republishing still follows the
        // expanded field set by setExpanded.
        refreshTopicsState()
    }

    fun isLoadingMore() = isLoadingMore

    fun setLoadingMore(isLoadingMore: Boolean) {
        this.isLoadingMore = isLoadingMore
    }

    /**
     * True when either side has more topics than the three shown while collapsed.
     */
    fun hasMoreTopics() =
            positiveTopics.size > 3 || negativeTopics.size > 3

    fun hasMoreNextTopics() =
            positiveTopicsNext.size > 3 || negativeTopicsNext.size > 3

    fun hasFilter(): Boolean {
        // Derives the same three criteria as loadNextTopics and reports whether any survives; a
        // user with age 30 and nothing else gives true.
        val user = userUseCase.invoke() ?: return false

        val days = cappedDays(user)
        val skinType = user.skinType?.takeIf { it.isNotEmpty() }
        val skinTrouble = TroubleNameMapper.toCode(user.skinTroubleFirst, user.skinTroubleSecond, user.skinTroubleThird)
                .takeIf { it != 0 }

        return days != null || skinType != null || skinTrouble != null
    }

    fun resetState() {
        // Clearing the lists together with both flags makes the next refreshTopics fetch again in
        // either mode; posted values and pending requests are left as they are.
        positiveTopics.clear()
        positiveTopicsNext.clear()

        negativeTopics.clear()
        negativeTopicsNext.clear()

        isPositiveLoaded = false
        isNegativeLoaded = false
    }

    fun getCurrentCount() =
            productState.f()?.id

    fun getSelectedProduct(): User? = userUseCase.invoke()

    fun resetRequests() {
        // The initialized check lets the first call from init run without touching the unset
        // lateinit property.
        if (::requests.isInitialized) {
            requests.dispose()
        }

        val requests = CompositeDisposable()
        // The new container is passed to container.c before it replaces the field.
        container.c(requests)

        this.requests = requests
    }

    fun isPurchased() = purchased

    fun setPurchased(purchased: Boolean) {
        this.purchased = purchased
    }

    fun setMutableExpanded(expanded: Boolean) {
        mutableExpanded.postValue(expanded)
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    // Loads topics on first use, otherwise republishes what is already loaded.
    fun refreshTopics() {
        // Expanded mode works on the user-based Next lists, collapsed mode on the plain lists,
        // each guarded by its own loaded flag.
        when (expanded) {
            true -> {
                when (isPositiveLoaded) {
                    false -> loadNextTopics()

                    else -> publishNextTopicsState()
                }
            }

            else -> {
                when (isNegativeLoaded) {
                    false -> loadTopics()

                    else -> publishTopicsState()
                }
            }
        }
    }
}
