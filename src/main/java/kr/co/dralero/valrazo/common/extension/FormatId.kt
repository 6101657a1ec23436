package kr.co.dralero.valrazo.common.extension

/** An id as it is shown: its number, or blank where there is none (0). */
fun formatId(id: Int): String = if (id > 0) id.toString() else ""
