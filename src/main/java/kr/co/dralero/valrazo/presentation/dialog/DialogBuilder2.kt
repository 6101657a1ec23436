package kr.co.dralero.valrazo.presentation.dialog

/**
 * The alert-dialog builder the screens build with DialogBuilder2(context): it stands as
 * [AlertDialogWrapper]. A built dialog that is kept and shown later (isCancelable, show) is typed
 * by its interface, [DialogBuilder], under the name CommonDialog.
 */
typealias DialogBuilder2 = AlertDialogWrapper

typealias CommonDialog = DialogBuilder

typealias CustomDialog = DialogBuilder
