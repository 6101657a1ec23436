package kr.co.dralero.valrazo.presentation.event;

/**
 * Fills the dependency fields of a BottomEventBenefitFragment (the benefit tab).
 */
public interface BottomEventBenefitFragmentInjector {
    void inject(BottomEventBenefitFragment bottomEventBenefitFragment);
}
