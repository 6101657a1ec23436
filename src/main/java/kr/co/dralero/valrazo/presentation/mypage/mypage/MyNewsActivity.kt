/*
 * Shows the signed-in user's news feed as a paged list and sends each tapped entry to the screen
 * it refers to. MyPageDataViewModel delivers pages through its news LiveData. The activity appends
 * each non-empty page to MyNewsAdapter and stops asking for more once an empty page arrives. The
 * adapter builds every row's icon, title, relative time and description from the entry's
 * MyNewsType, and reports taps back to handleMyNews with the item and its position. handleMyNews
 * logs an analytics event for unread entries, then starts the matching screen through an injected
 * intent factory; REVIEW_BLIND instead goes through the view model and finishes in the reviews
 * observer.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewModel2
import databinding.ActivityMyNewsBinding
import databinding.ItemMyNewsBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.event.viewmodel.SendLogsViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.UpdateNewNoticeEffect
import kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.BeautyOnReadViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageDataViewModel
import kr.co.dralero.valrazo.presentation.util.applyInsets
import kr.co.dralero.valrazo.presentation.util.showLoadFailed
import kr.co.dralero.valrazo.presentation.util.showSearchFailed
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingSpinnerDialog
import mynews.MyNews
import mynews.MyNewsType
import navigator.AskListIntent
import navigator.ContentIntent
import navigator.HwahaePlusContentIntent
import app.intent.OnboardingIntentFactory as PointListIntent
import app.intent.IngredientNavigator as ProductDetailIntent
import app.intent.ExhibitionNavigator as ProductRequestHistoryIntent
import navigator.ProfileIntent
import app.intent.SampleNavigator as ReviewDetailIntent
import app.intent.RangeIntentFactory as ReviewWriteIntent
import kr.co.dralero.valrazo.R
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.max
import kotlin.math.pow

class MyNewsActivity : Hilt_MyNewsActivity() {

    /**
     * Exposes the toolbar inside the included wrapper layout so the base class can work with it.
     */
    override val toolbar: Toolbar get() = binding.toolbarWrapper.toolbar

    /**
     * Built on first access, which happens in onCreate through setContentView. Setting
     * lifecycleOwner lets LiveData-bound expressions in the layout update while the activity is
     * active.
     */
    val binding: ActivityMyNewsBinding by lazy {
        ActivityMyNewsBinding.inflate(layoutInflater)
            .apply {
                lifecycleOwner = this@MyNewsActivity
            }
    }

    /**
     * Holds every page loaded so far; its click callback is handleMyNews, so a tap on a row runs
     * that method with the row's item and adapter position.
     */
    val adapter by lazy { MyNewsAdapter(::handleMyNews) }

    /**
     * Used only in the HWAHAEPLUS_REPLY branch, to dispatch a read mark for the parent content
     * before it is opened.
     */
    private val valraZoPlusViewModel: BeautyOnReadViewModel by viewModels()
    /**
     * Receives a single UpdateNewNoticeEffect with the time the screen was opened.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Source of feed pages, the profile nickname, the loading flag, search failures and the draft
     * review used by the REVIEW_BLIND flow.
     */
    val myPageViewModel: MyPageDataViewModel by viewModels()
    /**
     * Used only in the VALRAZO_EVENT_REPLY branch, to send a log tagged "mynews" before the event
     * screen opens.
     */
    private val myNewsViewModel: SendLogsViewModel by viewModels()

    @Inject
    lateinit var createReviewWriteIntent: ReviewWriteIntent

    @Inject
    lateinit var createProductRequestHistoryIntent: ProductRequestHistoryIntent

    @Inject
    lateinit var createProductDetailIntent: ProductDetailIntent

    @Inject
    lateinit var createAskListIntent: AskListIntent

    @Inject
    lateinit var createPointListIntent: PointListIntent

    @Inject
    lateinit var createValraZoPlusContentIntent: HwahaePlusContentIntent

    @Inject
    lateinit var createReviewDetailIntent: ReviewDetailIntent

    @Inject
    lateinit var eventContentIntent: ContentIntent

    /**
     * Created on the first loading=true and kept for reuse, so later loading=true values call show
     * on the same instance and loading=false dismisses it.
     */
    private var loadingSpinner: LoadingSpinnerDialog? = null

    /**
     * Cleared when an empty page arrives; nothing in this class sets it back to true, so after
     * that, reaching the bottom no longer triggers a fetch.
     */
    private var canLoadMore = true

    /**
     * Screen name reported to the base class for this screen.
     */
    override val screenName: String = "mynews_list"

    /**
     * Wires the five LiveData streams to the UI; the observers are bound to this activity's
     * lifecycle.
     */
    private fun observeViewModels() {
        // The first true only creates the dialog through LoadingSpinnerDialog.create; show is
        // called only on later true values, once an instance exists.
        myPageViewModel.loading.observe(this, Observer { isLoading ->
            if (isLoading)
                if (loadingSpinner != null) {
                    loadingSpinner!!.show()
                } else {
                    loadingSpinner = LoadingSpinnerDialog.create(this)
                }
            else {
                loadingSpinner?.dismiss()
            }

        })

        // Only SearchFailedEvent is handled; any other event on this stream is ignored.
        myPageViewModel.uiEvent.observe(this, Observer { tabSelectedEvent ->
            if (tabSelectedEvent.event is BaseViewModel2.SearchFailedEvent) {
                showSearchFailed()
            }
        })

        // Each page is appended, never replaced. For example, pages of 20, 20 and 0 items leave 40
        // rows and turn paging off when the third, empty page arrives.
        myPageViewModel.news.observe(this, Observer { newsList ->
            if (newsList.isNotEmpty()) {
                adapter.addMyNews(newsList)
            } else {
                canLoadMore = false
            }
        })

        // A null nickname leaves the adapter's current value in place. The adapter copies the
        // nickname into a holder only when it creates that holder.
        myPageViewModel.userProfile.observe(this, Observer { user ->
            user.nickname?.let {
                adapter.setNickname(it)
            }
        })

        // Completes the REVIEW_BLIND tap: the spinner is turned off in both outcomes. On success
        // the draft's id opens the review writer, and a success with null data passes -1 as the
        // review id.
        myPageViewModel.reviews.observe(this, Observer { resource ->
            myPageViewModel.setLoading(false)
            if (resource.isSuccess) {
                val draftReview = resource.data
                val draftReviewVal = draftReview?.id ?: -1
                startActivity(createReviewWriteIntent.createIntent(this, reviewId = draftReviewVal))
            } else {
                showLoadFailed()
            }
        })
    }

    /**
     * Content view, insets and toolbar are set up first, then the list and its scroll listener,
     * then the observers, and last the request for the first page at offset 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.root.applyInsets()

        binding.toolbarWrapper.bindToolbar()
        binding.toolbarWrapper.setTitle(R.string.mynews)

        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter

        // Request the next page once the list cannot scroll further down
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollVertically(1) is false once the list is at its bottom; a scroll that has
                // come to rest there asks once. The current item count is the next page's offset.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) && canLoadMore) {
                    myPageViewModel.fetchNews(recyclerView.adapter?.itemCount ?: 0)
                }
            }
        })

        // Passes the current time in milliseconds with the effect when the feed is opened.
        homeViewModel.dispatch(UpdateNewNoticeEffect(System.currentTimeMillis()))

        observeViewModels()

        // Loads the first page; later pages come only from the scroll listener above, using the
        // row count as the offset.
        myPageViewModel.fetchNews(0)
    }

    /**
     * Every branch logs only while the entry is unread. Intents get
     * FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing instance of the target activity
     * forward; assigning flags replaces any flags the factory set. position is used only by
     * NOTICE.
     */
    fun handleMyNews(news: MyNews, position: Int) {
        val objectId = news.id
        val parentId = news.parentId
        val key = news.key
        when (news.type) {
            // A notice opens nothing. When its key is not blank, the tap flips isUnread and
            // redraws that row, so a second tap flips it back.
            MyNewsType.NOTICE -> {
                if (news.isUnread) {
                    EventLogger.log(this@MyNewsActivity, LogEvent.EventType.UI_CLICK, bundleOf(
                        "ui_name" to "notice"
                    ))
                }
                if (!key.isNullOrBlank()) {
                    news.isUnread = !news.isUnread
                    adapter.notifyItemChanged(position)
                }
            }

            // Opens the review only for a positive id; any other id still logs but does nothing
            // else.
            MyNewsType.FOLLOWEE_REVIEW -> {
                if (news.isUnread) {
                    EventLogger.log(this@MyNewsActivity, LogEvent.EventType.REVIEW_VIEW, bundleOf(
                        "ui_name" to "following_review",
                        "item_id" to objectId
                    ))
                }
                if (objectId > 0) {
                    val intent = createReviewDetailIntent.openSample(this@MyNewsActivity, objectId)
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    startActivity(intent)
                }
            }

            // Opens the parent review with the comment id; unlike the reply branch, parentId is
            // not checked first.
            MyNewsType.REVIEW_COMMENT -> {
                if (news.isUnread) {
                    EventLogger.log(this@MyNewsActivity, LogEvent.EventType.REVIEW_VIEW, bundleOf(
                        "ui_name" to "review_comment",
                        "item_id" to parentId
                    ))
                }
                val intent = createReviewDetailIntent.openSample(this@MyNewsActivity, parentId, objectId)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(intent)
            }

            // Requires a positive parentId; the reply id is passed along so the detail screen
            // receives it.
            MyNewsType.REVIEW_REPLY -> {
                if (news.isUnread) {
                    EventLogger.log(this@MyNewsActivity, LogEvent.EventType.REVIEW_VIEW, bundleOf(
                        "ui_name" to "review_reply",
                        "item_id" to parentId
                    ))
                }
                if (parentId > 0) {
                    val intent = createReviewDetailIntent.openSample(this@MyNewsActivity, parentId, objectId)
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    startActivity(intent)
                }
            }

            // Dispatches the read mark for the parent content before opening it with the reply id.
            MyNewsType.HWAHAEPLUS_REPLY -> {
                if (news.isUnread) {
                    EventLogger.log(this@MyNewsActivity, LogEvent.EventType.CONTENT_VIEW, bundleOf(
                        "ui_name" to "content_reply",
                        "item_id" to parentId
                    ))
                }
                valraZoPlusViewModel.dispatch(BeautyOnReadViewModel.Intent.BeautyOnRead(parentId))
                val intent = createValraZoPlusContentIntent.createIntent(this@MyNewsActivity, parentId, objectId)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(intent)
            }

            // Sends a log for the parent event tagged with this screen, then opens the event
            // content scrolled to the comment id.
            MyNewsType.VALRAZO_EVENT_REPLY -> {
                if (news.isUnread) {
                    EventLogger.log(this@MyNewsActivity, LogEvent.EventType.EVENT_VIEW, bundleOf(
                        "ui_name" to "event_reply",
                        "item_id" to parentId
                    ))
                }
                myNewsViewModel.dispatch(SendLogsViewModel.SendLogsIntent.SendLogsEvent(parentId, "mynews"))
                val intent = eventContentIntent.createIntent(this@MyNewsActivity, parentId, commentId = objectId)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(intent)

            }

            // An id of 0, which bind shows with the failed-request icon, opens the request
            // history. Any other id opens the product named by key, and a null key does nothing.
            MyNewsType.PRODUCT_REQUEST -> {
                if (objectId == 0) {
                    val intent = createProductRequestHistoryIntent.openExhibition(this@MyNewsActivity)
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    startActivity(intent)
                } else {
                    if (news.isUnread) {
                        EventLogger.log(this@MyNewsActivity, LogEvent.EventType.PRODUCT_CLICK, bundleOf(
                            "ui_name" to "product_request",
                            "item_type" to "product",
                            "item_id" to key
                        ))
                    }
                    key?.let {
                        val intent = createProductDetailIntent.openIngredientByTitle(this@MyNewsActivity, it)
                        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        startActivity(intent)
                    }
                }
            }

            // Turns the spinner on and asks the view model for the review. Navigation happens
            // later in the reviews observer in observeViewModels.
            MyNewsType.REVIEW_BLIND -> {
                if (news.isUnread) {
                    EventLogger.log(this@MyNewsActivity, LogEvent.EventType.REVIEW_WRITE_BEGIN, bundleOf(
                        "ui_name" to "review_blind",
                        "review_id" to objectId
                    ))
                }
                myPageViewModel.setLoading(true)
                myPageViewModel.setReviewCount(objectId)
            }

            // The key is parsed as a decimal int for the ask list; a non-numeric key makes
            // parseInt throw NumberFormatException, and a null key does nothing.
            MyNewsType.GOODS_QNA_RESPONSE -> {
                if (news.isUnread) {
                    EventLogger.log(this@MyNewsActivity, LogEvent.EventType.PRODUCT_CLICK, bundleOf(
                        "ui_name" to "goods_qna_response",
                        "item_type" to "goods",
                        "item_id" to key
                    ))
                }
                key?.let {
                    val intent = createAskListIntent.openTrend(this@MyNewsActivity, Integer.parseInt(it))
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    startActivity(intent)
                }
            }
            // key is passed to the review writer unchanged, including when it is null.
            MyNewsType.GOODS_REVIEW -> {
                if (news.isUnread) {
                    EventLogger.log(this@MyNewsActivity, LogEvent.EventType.REVIEW_WRITE_BEGIN, bundleOf(
                        "ui_name" to "goods_review",
                        "item_id" to key
                    ))
                }
                startActivity(createReviewWriteIntent.createIntent(this@MyNewsActivity, key))
            }
            // Opens the point list; the log hints that the event is a point list view.
            MyNewsType.GOODS_REVIEW_VALID -> {
                if (news.isUnread) {
                    EventLogger.log(this@MyNewsActivity, LogEvent.EventType.UI_CLICK, bundleOf(
                        "event_name_hint" to "point_list_view",
                        "ui_name" to "goods_review_valid"
                    ))
                }
                startActivity(createPointListIntent.createIntent(this@MyNewsActivity))
            }
            else -> {
            }
        }
    }

    /**
     * Holds the feed in arrival order and only ever appends to it. Clicks go back through
     * itemClickListener with the item and its adapter position.
     */
    class MyNewsAdapter(private val itemClickListener: (MyNews, Int) -> Unit) : RecyclerView.Adapter<MyNewsAdapter.MyNewsViewHolder>() {
        private val myNewsList: MutableList<MyNews> = ArrayList()

        /**
         * Empty until the profile observer supplies a nickname; it is copied into each holder only
         * when that holder is created.
         */
        private var nickname = ""

        class MyNewsViewHolder(val binding: ItemMyNewsBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Copied from the adapter when the holder is created and used only in the REVIEW_BLIND
             * title.
             */
            private var nickname = ""

            fun setNickname(nick: String) {
                nickname = nick
            }

            /**
             * Picks the icon and title by type, then fills the time, description and unread state
             * the same way for every type. Types not listed keep whatever the binding already
             * held.
             */
            fun bind(myNews: MyNews) {
                val itemView = this.itemView
                val title = myNews.title

                when (myNews.type) {
                    MyNewsType.NOTICE -> {
                        binding.iconRes = R.drawable.notice_icon_mynews
                        binding.title = title
                    }
                    MyNewsType.GOODS_QNA_RESPONSE -> {
                        binding.iconRes = R.drawable.goods_qna_response_icon_mynews
                        binding.title = title
                    }
                    MyNewsType.GOODS_REVIEW -> {
                        binding.iconRes = R.drawable.goods_review_icon_mynews
                        binding.title = title
                    }
                    MyNewsType.GOODS_REVIEW_VALID -> {
                        binding.iconRes = R.drawable.goods_review_icon_mynews
                        binding.title = title
                    }
                    MyNewsType.FOLLOWEE_REVIEW -> {
                        binding.iconRes = R.drawable.followee_review_icon_mynews
                        // The resource is formatted with the title and parsed as HTML, so markup
                        // in the resource or in the title renders styled.
                        binding.title = toSpanned(itemView.context.getString(R.string.mynews_followee_review_title, title))
                    }
                    MyNewsType.REVIEW_COMMENT -> {
                        binding.iconRes = R.drawable.review_comment_icon_mynews
                        binding.title = toSpanned(itemView.context.getString(R.string.mynews_review_comment_title, title))
                    }
                    MyNewsType.REVIEW_REPLY, MyNewsType.HWAHAEPLUS_REPLY, MyNewsType.VALRAZO_EVENT_REPLY -> {
                        binding.iconRes = R.drawable.recomment_icon_mynews
                        binding.title = toSpanned(itemView.context.getString(R.string.mynews_reply_title, title))
                    }
                    MyNewsType.PRODUCT_REQUEST -> {
                        // Same id 0 test as handleMyNews: 0 gets the failed-request icon, any
                        // other id the registered one.
                        if (myNews.id == 0) {
                            binding.iconRes = R.drawable.failed_product_request_mynews
                        } else {
                            binding.iconRes = R.drawable.registered_product_request_mynews
                        }
                        binding.setTitle(myNews.title)
                    }
                    // parentId -1 gives the confirmed text and icon; any other value asks for an
                    // edit, and values above 12 add the "[재요청]" prefix. For example, nickname
                    // "kim" with parentId 13 yields "[재요청] " followed by the colored nickname and
                    // the edit-request text.
                    MyNewsType.REVIEW_BLIND -> {
                        val parentId = myNews.parentId
                        val mynewsString = "<font color='#58d1d5'>" + nickname + "</font> 님의 리뷰"
                        val finalText = if (parentId == -1) {
                            binding.iconRes = R.drawable.my_news_review_blind_ok
                            "${mynewsString}확인이 완료되었어요 :)"
                        } else {
                            binding.iconRes = R.drawable.my_news_review_blind_ng
                            val requestText = "$mynewsString 수정을 요청드려요!"
                            if (parentId > 12) {
                                "[재요청] $requestText"
                            } else {
                                requestText
                            }
                        }
                        binding.title = toSpanned(finalText)
                    }
                    MyNewsType.COUPON -> {
                        binding.iconRes = R.drawable.notice_icon_mynews
                        binding.title = title
                    }
                    else -> {
                    }
                }

                // Sets the time from formatTimeAgo: minutes or hours for entries under a day old,
                // a date for older ones.
                binding.time = formatTimeAgo(myNews)

                val key = myNews.key
                // A non-empty key is shown as HTML-parsed description text; a null or empty key
                // gives an empty description.
                val description: CharSequence = if (!key.isNullOrEmpty()) {
                    toSpanned(myNews.key!!)
                } else {
                    ""
                }

                binding.description = description
                binding.isUnread = myNews.isUnread

                // Applies the new values immediately rather than on the next frame, so the row is
                // measured with its current content.
                binding.executePendingBindings()
            }

            private fun toSpanned(text: String): Spanned {
                // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY.
                return HtmlCompat.fromHtml(text, 0)
            }

            /**
             * Scales createdAt up to milliseconds, then uses integer division on the age, which
             * truncates. A timestamp of 1,600,000,000 seconds is multiplied by 10 three times to
             * 1.6e12. An age of 45 minutes gives "45분 전", 90 minutes gives "1시간 전", and a day or
             * more gives yyyy-MM-dd in the device time zone.
             */
            private fun formatTimeAgo(myNews: MyNews): String {
                var timestamp = myNews.createdAt

                // Scale timestamps given in coarser units up to milliseconds
                val usecs = 10.0.pow(12.0)  // 10^12
                while (timestamp < usecs) {
                    timestamp *= 10
                }
                val now = System.currentTimeMillis()
                val diff = now - timestamp
                val diffHours = diff / (60 * 60 * 1000)
                val diffDays = diff / (24 * 60 * 60 * 1000)

                if (diffDays < 1) {
                    return if (diffHours < 1) {
                        (diff / (60 * 1000)).toString() + "분 전"
                    } else {
                        diffHours.toString() + "시간 전"
                    }
                } else {
                    val timeStamp = Calendar.getInstance()
                    timeStamp.timeInMillis = timestamp
                    return SimpleDateFormat("yyyy-MM-dd").format(timeStamp.time)
                }
            }
        }

        /**
         * start is the index of the last existing row, or 0 when the list is empty. For example,
         * with 20 rows and a page of 20, it notifies a change of 40 items starting at index 19.
         */
        fun addMyNews(myNewsList: List<MyNews>) {
            val start = max(itemCount - 1, 0)
            this.myNewsList.addAll(myNewsList)
            notifyItemRangeChanged(start, this.myNewsList.size)
        }

        override fun getItemCount(): Int {
            return myNewsList.size
        }

        /**
         * The click listener reads adapterPosition at click time, so it reports the row the holder
         * currently shows rather than the one it was created for.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyNewsViewHolder {
            val holder = MyNewsViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_my_news, parent, false))
            holder.setNickname(nickname)
            holder.itemView.setOnClickListener {
                itemClickListener(myNewsList[holder.adapterPosition], holder.adapterPosition)
            }
            return holder
        }

        fun setNickname(nickname: String) {
            this.nickname = nickname
        }

        /**
         * Binds by the holder's adapterPosition instead of the position argument and skips binding
         * when that is -1 (RecyclerView.NO_POSITION).
         */
        override fun onBindViewHolder(holder: MyNewsViewHolder, position: Int) {
            val adapterPosition = holder.adapterPosition
            if (adapterPosition != -1) {
                holder.bind(myNewsList[adapterPosition])
            }
        }
    }

    /**
     * Implements ProfileIntent by returning a plain explicit intent for this activity, with no
     * extras.
     */
    class MyNewsIntentFactory : ProfileIntent {
        override fun openProfile(context: Context): Intent {
            return Intent(context, MyNewsActivity::class.java)
        }
    }

    companion object
}
