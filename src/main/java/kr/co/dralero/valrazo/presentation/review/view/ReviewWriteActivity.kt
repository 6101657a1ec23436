/*
 * Builds the review form in code and drives it through FreeWriteViewModel, whose LiveData streams
 * feed the screen. writeReviewResult fills in the product, guide and draft or blocks sending,
 * imagesLiveData redraws the picked photos, refusalLiveData explains a refused send, and
 * writtenLiveData closes the screen on success. The screen asks for load only while the model
 * holds no load result, and calls write from the send button. Photos come back from the picker
 * through an activity-result launcher and are appended to the model's list, which both the picker
 * and a tap on a thumbnail edit.
 */
package kr.co.dralero.valrazo.presentation.review.view

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import app.intent.CreateMyWrittenReviewIntent
import app.intent.PageOpenIntentFactory
import app.intent.RecommendNavigator
import app.intent.StringIntentFactory
import app.review.WriteReviewResult
import com.bumptech.glide.Glide
import dagger.hilt.internal.GeneratedComponentManager
import freewrite.FreeWriteViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager

/**
 * The review writer: a product's review (extra [EXTRA_PRODUCT_ID], its encrypted id, and
 * [EXTRA_ORDER_ID] when written for an order) or the rewrite of a review ([EXTRA_REVIEW_ID]). It
 * shows the product and the writing guide, takes a rating, what was good and bad and a note, and
 * photos picked in [SmartGalleryActivity] (a tap on one takes it off), and sends them through
 * [freeWriteViewModel]; once the server took the review the screen closes
 * (RESULT_OK). A product the user already reviewed shows the server's message and their reviews.
 */
class ReviewWriteActivity : ReviewWriteActivityBase() {
    // The component manager under the name GeneratedComponentManagerHolder declares.
    override fun componentManager(): GeneratedComponentManager<*> = getComponentManager()

    /**
     * Holds the load result, picked photos, refusal and send result that the observers below
     * render.
     */
    lateinit var freeWriteViewModel: FreeWriteViewModel

    /** Opens the writing guide's web page ([value]). */
    lateinit var pageOpenIntentFactory: PageOpenIntentFactory

    /**
     * Opens the user's written reviews; its button shows only after a duplication result.
     */
    lateinit var createMyWrittenReviewIntent: CreateMyWrittenReviewIntent

    /** Opens the product's page by its id. */
    lateinit var stringIntentFactory: StringIntentFactory

    @JvmField
    var recommendNavigator: RecommendNavigator? = null

    lateinit var brazeManager: BrazeManager

    /** Opens the photo picker (SmartGalleryActivity). */
    lateinit var smartGalleryIntentFactory: SmartGalleryActivity.IntentFactory

    /** The writing guide's web page (none: the guide's text only). */
    @JvmField
    var value: String? = null

    lateinit var productView: TextView
    lateinit var guideView: TextView
    lateinit var ratingBar: RatingBar
    lateinit var goodText: EditText
    lateinit var badText: EditText
    lateinit var additionText: EditText
    lateinit var recommendCheck: CheckBox
    lateinit var writeButton: Button
    lateinit var messageView: TextView
    lateinit var myReviewsButton: Button
    lateinit var photoButton: Button
    lateinit var photoRow: LinearLayout

    /**
     * Registered as a field initializer, since a launcher must be registered before the activity
     * starts. On RESULT_OK the picked images are appended: two already picked plus three new gives
     * five. A cancel leaves the list as it was.
     */
    private val pickPhotos = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            freeWriteViewModel.setImages(freeWriteViewModel.imagesLiveData.value.orEmpty() + SmartGalleryActivity.pickedImages(result.data))
        }
    }

    /**
     * Zero until a load succeeds; the too-short refusal message reads it when shown.
     */
    private var minTextLength = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
        }
        productView = TextView(this)
        guideView = TextView(this)
        ratingBar = RatingBar(this).apply {
            numStars = 5
            // Whole stars only, so the rating sent is a whole number from 0 to 5.
            stepSize = 1f
        }
        goodText = multiLine("좋았던 점")
        badText = multiLine("아쉬운 점")
        additionText = multiLine("꿀팁 (선택)")
        recommendCheck = CheckBox(this).apply { text = "이 제품을 추천해요" }
        photoButton = Button(this).apply {
            text = "사진 추가"
            setOnClickListener { pickPhotos.launch(smartGalleryIntentFactory.createIntent(this@ReviewWriteActivity)) }
        }
        photoRow = LinearLayout(this)
        messageView = TextView(this)
        writeButton = Button(this).apply {
            text = "등록"
            setOnClickListener { write() }
        }
        myReviewsButton = Button(this).apply {
            text = "내 리뷰 보기"
            visibility = View.GONE
            setOnClickListener { startActivity(createMyWrittenReviewIntent.create(this@ReviewWriteActivity)) }
        }
        val guideButton = Button(this).apply {
            text = "리뷰 작성 가이드"
            // Hidden when there is no guide page to open.
            visibility = if (value == null) View.GONE else View.VISIBLE
            setOnClickListener { openGuide() }
        }
        val photos = HorizontalScrollView(this).apply { addView(photoRow) }
        listOf(productView, guideView, guideButton, ratingBar, goodText, badText, additionText, photoButton, photos, recommendCheck, messageView, writeButton, myReviewsButton)
            .forEach { column.addView(it) }
        setContentView(ScrollView(this).apply { addView(column) })

        freeWriteViewModel.writeReviewResult.observe(this) { result ->
            when (result) {
                is WriteReviewResult.Success -> show(result)
                is WriteReviewResult.DuplicationError -> {
                    // A duplication keeps the screen open with the server's message, no way to
                    // send and a way to the user's reviews.
                    messageView.text = result.message
                    writeButton.isEnabled = false
                    myReviewsButton.visibility = View.VISIBLE
                }
                is WriteReviewResult.Error -> {
                    messageView.text = "리뷰 작성 화면을 열지 못했어요."
                    writeButton.isEnabled = false
                }
            }
        }
        // The row is rebuilt from the whole list on every change.
        freeWriteViewModel.imagesLiveData.observe(this) { picked ->
            photoRow.removeAllViews()
            picked.forEach { uri ->
                photoRow.addView(ImageView(this).apply {
                    Glide.with(this@ReviewWriteActivity).load(uri).into(this)
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    // Removes the first equal entry from the model's list; the observer above then
                    // redraws the row.
                    setOnClickListener { freeWriteViewModel.setImages(freeWriteViewModel.imagesLiveData.value.orEmpty() - uri) }
                }, LinearLayout.LayoutParams(PHOTO_SIZE, PHOTO_SIZE))
            }
        }
        // A null refusal clears the message.
        freeWriteViewModel.refusalLiveData.observe(this) { refusal ->
            messageView.text = when (refusal) {
                FreeWriteViewModel.Refusal.RATING_REQUIRED -> "별점을 선택해 주세요."
                FreeWriteViewModel.Refusal.TEXT_TOO_SHORT -> "좋았던 점과 아쉬운 점을 각각 ${minTextLength}자 이상 써 주세요."
                null -> ""
            }
        }
        freeWriteViewModel.writtenLiveData.observe(this) { written ->
            val response = written.data
            // Success needs both the flag and a response body; otherwise the screen stays open
            // with a retry message.
            if (written.isSuccess && response != null) {
                val point = response.point
                // A point of 50 adds "50P" to the toast; null or 0 shows the plain message.
                Toast.makeText(this, if (point != null && point > 0) "리뷰가 등록되었어요. ${point}P 적립" else "리뷰가 등록되었어요.", Toast.LENGTH_SHORT).show()
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                messageView.text = "리뷰를 등록하지 못했어요. 다시 시도해 주세요."
            }
        }
        // A result the model already holds is redelivered to the observer above, so it is shown
        // again instead of fetched again.
        if (freeWriteViewModel.writeReviewResult.value == null) {
            // The review id is read only when the extra was stored as an Int; any other type gives
            // null.
            freeWriteViewModel.load(intent.getStringExtra(EXTRA_PRODUCT_ID), intent.extras?.get(EXTRA_REVIEW_ID) as? Int)
        }
    }

    private fun multiLine(hint: String) = EditText(this).apply {
        this.hint = hint
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        minLines = 3
    }

    private fun show(loaded: WriteReviewResult.Success) {
        val product = loaded.product
        // Brand and name go on separate lines and a missing one is skipped; with no product the
        // view stays empty and does not respond to clicks.
        productView.text = listOfNotNull(product?.brandName, product?.name).joinToString("\n")
        if (product != null) {
            productView.setOnClickListener { startActivity(stringIntentFactory.createIntent(this, product.id.toString())) }
        }
        // A guide without a minimum gives 0, and the minimum line below is then left out.
        minTextLength = loaded.reviewGuide.minTextLength ?: 0
        guideView.text = listOfNotNull(
            loaded.reviewGuide.title,
            loaded.reviewGuide.guideText,
            if (minTextLength > 0) "좋았던 점과 아쉬운 점은 각각 ${minTextLength}자 이상" else null
        ).joinToString("\n")
        // A rewrite starts from the review as it stands; text the user typed already stays.
        val draft = loaded.reviewDraft
        // Fields are filled only while empty, so a repeated load does not overwrite typed text,
        // and a rating of 0 counts as unset. For example, a draft rating of 4 fills an untouched
        // bar, but a bar already at 3 stays at 3.
        if (ratingBar.rating == 0f) ratingBar.rating = draft.rating.toFloat()
        if (goodText.text.isEmpty()) goodText.setText(draft.goodText)
        if (badText.text.isEmpty()) badText.setText(draft.badText)
        if (additionText.text.isEmpty()) additionText.setText(draft.additionText)
        // A draft with a review id is a rewrite and gets the edit label.
        writeButton.text = if (draft.reviewId != null) "수정" else "등록"
    }

    private fun openGuide() {
        // Does nothing without a guide page; the page title is the first line of the guide text,
        // or empty.
        val url = value ?: return
        startActivity(pageOpenIntentFactory.createIntent(this, url, guideView.text.lines().firstOrNull().orEmpty(), "review_write_guide", null, PageOpenIntentFactory.OpenMode.PAGE))
    }

    private fun write() {
        // Clears any earlier refusal or failure before sending; the rating is cut to a whole
        // number, and the order id is passed only when stored as an Int.
        messageView.text = ""
        freeWriteViewModel.write(
            packageName,
            ratingBar.rating.toInt(),
            goodText.text.toString(),
            badText.text.toString(),
            additionText.text.toString(),
            recommendCheck.isChecked,
            intent.extras?.get(EXTRA_ORDER_ID) as? Int
        )
    }

    companion object {
        const val EXTRA_PRODUCT_ID = "productId"
        const val EXTRA_ORDER_ID = "orderId"
        const val EXTRA_REVIEW_ID = "reviewId"
        /**
         * Thumbnail side in pixels, since LayoutParams take pixels.
         */
        private const val PHOTO_SIZE = 200
    }
}
