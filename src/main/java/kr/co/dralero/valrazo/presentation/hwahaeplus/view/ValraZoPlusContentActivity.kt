/*
 * Builds a ValraZo Plus content screen in code and drives it from ValraZoPlusCommentViewModel.
 * onCreate lays out the views, subscribes to the view model's comment event flow, then loads the
 * content and the first page of comments. Button taps send CommentIntent values to the view model,
 * and the ViewState events coming back decide what the screen does: load a page, pick or drop the
 * comment being answered, reload the content, scroll to a comment or write one. Local state
 * (liked, scrapped, replyTo, writtenIds, pendingCommentId) mirrors the server between calls; liked
 * and scrapped flip only after the server confirms.
 */
package kr.co.dralero.valrazo.presentation.hwahaeplus.view

import alarm.AppAlarmChecker
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.intent.CreateValrazoPlusContentIntent
import app.intent.EditorIntentFactory
import app.intent.IngredientNavigator
import app.intent.UrlIntentFactory
import com.appsflyer.share.LinkGenerator
import commentmvi.CommentIntent
import commentmvi.ViewState
import hwahaeplusdetail.ValraZoPlusDetail
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.hwahaeplus.model.Editor
import kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.ValraZoPlusCommentViewModel
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.location.LocationManager
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import kr.co.dralero.valrazo.presentation.util.UtilityHelper
import share.CommunityNavigator
import share.PlusOnOneLink
import social.Comment

/**
 * A ValraZo Plus content, as its list, an editor's page, the scraps and my news open it
 * ([EXTRA_VALRAZO_PLUS_ID], and [EXTRA_COMMENT_ID] to open it at a comment): the title, the editor
 * (their page, the subscription), the body in the web view (its links open through the link
 * navigator), like, scrap and share; then its comments, oldest first and 50 at a time. A comment
 * can be answered; the signed-in user's own comments can be deleted, the others' reported for one
 * of the report reasons.
 */
class ValraZoPlusContentActivity : HiltValraZoPlusContentActivity() {

    lateinit var appAlarmChecker: AppAlarmChecker

    /** The device description sent with each comment. */
    lateinit var applicationUtil: UtilityHelper

    /** Opens the editor's page. */
    lateinit var editorDetailIntent: EditorIntentFactory

    lateinit var productDetailIntent: IngredientNavigator

    /** Opens the links of the body. */
    lateinit var linkHandler: LinkNavigator

    lateinit var locationProvider: LocationManager

    lateinit var myBraze: BrazeManager

    lateinit var otherUserReviewIntent: UrlIntentFactory

    /** Builds the content's shared link. */
    lateinit var plusOnOneLink: PlusOnOneLink

    /** The share sheet of the shared link. */
    lateinit var shareOsMessage: CommunityNavigator

    private val viewModel: ValraZoPlusCommentViewModel by viewModels()

    /**
     * A missing extra gives 0, and that id is then sent with every request.
     */
    private val contentId: Int by lazy { intent.getIntExtra(EXTRA_VALRAZO_PLUS_ID, 0) }

    /** The comment to show once the comments are in; 0 for none. */
    private var pendingCommentId = 0

    /**
     * The loaded content, kept for the share title; null until the first load returns.
     */
    private var detail: ValraZoPlusDetail? = null
    /**
     * liked and scrapped start false and are overwritten when their fetches return; the buttons
     * show these values in between.
     */
    private var liked = false
    private var scrapped = false

    /** The comments written here that no loaded page has listed yet. */
    private val writtenIds = mutableSetOf<Int>()

    /** The comment the next one answers; null for a new thread. */
    private var replyTo: Comment? = null

    private lateinit var scrollView: ScrollView
    private lateinit var titleText: TextView
    private lateinit var editorButton: Button
    private lateinit var subscribeButton: Button
    private lateinit var contentWebView: WebView
    private lateinit var likeButton: Button
    private lateinit var scrapButton: Button
    private lateinit var commentList: LinearLayout
    private lateinit var moreButton: Button
    private lateinit var replyText: TextView
    private lateinit var commentInput: EditText
    private lateinit var submitButton: Button

    /**
     * Returns contentWebView, which onCreate builds; before that the lateinit is unset.
     */
    override fun getWebView(): WebView = contentWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the comments load, so the first page can already look for the comment to
        // open.
        pendingCommentId = intent.getIntExtra(EXTRA_COMMENT_ID, 0)
        // Set before any comment row is built, since commentView compares each writer against it;
        // with no signed-in user it is the empty string.
        viewModel.userId = viewModel.currentUser?.id.orEmpty()

        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
        }
        titleText = TextView(this)
        column.addView(titleText)
        editorButton = Button(this).apply {
            setOnClickListener { viewModel.editor?.let { startActivity(editorDetailIntent.createIntent(this@ValraZoPlusContentActivity, it)) } }
        }
        column.addView(editorButton)
        subscribeButton = Button(this).apply {
            setOnClickListener { toggleSubscription() }
        }
        column.addView(subscribeButton)
        contentWebView = WebView(this).apply {
            webViewClient = object : WebViewClient() {
                // Every link the body tries to load goes to the link navigator; a true result
                // keeps the web view from loading the URL itself.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                    linkHandler.openLink(this@ValraZoPlusContentActivity, request.url)
            }
        }
        column.addView(contentWebView)
        val actions = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        likeButton = Button(this).apply { setOnClickListener { toggleLike() } }
        actions.addView(likeButton)
        scrapButton = Button(this).apply { setOnClickListener { toggleScrap() } }
        actions.addView(scrapButton)
        actions.addView(Button(this).apply {
            text = "공유"
            setOnClickListener { share() }
        })
        column.addView(actions)
        column.addView(TextView(this).apply { text = "댓글" })
        commentList = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        column.addView(commentList)
        moreButton = Button(this).apply {
            text = "댓글 더보기"
            // The server offset counts only rows that came from loaded pages: with 50 loaded and 2
            // written here, 52 rows are listed and the next page starts at 50.
            setOnClickListener { viewModel.send(CommentIntent.Load(commentList.childCount - writtenIds.size)) }
        }
        column.addView(moreButton)
        replyText = TextView(this).apply {
            visibility = TextView.GONE
            // Asks the view model to drop the reply target; the screen clears it only when a
            // Dismissed event arrives.
            setOnClickListener { viewModel.send(CommentIntent.Dismiss) }
        }
        column.addView(replyText)
        commentInput = EditText(this).apply { hint = "댓글을 입력하세요" }
        column.addView(commentInput)
        submitButton = Button(this).apply {
            text = "등록"
            // Only sends the raw text; the write itself happens in writeComment when a Submitted
            // event arrives.
            setOnClickListener { viewModel.send(CommentIntent.Submit(commentInput.text.toString())) }
        }
        column.addView(submitButton)
        scrollView = ScrollView(this).apply { addView(column) }
        setContentView(scrollView)

        lifecycleScope.launch {
            // Each ViewState maps to one screen action; Refreshed reloads the content but not the
            // comments.
            viewModel.commentEventsFlow.collect { state ->
                when (state) {
                    is ViewState.Loaded -> loadComments(state.event)
                    is ViewState.Dismissed -> showReplyTo(null)
                    is ViewState.Selected -> showReplyTo(state.event)
                    is ViewState.Refreshed -> loadContent()
                    is ViewState.Opened -> showComment(state.event)
                    is ViewState.Submitted -> writeComment(state.event)
                }
            }
        }
        // Any editor the view model emits redraws the editor and subscribe buttons; null is
        // ignored.
        viewModel.observeSelectedEditor().observe(this) { editor -> editor?.let { showEditor(it) } }
        loadContent()
        // Offset 0 clears the list and writtenIds before the first page is added.
        loadComments(0)
    }

    /** The content (title, editor, body), and whether the user likes and scrapped it. */
    private fun loadContent() {
        // A result without detail leaves the previous title and body.
        viewModel.fetchEditor(contentId).observe(this) { result ->
            val content = result.data?.detail ?: return@observe
            detail = content
            titleText.text = content.title.orEmpty()
            // Loads the body as HTML text; a null body loads an empty page.
            contentWebView.loadDataWithBaseURL(null, content.body.orEmpty(), "text/html", "UTF-8", null)
            content.editor?.let { showEditor(it) }
        }
        // The like state comes from fetchLikes and the scrap state from fetchReplies; each redraws
        // both buttons when it returns.
        viewModel.fetchLikes(contentId).observe(this) { result -> result.data?.let { liked = it; showActions() } }
        viewModel.fetchReplies(contentId).observe(this) { result -> result.data?.let { scrapped = it; showActions() } }
        // Draws the buttons at once from the current flags, before either fetch returns.
        showActions()
    }

    private fun showEditor(editor: Editor) {
        editorButton.text = "에디터 ${editor.name}"
        subscribeButton.text = if (editor.isSubscribed) "구독중" else "구독하기"
        // Subscribing needs viewModel.canSubscribe(), but a subscribed editor's button stays
        // enabled so the subscription can be toggled off.
        subscribeButton.isEnabled = editor.isSubscribed || viewModel.canSubscribe()
    }

    private fun toggleSubscription() {
        if (viewModel.editor == null) return
        viewModel.toggleEditorSubscription().observe(this) { result ->
            if (result.data?.isSuccess != true) toast("구독을 바꾸지 못했습니다")
            viewModel.editor?.let { showEditor(it) }
        }
    }

    private fun showActions() {
        likeButton.text = if (liked) "좋아요 취소" else "좋아요"
        scrapButton.text = if (scrapped) "스크랩 취소" else "스크랩"
    }

    private fun toggleLike() {
        // "X" asks to undo the current like and "O" to set it; the local flag flips only when the
        // response data is true, and toggleScrap follows the same rule.
        viewModel.toggleLike(contentId, if (liked) "X" else "O").observe(this) { result ->
            if (result.data == true) liked = !liked else toast("좋아요를 바꾸지 못했습니다")
            showActions()
        }
    }

    private fun toggleScrap() {
        viewModel.toggleReaction(contentId, if (scrapped) "X" else "O").observe(this) { result ->
            if (result.data == true) scrapped = !scrapped else toast("스크랩을 바꾸지 못했습니다")
            showActions()
        }
    }

    /** The content's shared link, handed to the share sheet. */
    private fun share() {
        val title = detail?.title.orEmpty()
        // The link is generated from the content id, the share campaign and the title;
        // runOnUiThread keeps the share sheet and the error toast on the main thread whatever
        // thread calls the listener.
        plusOnOneLink.generate(this, contentId, SHARE_CAMPAIGN, title, "", object : LinkGenerator.ResponseListener {
            override fun onResponse(link: String) {
                runOnUiThread { startActivity(shareOsMessage.createShareIntent(title, link)) }
            }

            override fun onResponseError(error: String) {
                runOnUiThread { toast("공유 링크를 만들지 못했습니다") }
            }
        })
    }

    /** The comments from [offset]; the first page replaces the list, an empty page ends it. */
    private fun loadComments(offset: Int) {
        // After each page, an open request is sent while pendingCommentId is set, so a comment
        // beyond the first page is looked for again after every further page.
        viewModel.fetchComments(contentId, offset, onFetch = { comments ->
            if (offset == 0) { commentList.removeAllViews(); writtenIds.clear() }
            comments.forEach { c ->
                if (writtenIds.remove(c.id)) commentRow(c.id)?.let { commentList.removeView(it) }
                // A comment written here that a page now lists has its earlier row removed and is
                // added again in page order, and it leaves writtenIds so the offset count stays
                // right.
                commentList.addView(commentView(c))
            }
            moreButton.isEnabled = comments.isNotEmpty()
            if (pendingCommentId > 0) viewModel.send(CommentIntent.Open(pendingCommentId))
        }, onError = { toast("댓글을 불러오지 못했습니다") })
    }

    /** A comment: the writer and the text (a reply indented), answering it on a tap; delete for the user's own, report for the others'. */
    private fun commentView(comment: Comment): LinearLayout = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        tag = comment
        // A comment whose parentId equals its own id starts a thread and is not indented; any
        // other is a reply, indented 48 pixels.
        setPadding(if (comment.parentId == comment.id) 0 else 48, 16, 0, 16)
        addView(TextView(context).apply {
            text = "${comment.nickname.orEmpty()}\n${comment.content}"
            setOnClickListener { viewModel.send(CommentIntent.Select(comment)) }
        })
        // A comment with no userId never counts as the user's own, even when viewModel.userId is
        // empty.
        val mine = comment.userId != null && comment.userId == viewModel.userId
        addView(Button(context).apply {
            text = if (mine) "삭제" else "신고"
            setOnClickListener { if (mine) deleteComment(comment) else reportComment(comment) }
        })
    }

    /** The listed row of comment [commentId], if it is listed. */
    private fun commentRow(commentId: Int) = (0 until commentList.childCount).map { commentList.getChildAt(it) }
        .firstOrNull { (it.tag as? Comment)?.id == commentId }

    private fun showReplyTo(comment: Comment?) {
        replyTo = comment
        // With a comment, the banner names its writer and shows; with null it empties and hides,
        // and replyTo becomes null.
        replyText.text = comment?.let { "${it.nickname.orEmpty()}님에게 답글 (취소)" }.orEmpty()
        replyText.visibility = if (comment == null) TextView.GONE else TextView.VISIBLE
    }

    /** Scrolls to comment [commentId] once it is listed. */
    private fun showComment(commentId: Int) {
        // When the row is not listed yet, pendingCommentId stays set for the next page.
        val row = commentRow(commentId) ?: return
        pendingCommentId = 0
        // post waits for layout; the row's top is relative to the comment list, so the list's own
        // top is added to reach its place in the scroll content.
        scrollView.post { scrollView.smoothScrollTo(0, commentList.top + row.top) }
    }

    /** Writes [text] (answering the chosen comment); the comment written joins the list. */
    private fun writeComment(text: String) {
        // Blank text is ignored; otherwise the trimmed text is sent.
        if (text.isBlank()) return
        if (viewModel.currentUser == null) {
            toast("로그인 후 댓글을 쓸 수 있습니다")
            return
        }
        // Disabled until the call ends either way, so one tap writes one comment.
        submitButton.isEnabled = false
        // A null replyTo id writes a new thread. The new comment is appended at the end and
        // remembered in writtenIds, so paging offsets skip it and a later page that lists it
        // replaces its row.
        viewModel.updateComment(contentId, replyTo?.id, text.trim(), applicationUtil.getDeviceInfo(), onUpdate = { comment ->
            submitButton.isEnabled = true
            commentInput.setText("")
            showReplyTo(null)
            commentList.addView(commentView(comment))
            writtenIds.add(comment.id)
        }, onError = {
            submitButton.isEnabled = true
            toast("댓글을 등록하지 못했습니다")
        })
    }

    private fun deleteComment(comment: Comment) {
        viewModel.deleteComment(contentId, comment.id, onDelete = { deleted ->
            if (deleted) {
                // Removing the id keeps the paging offset right when the deleted comment was
                // written here.
                writtenIds.remove(comment.id)
                commentRow(comment.id)?.let { commentList.removeView(it) }
            } else {
                // A false result is taken as the comment having replies.
                toast("답글이 달린 댓글은 삭제할 수 없습니다")
            }
        }, onError = { toast("댓글을 삭제하지 못했습니다") })
    }

    /** Asks for one of the report reasons, then reports [comment] for it. */
    private fun reportComment(comment: Comment) {
        // The report reasons come from observeEditorState; without data the user gets a toast and
        // no dialog.
        viewModel.observeEditorState().observe(this) { result ->
            val reasons = result.data ?: return@observe toast("신고 사유를 불러오지 못했습니다")
            AlertDialog.Builder(this)
                .setTitle("신고 사유")
                .setItems(reasons.map { it.name }.toTypedArray()) { _, which ->
                    viewModel.reportComment(contentId, comment.id, reasons[which].code).observe(this) { report ->
                        toast(
                            when (report.data) {
                                true -> "신고되었습니다"
                                false -> "이미 신고한 댓글입니다"
                                else -> "신고하지 못했습니다"
                            },
                        )
                    }
                }
                .show()
        }
    }

    private fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** A ValraZo Plus content, as the lists, the editor's page and the content links open it. */
    class EditorDetailIntentFactoryImpl : CreateValrazoPlusContentIntent {
        /**
         * A null commentId is stored as 0, which the screen reads as no comment to open.
         */
        override fun createIntent(context: Context, valrazoPlusId: Int, commentId: Int?): Intent =
            Intent(context, ValraZoPlusContentActivity::class.java)
                .putExtra(EXTRA_VALRAZO_PLUS_ID, valrazoPlusId)
                .putExtra(EXTRA_COMMENT_ID, commentId ?: 0)
    }

    companion object {
        const val EXTRA_VALRAZO_PLUS_ID = "valrazoPlusId"
        const val EXTRA_COMMENT_ID = "commentId"
        /**
         * The campaign name passed to the link generator for every shared link.
         */
        const val SHARE_CAMPAIGN = "valrazo_plus_share"
    }
}
