package kr.co.dralero.valrazo.presentation.search.view;

/** Injects the goods filter sheet of the text search's SHOPPING tab (its Hilt base calls this). */
public interface SearchBottomSheetFragmentInjector {
  void inject(GoodsFilterBottomSheet goodsFilterBottomSheet);
}
