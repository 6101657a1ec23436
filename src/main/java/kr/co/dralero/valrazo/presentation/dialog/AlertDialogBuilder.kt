package kr.co.dralero.valrazo.presentation.dialog

/**
 * The plain alert (a message and the platform's dismissal) the screens build with
 * AlertDialogBuilder(context): it stands as [AlertDialogWrapper], like [DialogBuilder2].
 */
typealias AlertDialogBuilder = AlertDialogWrapper
