/*
 * Builds the sample goods review form in code and keeps it in step with
 * SampleGoodsReviewWriteViewModel. The rating bar and text field push each change into the view
 * model, and the send button calls submit with the goods id from the intent extra. While STARTED,
 * each uiState sets the button's enabled state from canSubmit. A result not yet acted on does one
 * of three things: it shows a toast and closes the screen, opens the login activity by class name,
 * or shows a refusal toast.
 */
package kr.co.dralero.valrazo.presentation.sample.view.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.intent.DetailIntentFactory
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsReviewWriteUiState
import kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsReviewWriteViewModel

/**
 * The review write of a try-sample goods the user asked for (the sample-goods-review link, extra
 * sampleGoodsReviewId: the sample goods reviewed): a rating, a text and the send button, enabled
 * once both are given. A written review closes the screen; a guest is sent to sign in. Injected by
 * the component through [SampleGoodsReviewWriteActivityComponent].
 */
class SampleGoodsReviewWriteActivity : Hilt_SampleGoodsReviewWriteActivity() {

    private val viewModel: SampleGoodsReviewWriteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives 0, which is passed as is to submit.
        val goodsId = intent.getIntExtra(EXTRA_SAMPLE_GOODS_REVIEW_ID, 0)
        val rating = RatingBar(this).apply {
            numStars = 5
            // Whole steps, so value.toInt() loses nothing; clearing the bar gives 0, which
            // canSubmit rejects.
            stepSize = 1f
            setOnRatingBarChangeListener { _, value, _ -> viewModel.setRating(value.toInt()) }
        }
        val content = EditText(this).apply {
            id = R.id.description
            // A null Editable becomes an empty string.
            doAfterTextChanged { viewModel.setContent(it?.toString().orEmpty()) }
        }
        val submit = TextView(this).apply {
            id = R.id.btn_apply
            setText(R.string.sample_goods_review_submit)
            setOnClickListener { viewModel.submit(goodsId) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(rating)
            addView(content)
            addView(submit)
        })
        // The last result acted on. StateFlow hands its latest state to each new collection after
        // a stop and start, so without this check the same toast or login would repeat. It starts
        // null in a recreated activity, so a result the view model still holds is acted on once
        // more.
        var handledResult: SampleGoodsReviewWriteUiState.Result? = null
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    submit.isEnabled = state.canSubmit
                    // submit resets result to null first, so a repeated outcome still shows. For
                    // example, REFUSED, then null on resend, then REFUSED again gives two toasts.
                    if (state.result == handledResult) return@collect
                    handledResult = state.result
                    when (state.result) {
                        SampleGoodsReviewWriteUiState.Result.WRITTEN -> {
                            Toast.makeText(this@SampleGoodsReviewWriteActivity, R.string.sample_goods_review_written, Toast.LENGTH_SHORT).show()
                            finish()
                        }
                        SampleGoodsReviewWriteUiState.Result.NEED_LOGIN ->
                            startActivity(Intent().setClassName(this@SampleGoodsReviewWriteActivity, LOGIN_ACTIVITY))
                        SampleGoodsReviewWriteUiState.Result.REFUSED ->
                            Toast.makeText(this@SampleGoodsReviewWriteActivity, R.string.sample_goods_review_refused, Toast.LENGTH_SHORT).show()
                        null -> Unit
                    }
                }
            }
        }
    }

    /** Opens the review write of the sample goods given (the link's id). */
    class IntentFactory : DetailIntentFactory {
        /**
         * productIdx carries the sample goods id stored under EXTRA_SAMPLE_GOODS_REVIEW_ID.
         */
        override fun createIntent(context: Context, productIdx: Int): Intent =
            Intent(context, SampleGoodsReviewWriteActivity::class.java).putExtra(EXTRA_SAMPLE_GOODS_REVIEW_ID, productIdx)
    }

    companion object {
        const val EXTRA_SAMPLE_GOODS_REVIEW_ID = "sampleGoodsReviewId"
        private const val LOGIN_ACTIVITY = "kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity"
    }
}
