package mvibase

/** The intent-driven view model base, as the ValraZo Plus comment view model names it. */
typealias MviViewModel = base.MviViewModel
