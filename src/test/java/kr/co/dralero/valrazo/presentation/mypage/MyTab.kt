package kr.co.dralero.valrazo.presentation.mypage

import kr.co.dralero.valrazo.application.openMain
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.BottomMyPageFragment

/** The main screen opened on the my tab, and that tab. */
internal fun myTab(): Pair<MainActivity, BottomMyPageFragment> {
    val main = openMain(MainTab.MY)
    return main to main.supportFragmentManager.fragments.filterIsInstance<BottomMyPageFragment>().single()
}
