/*
 * Hilt_PigmentSummaryFragment casts its component to this interface and injects itself through it.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment;

public interface PigmentSummaryFragment_GeneratedInjector {
    void inject(PigmentSummaryFragment fragment);
}
