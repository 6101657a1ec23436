package kr.co.dralero.valrazo.presentation.main.viewmodel

/**
 * An argument one screen leaves for another through ArgumentViewModel (e.g. DealEventArgument for
 * the event tab); ArgumentViewModel keys each by its class and hands it out once.
 */
abstract class ViewArgument
