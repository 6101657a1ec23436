package kr.co.dralero.valrazo.presentation.productdetail

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.data.db.AppDatabase
import kr.co.dralero.valrazo.presentation.productdetail.view.GoodsPriceInfoFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailPagerAdapter
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailTabFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.goods.ProductDetailTabGoodsFragment
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PriceInfoViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import org.robolectric.Robolectric
import server.StandInServer
import user.User

/** [StandInApp.startSignedIn], with the signed-in user in the user table, where sign-in keeps it and the reviews tab reads it. */
internal fun startWithStoredUser(): StandInServer {
    val server = StandInApp.startSignedIn()
    AppDatabase.getDatabase(StandInApp.app()).userDao.saveUser(User("u1001", nickName = "mina"))
    return server
}

/** Product [productId]'s page opened as the app opens it, once it holds the product; not made visible (see ProductDetailJobs4Test). */
internal fun openProduct(productId: Int = 101, expandReviewTopic: Boolean = false): ProductDetailActivity =
    openProductPage(ProductDetailActivity.DefaultIntentFactory().openIngredient(StandInApp.app(), productId, null, null, expandReviewTopic))

/** The page [intent] opens, once it holds the product; not made visible (see ProductDetailJobs4Test). */
internal fun openProductPage(intent: Intent): ProductDetailActivity {
    val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).create().start().resume().get()
    StandInApp.awaitMain { ViewModelProvider(activity)[ProductDetailViewModel::class.java].productDetailLiveData.value != null }
    return activity
}

/** The goods tab's price box and its view model, once the box's benefits have arrived. */
internal fun openPriceBox(activity: ProductDetailActivity): Pair<GoodsPriceInfoFragment, PriceInfoViewModel> {
    val tab = pageTab<ProductDetailTabFragment>(activity, 0)
    val section = tab.childFragmentManager.fragments.filterIsInstance<ProductDetailTabGoodsFragment>().single()
    val priceBox = section.childFragmentManager.fragments.filterIsInstance<GoodsPriceInfoFragment>().single()
    val priceInfo = ViewModelProvider(tab)[PriceInfoViewModel::class.java]
    StandInApp.awaitMain { priceInfo.benefit.value != null && priceInfo.isLoading.value == false }
    return priceBox to priceInfo
}

/**
 * The page's tab at [position] (0 the goods, 1 the reviews, 2 the information). The pager fills its
 * pages only once attached to a window; its adapter is asked for the tab as the pager asks it.
 */
@Suppress("UNCHECKED_CAST")
internal fun <F : Fragment> pageTab(activity: ProductDetailActivity, position: Int): F {
    val pager = activity.findViewById<ViewPager>(R.id.vp_detail)!!
    val adapter = pager.adapter as ProductDetailPagerAdapter
    adapter.startUpdate(pager)
    val tab = adapter.instantiateItem(pager, position) as F
    adapter.finishUpdate(pager)
    return tab
}
