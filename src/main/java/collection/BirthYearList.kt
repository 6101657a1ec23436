package collection

import kotlinx.collections.immutable.persistentListOf

/** The birth years the option screen offers, newest first. */
typealias BirthYearList = ItemList<Int>

fun emptyBirthYearList(): BirthYearList = persistentListOf()

fun List<Int>.toBirthYearList(): BirthYearList = toItemList()
