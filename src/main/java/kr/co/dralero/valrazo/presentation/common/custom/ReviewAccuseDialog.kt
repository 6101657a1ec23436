package kr.co.dralero.valrazo.presentation.common.custom

import android.app.Activity
import android.app.AlertDialog
import kr.co.dralero.valrazo.R
import lc.AccuseOptionMapper.ReportReason
import resource.ResourceUtil

/** Reporting a review: who may report, the reasons to pick from, and the outcome. */
object ReviewAccuseDialog {

    /** A signed-in user may report another user's review. */
    fun canAccuse(activity: Activity, userId: String?, targetId: String?): Boolean =
        ReviewActionDialogs.canLike(activity, userId, targetId)

    /** Hands the reasons to [onReasons] for the review [reviewId]; a failed load is told by a toast. */
    fun handleReportReasons(activity: Activity, reviewId: Int, result: ResourceUtil<List<ReportReason>>, onReasons: (Int, List<ReportReason>) -> Unit) {
        val reasons = result.data
        if (result.isSuccess && reasons != null) onReasons(reviewId, reasons) else ReviewActionDialogs.toast(activity, R.string.review_report_failed)
    }

    /** The reasons as a list; the picked one goes to [onPick]. */
    fun showReportReasons(activity: Activity, reasons: List<ReportReason>, onPick: (ReportReason) -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.review_report)
            .setItems(reasons.map { it.name }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                onPick(reasons[which])
            }
            .show()
    }

    fun showReportResult(activity: Activity, result: ResourceUtil<Boolean>) {
        ReviewActionDialogs.toast(activity, if (result.isSuccess && result.data == true) R.string.review_report_done else R.string.review_report_failed)
    }
}
