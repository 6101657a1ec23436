/*
 * Shows a centred popup with a close control and one agreement switch, and passes each user toggle
 * to changeListener together with the switch's setting key. show() first copies the subscription's
 * state into the matching switch while its listener is detached, so syncing the switch never
 * reaches changeListener. It then sizes the popup to 80% of the window width and displays it over
 * the activity's decor view.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import app.productdetail.databinding.PopupPushSettingBinding
import kr.co.dralero.valrazo.presentation.util.BasePopupWindow
import push.PushSubscription
import kr.co.dralero.valrazo.R.layout as LayoutIds
import kr.co.dralero.valrazo.R.id as ViewIds

class PushSettingPopup(
    private val activity: Activity,
    private val changeListener: (settingType: String, isChecked: Boolean) -> Unit
) : BasePopupWindow(activity) {

    private val binding = DataBindingUtil.inflate(
        activity.layoutInflater, LayoutIds.popup_push_setting, null, false
    ) as PopupPushSettingBinding

    val root = binding.root

    /**
     * Keys are the setting-type strings sent to changeListener and looked up by updateSetting; a
     * type with no entry here is silently ignored.
     */
    private val checkBoxes: Map<String, CompoundButton> = mapOf(
        "is_event_benefit_agreed" to
                binding.root.findViewById<CompoundButton>(ViewIds.btn_event_benefit_agree_policy)!!,
    )

    init {
        // The close control only dismisses the popup; it does not report any setting change.
        binding.root.findViewById<View>(ViewIds.iv_close)!!
            .setOnClickListener { onCloseClick(it) }
        checkBoxes.forEach { (type, box) ->
            box.setOnCheckedChangeListener { _, isChecked -> onCheckChanged(type, isChecked) }
        }
        contentView = root
        // Outside touch together with a non-null transparent background lets taps outside the
        // popup dismiss it, and focusable lets it receive key input such as back.
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
    }

    fun onCloseClick(v: View) {
        dismiss()
    }

    fun onCheckChanged(type: String, checked: Boolean) {
        changeListener.invoke(type, checked)
    }

    private fun onSettingCheckChanged(type: String, checked: Boolean) {
        changeListener(type, checked)
    }

    fun updateSetting(type: String, isSet: Boolean) {
        // The safe call makes an unknown type a no-op.
        checkBoxes[type]?.run {
            setOnCheckedChangeListener(null) // disable callback
            isChecked = isSet
            // The listener is attached again after the assignment so that later user taps still
            // report this type to changeListener.
            setOnCheckedChangeListener { _, isChecked ->
                onSettingCheckChanged(type, isChecked)
            }
        }
    }

    fun show(subscription: PushSubscription) {
        updateSetting(subscription.type(), subscription.isAgreed())
        val root = activity.window.decorView
        val r = Rect()
        root.getWindowVisibleDisplayFrame(r)
        // A 1080-pixel-wide decor view gives a popup 864 pixels wide, while the height follows the
        // content.
        width = (root.width * 0.8).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        showAtLocation(root, Gravity.CENTER, 0, 0)
    }

    companion object
}
