package kr.co.dralero.valrazo.presentation.treasure

/** The point treasure of a page, under the name the my page uses. */
typealias TreasureRewardViewModel = TreasureViewModel
