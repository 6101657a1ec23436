package kr.co.dralero.valrazo.presentation.event.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes
import databinding.LayoutCustomToolbarWrapperBindingImpl
import kr.co.dralero.valrazo.presentation.dialog.AlertDialogWrapper
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import kr.co.dralero.valrazo.presentation.util.setRightTextButton
import kr.co.dralero.valrazo.presentation.util.setupBackNavigation
import listener.DialogClickListener

// The event apply form's names for the toolbar, dialog, message and view helpers the app has.

internal fun LayoutCustomToolbarWrapperBindingImpl.setUp() = setupBackNavigation()

internal fun LayoutCustomToolbarWrapperBindingImpl.setTitle(@StringRes title: Int) {
    toolbar.setTitle(title)
}

/** A text button at the right end of the toolbar, in [textColor], that runs [onClick]. */
internal fun LayoutCustomToolbarWrapperBindingImpl.setRightButton(@StringRes text: Int, textColor: Int, onClick: () -> Unit) =
    setRightTextButton(text, textColor) { onClick() }

internal fun AlertDialogWrapper.message(@StringRes message: Int): AlertDialogWrapper = setMessageRes(message)

internal fun AlertDialogWrapper.positiveButton(@StringRes text: Int, listener: DialogClickListener?): AlertDialogWrapper =
    setPositiveButtonRes(text, listener)

internal fun AlertDialogWrapper.negativeButton(@StringRes text: Int, listener: DialogClickListener?): AlertDialogWrapper =
    setNegativeButtonRes(text, listener)

internal fun AlertDialogWrapper.keyListener(listener: DialogInterface.OnKeyListener): AlertDialogWrapper =
    setOnKeyListener2(listener)

internal fun AlertDialogWrapper.build(): AlertDialog = create()

internal fun View.show() {
    visibility = View.VISIBLE
}

/** Braze hears of an application with the event's category code. */
internal fun BrazeManager.trackEventApplied(context: Context, eventIndex: Int, categoryCode: Int) =
    trackEventApplied(context, eventIndex, categoryCode.toString())
