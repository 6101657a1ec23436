package kr.co.dralero.valrazo.presentation.dialog

// The app's alert dialog and its builder, under the names the search results use: the builder
// returns itself from each setter and shows the dialog it builds.
typealias AppDialogBuilder = AlertDialogWrapper

typealias AppDialog = AlertDialogWrapper
