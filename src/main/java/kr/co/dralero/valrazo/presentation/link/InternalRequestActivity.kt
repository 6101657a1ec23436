package kr.co.dralero.valrazo.presentation.link

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.intent.AlarmIntentFactory
import app.intent.CategoryNavigator
import app.intent.ResourceProvider
import dagger.hilt.internal.GeneratedComponentManager
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import kr.co.dralero.valrazo.presentation.util.UtilityHelper

/**
 * Runs the request a deep link asks for, without a screen of its own, and then routes on:
 * save-point / point-event saves a point preset (query id), coupon-download downloads a coupon
 * (query id) and opens the coupon box, request-authentication checks the user's identity
 * verification (the result is this activity's result), upload-pigment-review /
 * event-pigment-review-upload checks whether the user may write a pigment review for the event in
 * remote config and applies to it (the make-up giveaway's event-pigment-review-upload opens the
 * giveaway's pigment review write instead). Every request ends by finishing this activity.
 */
class InternalRequestActivity : InternalRequestActivityHiltBase() {

    lateinit var resourceProvider: ResourceProvider

    lateinit var utilityHelper: UtilityHelper

    /** Opens the user's pigment review upload history. */
    lateinit var alarmIntentFactory: AlarmIntentFactory

    /** Opens the make-up giveaway's pigment review write. */
    lateinit var eventPigmentReviewWriteIntentFactory: AlarmIntentFactory

    /** Whether the link is the make-up giveaway's (event-pigment-review-upload). */
    private var isMakeupGiveaway = false

    lateinit var brazeManager: BrazeManager

    private val viewModel: LinkViewModel by viewModels()

    override fun componentManager(): GeneratedComponentManager<*> = getComponentManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent.data ?: intent.getStringExtra(EXTRA_LINK)?.let(Uri::parse)
        if (uri == null) {
            finish()
            return
        }
        observe()
        if (savedInstanceState == null) request(uri)
    }

    private fun request(uri: Uri) {
        when (DeepLinkHost.fromValue(uri.host)) {
            DeepLinkHost.SAVE_POINT, DeepLinkHost.POINT_EVENT -> {
                val id = uri.getQueryParameter("id")?.toIntOrNull() ?: return finish()
                viewModel.fetchPointPreset(id)
            }
            DeepLinkHost.COUPON_DOWNLOAD -> {
                val couponId = (uri.getQueryParameter("id") ?: uri.getQueryParameter("coupon_id")) ?: return finish()
                viewModel.downloadCoupon(couponId)
            }
            DeepLinkHost.REQUEST_AUTHENTICATION -> viewModel.checkAuthentication()
            DeepLinkHost.UPLOAD_PIGMENT_REVIEW, DeepLinkHost.EVENT_PIGMENT_REVIEW -> {
                isMakeupGiveaway = DeepLinkHost.fromValue(uri.host) == DeepLinkHost.EVENT_PIGMENT_REVIEW
                viewModel.checkPigmentReviewEligibility()
            }
            else -> finish()
        }
    }

    private fun observe() {
        viewModel.pointPreset.observe(this) {
            Toast.makeText(this, it.message.ifEmpty { "${it.point}P" }, Toast.LENGTH_SHORT).show()
            finish()
        }
        viewModel.couponResult.observe(this) {
            startActivity(resourceProvider.couponBoxIntent(this, null, it.couponId))
            finish()
        }
        viewModel.loading.observe(this) { verified ->
            setResult(if (verified) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            finish()
        }
        viewModel.reviewResult.observe(this) {
            if (it.isSuccess) {
                brazeManager.trackEventApplied(this, pigmentReviewEventId(), "pigment_review")
            }
            it.message?.let { message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
            finish()
        }
        viewModel.notEligible.observe(this) {
            if (it) startActivity(alarmIntentFactory.createIntent(this))
            finish()
        }
        viewModel.errorMessage.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            finish()
        }
        viewModel.uiEvent.observe(this) { wrapper ->
            when (val event = wrapper.getContentIfNotHandled()) {
                is LinkViewModel.PigmentReviewWriteEvent -> if (isMakeupGiveaway) {
                    startActivity(eventPigmentReviewWriteIntentFactory.createIntent(this))
                    finish()
                } else viewModel.submitPigmentReview(
                    pigmentReviewEventId().toString(),
                    utilityHelper.getDeviceInfo(),
                    utilityHelper.getApplicationId()
                )
                is LinkViewModel.ShowCouponEvent -> showRedirect()
                is LinkViewModel.LoginRequiredEvent -> {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                is LinkViewModel.ErrorEvent -> {
                    Toast.makeText(this, event.throwable.message ?: "", Toast.LENGTH_SHORT).show()
                    finish()
                }
                null -> Unit
                else -> finish()
            }
        }
    }

    /** The server's message, with a button that opens the link it names. */
    private fun showRedirect() {
        AlertDialog.Builder(this)
            .setMessage(viewModel.message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.redirectLink)).setPackage(packageName))
                finish()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> finish() }
            .setOnCancelListener { finish() }
            .show()
    }

    private fun pigmentReviewEventId(): Int = FeatureFlags.getInt("pigment_review_write_event_id")

    /** Builds the request screen for a link: the link itself, and the token it carries. */
    class IntentFactory : CategoryNavigator {
        override fun openCategoryByName(context: Context, name: String, label: String?): Intent =
            Intent(context, InternalRequestActivity::class.java)
                .setData(Uri.parse(name))
                .putExtra(EXTRA_TOKEN, label)
    }

    companion object {
        const val EXTRA_LINK = "link"
        const val EXTRA_TOKEN = "token"
    }
}
