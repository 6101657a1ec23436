package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

/**
 * The call Hilt_PigmentImageFragment makes on its component.
 */
public interface PigmentImageFragment_GeneratedInjector {
    void inject(PigmentImageFragment fragment);
}
