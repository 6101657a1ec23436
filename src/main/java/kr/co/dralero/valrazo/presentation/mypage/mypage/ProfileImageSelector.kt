package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.app.Activity
import android.app.AlertDialog
import kr.co.dralero.valrazo.R

/**
 * The chooser for a new profile photo: show() offers picking one from the album, which runs
 * [onPickFromGallery] (the caller asks for the gallery permission first when needed).
 */
class ProfileImageSelector(private val activity: Activity, private val onPickFromGallery: () -> Unit) {

    fun show() {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setItems(arrayOf(activity.getString(R.string.mypage_profile_photo_pick))) { _, _ -> onPickFromGallery() }
            .show()
    }
}
