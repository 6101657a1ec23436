package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

/**
 * The call Hilt_PigmentDetailFragment (RequestPigmentDialog's base) makes on its component.
 */
public interface RequestPigmentDialog_GeneratedInjector {
    void inject(RequestPigmentDialog dialog);
}
