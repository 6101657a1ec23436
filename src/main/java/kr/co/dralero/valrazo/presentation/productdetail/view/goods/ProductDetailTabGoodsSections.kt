// The sections of the goods-description tab (ProductDetailTabGoodsFragment) whose view models are
// not in the build: the curator's read-more (the tab collects a curatorState of
// ProductSuggestionViewModel, which it does not have, and copies Curator rows no file holds); and
// the screens rows open (createCommunityBoardListIntent, createCategoryExploreIntent are typed with
// factories of other forms). These lines of the fragment stand here, out of the build
// (build/excluded.tsv), each group under the place it came from, until those view models compile.
// (The ask, weekly best, popular products, shopping event and suggestion sections are in the fragment.)
package kr.co.dralero.valrazo.presentation.productdetail.view.goods

// imports of the sections' view models and the screens they open:
import app.intent.FilterIntentFactory
import app.intent.ReviewIntentFactory
import ranking.RankingCategory

// fields: the ask, curator, select-shop, category and recommend-banner view models and the two intent factories of those rows:
    @Inject
    lateinit var createCommunityBoardListIntent: FilterIntentFactory

    @Inject
    lateinit var createCategoryExploreIntent : ReviewIntentFactory

// observeViewModels: their observers:
        lifecycleScope.launch {
            // Only Curator rows are replaced, with copies; all other rows keep their identity.
            // When collapsed, the body is at most indices 0..80 (81 characters). When expanded, it is the
            // full text, and the button label switches with it.
            goodsCuratorViewModelHolder.curatorState.collect { curatorState ->
                adapter.submitList(
                    adapter.currentList.map {
                        if(it is Curator){
                            it.copy(
                                bodyText = if(!curatorState.curatorReadMore) curatorState.curationContents.take(81) else curatorState.curationContents,
                                showBtnText = if(!curatorState.curatorReadMore) R.string.show_btn_text_open_curator else R.string.show_btn_text_close_curator
                            )
                        }
                        else{
                            it
                        }
                    }
                )
            }
        }


// setupRecyclerView: the GoodsAdapter callbacks of their rows (category, board banner, curator, select shop):
            moveToCategoryActivity = {
                startCategoryActivity(it)
            },
            onClickBoardBanner = {
                val argumentsBundle = Bundle().apply {
                    // This ui_name is the same one used for the banner impression; only the event
                    // type tells click and impression apart.
                    putString("ui_name", "community_detail_banner")
                }
                EventLogger.logEvent(
                    requireContext(),
                    LogEvent.EventType.UI_CLICK,
                    argumentsBundle
                )
                startActivity(createCommunityBoardListIntent.createIntent(requireContext(), fromBanner = true))

            },
            onExposureBoardBanner = {
                val argumentsBundle = Bundle().apply {
                    putString("ui_name", "community_detail_banner")
                }
                EventLogger.logEvent(
                    requireContext(),
                    LogEvent.EventType.UI_IMPRESSION,
                    argumentsBundle
                )
            },
            onClickCuratorProfile = { id, title ->
                logCuratorProfileClick(id,title)
                internalLinkManager.navigate(requireContext(),   String.format("valrazo.link://curators-home?curator_id=%d", id))
            },
            onExposureCuratorProfile = { id, title ->
                logCuratorProfileImpression(id,title)
            },

// observeProductDetailState: the product reload:
                productDetailViewModel.loadProduct(productId)

// startCategoryActivity:
    private fun startCategoryActivity(category : RankingCategory){
        // This returns early when detached, because requireContext would throw without a context.
        if(context == null) return
        startActivity(createCategoryExploreIntent.createIntent(requireContext(),category.id,null,true))
    }

// observeProductDetailState: the image load's former arguments (the screen width and 600dp for
// goodsOptionId and categoryId), and their imports:
import kr.co.dralero.valrazo.presentation.util.dpToPx
import kr.co.dralero.valrazo.presentation.util.getDisplayMetrics
                val displayMetrics = requireContext().getDisplayMetrics()
                // The screen width in pixels and 600dp converted to pixels are passed, so sizing
                // depends on the current device.
                    displayMetrics.widthPixels,
                    dpToPx(600)
