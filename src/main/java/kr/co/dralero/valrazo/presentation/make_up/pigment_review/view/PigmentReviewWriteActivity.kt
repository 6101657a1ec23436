package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.intent.AlarmIntentFactory
import base.BaseViewModel
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.viewmodel.PigmentReviewWriteViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import kr.co.dralero.valrazo.presentation.util.handleSearchFailed

/** The screen the steps of a pigment review are shown in, one after another. */
interface PigmentReviewWriteHost {
    /** Shows [fragment] as the next step; back returns to the step before. */
    fun showStep(fragment: Fragment)
}

/**
 * Writing a pigment review for the pigment review event of the app's flags: the product and skin
 * tone, the swatch photos, the text, then the upload and its completion page.
 */
class PigmentReviewWriteActivity : Hilt_PigmentReviewWriteActivity(), PigmentReviewWriteHost {

    class IntentFactory : AlarmIntentFactory {
        override fun createIntent(context: Context): Intent = Intent(context, PigmentReviewWriteActivity::class.java)
    }

    private val viewModel by viewModels<PigmentReviewWriteViewModel>()

    override fun getToolbar(): Toolbar = findViewById<Toolbar>(R.id.toolbar)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pigment_review_write)
        setUpPigmentReviewWrite(this, viewModel, savedInstanceState, false) { PigmentReviewUploadCompleteFragment() }
    }

    override fun showStep(fragment: Fragment) = showPigmentReviewStep(this, fragment)
}

/**
 * The part both write screens share: the toolbar, the first step, the user's upload limits for
 * the event, the server's refusals as dialogs, and the completion page once the review is sent.
 */
internal fun setUpPigmentReviewWrite(
    activity: AppCompatActivity,
    viewModel: PigmentReviewWriteViewModel,
    savedInstanceState: Bundle?,
    isMakeupGiveaway: Boolean,
    completePage: () -> Fragment
) {
    activity.findViewById<Toolbar>(R.id.toolbar)!!.apply {
        title = activity.getString(R.string.pigment_review_write_title)
        setNavigationIcon(kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper.NavigationButtonType.BACK_BUTTON.iconRes)
        setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
    }
    if (savedInstanceState == null) {
        viewModel.start(FeatureFlags.getInt("pigment_review_write_event_id"), isMakeupGiveaway)
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.layout_container, SelectPigmentReviewProductFragment())
            .commit()
    }
    viewModel.uiEvent.observe(activity) { wrapper ->
        when (wrapper.getContentIfNotHandled()) {
            is PigmentReviewWriteViewModel.ProductSelectedEvent ->
                // Back to the product step, which now shows the product.
                activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            is PigmentReviewWriteViewModel.ProductRefusedEvent, is PigmentReviewWriteViewModel.UploadFailedEvent ->
                AlertDialog.Builder(activity)
                    .setTitle(viewModel.errorTitle.ifEmpty { activity.getString(R.string.pigment_review_write_failed_title) })
                    .setMessage(viewModel.errorMessage.ifEmpty { activity.getString(R.string.search_failed_message) })
                    .setPositiveButton(R.string.check) { dialog, _ -> dialog.dismiss() }
                    .show()
            is BaseViewModel.SearchFailedEvent -> handleSearchFailed(activity)
            else -> Unit
        }
    }
    viewModel.uploaded.observe(activity) {
        val fragments = activity.supportFragmentManager
        if (fragments.findFragmentById(R.id.layout_container)?.javaClass == completePage().javaClass) return@observe
        fragments.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragments.beginTransaction().replace(R.id.layout_container, completePage()).commit()
    }
}

internal fun showPigmentReviewStep(activity: AppCompatActivity, fragment: Fragment) {
    activity.supportFragmentManager.beginTransaction()
        .replace(R.id.layout_container, fragment)
        .addToBackStack(null)
        .commit()
}
