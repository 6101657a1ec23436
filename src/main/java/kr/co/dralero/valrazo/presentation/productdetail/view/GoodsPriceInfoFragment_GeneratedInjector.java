package kr.co.dralero.valrazo.presentation.productdetail.view;

/**
 * The component that injects the product page's price box: Hilt_GoodsPriceInfoFragment casts its
 * generated component to this type.
 */
public interface GoodsPriceInfoFragment_GeneratedInjector {
  void onGoodsPriceInfo(GoodsPriceInfoFragment fragment);
}
