package kr.co.dralero.valrazo.presentation.firstpurchasedeal

/**
 * The first-purchase deal's navigator that the component hands to the shopping tab's deal event
 * screen. No caller calls a member on it yet.
 */
interface FirstPurchaseNavigator
