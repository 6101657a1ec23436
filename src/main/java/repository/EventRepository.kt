package repository

/** The events of the server: the one repository (presentation.event.data.EventRepository). */
typealias EventRepository = kr.co.dralero.valrazo.presentation.event.data.EventRepository
