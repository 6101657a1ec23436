/*
 * Lists the products of one folder through the Hilt base's leaf callbacks. Those callbacks ask for
 * more pages and for a product's detail or deletion, and this fragment passes them to a
 * FavoriteProductsViewModel of its own. Each products emission is mapped to Leaf rows and
 * appended, capped by totalCount when known. An error emission reports the failure to the base and
 * shows a toast.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import analytics.AnalyticsTracker
import app.intent.IngredientNavigator
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteProductsViewModel
import mypage.FavoriteFolderProduct

/**
 * The products of one favourite-product folder ([ARG_FOLDER_ID]), page by page
 * (FavoriteProductsViewModel): a product opens its detail, and its delete button removes it from
 * the folder.
 */
class FavoriteProductFolderLeafListFragment : Hilt_FavoriteProductFolderLeafListFragment() {

    /** The Hilt base's component manager, under the name GeneratedComponentManagerHolder gives it. */
    override fun componentManager(): dagger.hilt.internal.GeneratedComponentManager<*> = getComponentManager()

    /**
     * Set by injection, and read when a product is tapped.
     */
    lateinit var ingredientNavigator: IngredientNavigator

    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Fragment-scoped, so each folder screen has its own products state.
     */
    private val viewModel by viewModels<FavoriteProductsViewModel>()

    /**
     * Throws if the fragment was made without arguments. Use newInstance. A missing key reads as
     * 0.
     */
    private val folderId: Int get() = requireArguments().getInt(ARG_FOLDER_ID)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.products.observe(viewLifecycleOwner) { products ->
            appendLeaves(
                products.filterIsInstance<FavoriteFolderProduct>().map {
                    Leaf(it.productId, it.name.orEmpty(), it.brandName, it.imageUrl)
                },
                viewModel.totalCount.value ?: Int.MAX_VALUE,
            )
        }
        viewModel.totalCount.observe(viewLifecycleOwner) { total -> updateTotalCount(total) }
        // Only a true value reports the failure. False emissions are ignored.
        viewModel.error.observe(viewLifecycleOwner) { failed ->
            if (failed) {
                onLoadFailed()
                Toast.makeText(requireContext(), R.string.favorite_failed, Toast.LENGTH_SHORT).show()
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onLoadMore(currentCount: Int) {
        // The number of products already shown is passed as the next page's starting point.
        viewModel.loadMoreProducts(folderId, currentCount)
    }

    override fun onLeafSelected(leaf: Leaf) {
        startActivity(ingredientNavigator.openIngredient(requireContext(), leaf.id))
    }

    override fun onLeafDeleteRequested(leaf: Leaf) {
        // The row is removed only after the view model reports the deletion succeeded. On failure
        // it stays.
        viewModel.deleteProducts(folderId, listOf(leaf.id)) { deleted ->
            if (deleted) removeLeaves(listOf(leaf.id))
        }
    }

    companion object {
        const val ARG_FOLDER_ID = "folder_id"

        /**
         * The folder id travels in the arguments bundle, so it survives the fragment being
         * recreated.
         */
        fun newInstance(folderId: Int) = FavoriteProductFolderLeafListFragment().apply {
            arguments = bundleOf(ARG_FOLDER_ID to folderId)
        }
    }
}
