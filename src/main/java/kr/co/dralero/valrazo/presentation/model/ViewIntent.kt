package kr.co.dralero.valrazo.presentation.model

/** What a Compose screen sends its view model (a click, a load, a result from another screen). */
interface ViewIntent
