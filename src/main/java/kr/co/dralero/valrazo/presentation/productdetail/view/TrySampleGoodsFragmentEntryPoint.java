package kr.co.dralero.valrazo.presentation.productdetail.view;

/**
 * The component that injects the product page's try-sample entry: Hilt_TrySampleGoodsFragment
 * casts its generated component to this type.
 */
public interface TrySampleGoodsFragmentEntryPoint {
    void inject(TrySampleGoodsFragment trySampleGoodsFragment);
}
