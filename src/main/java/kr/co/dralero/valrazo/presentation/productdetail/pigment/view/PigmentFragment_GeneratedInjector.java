/*
 * Hilt_PigmentFragment casts its component to this interface and injects itself through it.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

public interface PigmentFragment_GeneratedInjector {
    void inject(PigmentFragment fragment);
}
