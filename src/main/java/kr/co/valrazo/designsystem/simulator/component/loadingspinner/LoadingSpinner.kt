package kr.co.valrazo.designsystem.simulator.component.loadingspinner

/** The View screens' loading spinner dialog, under the names those screens import. */
typealias LoadingSpinner = kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinner

typealias LoadingSpinnerDialog = kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinner
