package kr.co.dralero.valrazo.presentation.treasure.dialog

/** The reward popup under the builder's name the text search result screen uses. */
typealias TreasureRewardDialogBuilder = TreasureRewardDialog
