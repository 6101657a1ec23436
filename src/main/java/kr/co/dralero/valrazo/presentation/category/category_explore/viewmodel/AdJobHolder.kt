package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

/** The jobs of ad loads (JobHolder), cancelled together when the ad is released. */
typealias AdJobHolder = JobHolder
