package policy

/** A third-party consent as it is stored: its code, the version of its text and the day it was given. */
data class ConsentPolicy(val code: String?, val version: String?, val date: String?)
