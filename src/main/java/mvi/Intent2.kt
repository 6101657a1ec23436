package mvi

/** What the user asked the screen to do, sent from the view to its ViewModel. */
interface Intent2

/** The same intent type, under the names other screens use. */
typealias Intent = Intent2

typealias ViewIntent = Intent2
