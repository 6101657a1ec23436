package kr.co.dralero.valrazo.presentation.mypage.favorite.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import analytics.AnalyticsTracker
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteViewModel

/**
 * The user's favourite-product folders (FavoriteViewModel): a folder opens its products, and
 * folders are created and deleted here; each change loads the folders again.
 */
class FavoriteProductFolderNodeListFragment : Hilt_FavoriteProductFolderNodeListFragment() {

    /** The Hilt base's component manager, under the name GeneratedComponentManagerHolder gives it. */
    override fun componentManager(): dagger.hilt.internal.GeneratedComponentManager<*> = getComponentManager()

    lateinit var analyticsTracker: AnalyticsTracker

    private val viewModel by activityViewModels<FavoriteViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.folders.observe(viewLifecycleOwner) { folders ->
            showNodes(folders.map { Node(it.id, it.name, it.productCount) })
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { showFailure() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Products removed in a folder change its count, so the folders load on each return.
        viewModel.loadFolders()
    }

    override fun onNodeSelected(node: Node) {
        (activity as? FavoriteProductActivity)?.openFolder(node.id, node.name)
    }

    override fun onNodeDeleteRequested(node: Node) {
        viewModel.observeFolder(node.id).observe(viewLifecycleOwner) { deleted ->
            if (deleted) viewModel.loadFolders() else showFailure()
        }
    }

    override fun onNodeCreateRequested(name: String) {
        viewModel.createFolder(name).observe(viewLifecycleOwner) { folder ->
            if (folder != null) viewModel.loadFolders()
        }
    }

    private fun showFailure() {
        context?.let { Toast.makeText(it, R.string.favorite_failed, Toast.LENGTH_SHORT).show() }
    }
}
