/*
 * The single intent that lets VoteViewModel swap between vote and free post.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import mvi.Intent2

sealed class RefreshIntent : Intent2 {

    data object Refresh : RefreshIntent()

}
