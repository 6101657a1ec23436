package kr.co.dralero.valrazo.presentation.mypage.favorite.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import app.intent.PromotionNavigator
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper

/**
 * The favourite products: the user's folders (FavoriteProductFolderNodeListFragment); a folder
 * opens its products (FavoriteProductFolderLeafListFragment), and back returns to the folders.
 */
class FavoriteProductActivity : Hilt_FavoriteProductActivity() {

    /** The Hilt base's component manager, under the name GeneratedComponentManagerHolder gives it. */
    override fun componentManager(): dagger.hilt.internal.GeneratedComponentManager<*> = getComponentManager()

    private lateinit var toolbarWrapper: CustomToolbarWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorite_product)
        toolbarWrapper = ActivityCompat.requireViewById(this, R.id.favorite_product_toolbar)
        toolbarWrapper.setTitle(R.string.favorite_product_title)
        toolbarWrapper.setBackButton()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.favorite_product_container, FavoriteProductFolderNodeListFragment())
                .commit()
        }
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) toolbarWrapper.setTitle(R.string.favorite_product_title)
        }
    }

    override fun getToolbar(): Toolbar = toolbarWrapper.toolbar

    /** Shows the products of the folder [folderId] named [folderName]. */
    fun openFolder(folderId: Int, folderName: String) {
        toolbarWrapper.setTitle(folderName)
        supportFragmentManager.beginTransaction()
            .replace(R.id.favorite_product_container, FavoriteProductFolderLeafListFragment.newInstance(folderId))
            .addToBackStack(null)
            .commit()
    }

    /** Opens the favourite products (the my-page menu and the favourite-products deep link). */
    class FavoriteProductIntentFactory : PromotionNavigator {
        override fun openPromotion(context: Context): Intent = Intent(context, FavoriteProductActivity::class.java)
    }
}
