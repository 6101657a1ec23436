package de

/** A display ad banner (its image, tracking id, purchase index and the link it opens): the event banner's. */
typealias BannerItem = kr.co.dralero.valrazo.presentation.event.viewmodel.EventBannerAd
