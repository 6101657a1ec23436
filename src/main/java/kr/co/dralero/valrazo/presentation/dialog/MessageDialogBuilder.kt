package kr.co.dralero.valrazo.presentation.dialog

/** A message with one confirm button, as the event detail builds it (MessageDialogBuilder(context)). */
typealias MessageDialogBuilder = MessageDialog
