package kr.co.dralero.valrazo.presentation.productdetail.view.goods;

/**
 * The component that injects the product page's goods-description tab:
 * Hilt_ProductDetailTabGoodsFragment casts its generated component to this type.
 */
public interface ProductDetailTabGoodsFragment_GeneratedInjector {
  void injectProductDetailTabGoodsFragment(ProductDetailTabGoodsFragment fragment);
}
