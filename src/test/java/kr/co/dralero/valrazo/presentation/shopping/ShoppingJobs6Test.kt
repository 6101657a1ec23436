package kr.co.dralero.valrazo.presentation.shopping

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import appmodule.SharedPreferencesFactory
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.linkIntent
import kr.co.dralero.valrazo.application.views
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.shopping.adapter.GoodsAdapter
import kr.co.dralero.valrazo.presentation.shopping.view.DeliveryAddressEditActivity
import kr.co.dralero.valrazo.presentation.shopping.view.ShoppingActivity
import kr.co.dralero.valrazo.presentation.shopping.web.AskEditActivity
import kr.co.dralero.valrazo.presentation.shopping.web.AskListActivity
import kr.co.dralero.valrazo.presentation.shopping.web.CommerceWebDomain
import kr.co.dralero.valrazo.presentation.shopping.web.CouponBoxActivity
import kr.co.dralero.valrazo.presentation.shopping.web.CouponListActivity
import kr.co.dralero.valrazo.presentation.shopping.web.GoodsNotifyActivity
import kr.co.dralero.valrazo.presentation.shopping.web.GoodsReturnGuideActivity
import kr.co.dralero.valrazo.presentation.shopping.web.OrderCancelActivity
import kr.co.dralero.valrazo.presentation.shopping.web.OrderViewActivity
import kr.co.dralero.valrazo.presentation.shopping.web.PartnerInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The goods list, the order form's recipient, the commerce web screens and the product-view counter. */
@RunWith(RobolectricTestRunner::class)
class ShoppingJobs6Test {
    private lateinit var server: StandInServer
    private lateinit var site: String

    @Before
    fun setUp() {
        server = StandInApp.start()
        site = server.baseUrl() + "shop"
        System.setProperty(CommerceWebDomain.PROPERTY, site)
        StandInApp.storeSignedInUser()
    }

    @After
    fun tearDown() {
        System.clearProperty(CommerceWebDomain.PROPERTY)
        StandInApp.stop(server)
    }

    /** What the site answers for the page at [url] (the web view's load). */
    private fun page(url: String): JsonObject =
        JsonParser.parseString(StandInApp.page(url)).asJsonObject["data"].asJsonObject

    /**
     * The goods list by category (the shopping link): the link's category shows its goods
     * in stock, and a tap on another category chip shows that one's (the limited-price: discounted).
     */
    @Test
    fun theShoppingLinksCategoryShowsItsGoodsAndAnotherChipShowsThatOnes() {
        val activity = open(ShoppingActivity::class.java, linkIntent("valrazo.link://shopping?category=only_valrazo"))
        val adapter = activity.binding.goodsList.adapter as GoodsAdapter
        fun shown() = (0 until adapter.itemCount).map { adapter.getItem(it).goods.id }.sorted()
        StandInApp.awaitMain { shown() == listOf(5001, 5004) }

        views(activity.binding.categoryFilter).filterIsInstance<TextView>().single { it.text == "한정 특가" }.performClick()
        StandInApp.awaitMain { shown() == listOf(5001, 5004, 5005) }
    }

    /**
     * The order form's recipient (the delivery-address-edit link): it shows what the user
     * stored, takes the address the postcode search picks, refuses a form without a name, and
     * stores the edited recipient.
     */
    @Test
    fun theDeliveryAddressShowsTheStoredRecipientAndStoresTheEditedOne() {
        // The user id as the sign-in screen keeps it in the preferences.
        StandInApp.keepUserId("u1001")
        val activity = open(DeliveryAddressEditActivity::class.java, linkIntent("valrazo.link://delivery-address-edit"))
        val name = activity.requireViewById<EditText>(R.id.delivery_address_recipient_name)
        StandInApp.awaitMain { name.text.toString() == "김미나" }
        assertEquals("1234", activity.requireViewById<EditText>(R.id.delivery_address_cellphone_2).text.toString())

        activity.requireViewById<View>(R.id.delivery_address_search).performClick()
        val search = shadowOf(activity).nextStartedActivityForResult
        assertEquals("kr.co.dralero.valrazo.presentation.shopping.web.PostcodeSearchActivity", search.intent.component?.className)
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK,
            Intent().putExtra("recipientZipcode", "04778").putExtra("recipientAddress", "서울특별시 성동구 성수이로 10"))
        assertEquals("04778", activity.requireViewById<TextView>(R.id.delivery_address_zipcode).text.toString())

        name.setText("")
        activity.requireViewById<View>(R.id.delivery_address_save).performClick()
        assertFalse(activity.isFinishing)

        name.setText("김하나")
        activity.requireViewById<EditText>(R.id.delivery_address_detail).setText("2층")
        activity.requireViewById<View>(R.id.delivery_address_save).performClick()
        StandInApp.awaitMain { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val stored = server.collection("order_addresses").map { it.asJsonObject }.single { it["user_id"].asString == "u1001" }
        assertEquals(listOf("김하나", "010-1234-5678", "04778", "서울특별시 성동구 성수이로 10", "2층"),
            listOf("name", "phone", "zip_code", "address", "address_detail").map { stored[it].asString })
    }

    /**
     * An order's claim: the order view's cancel link opens the cancel page of that order;
     * its link back to the order view replaces the cancel screen.
     */
    @Test
    fun theOrderViewsCancelLinkOpensTheOrdersCancelPage() {
        val orderView = open(OrderViewActivity::class.java, Intent().putExtra("query", "order_code=O-20261201-01"))
        loaded(orderView)
        tap(orderView, "$site/mypage/order_cancel?order_code=O-20261201-01")
        val cancelIntent = shadowOf(orderView).nextStartedActivity
        assertEquals(OrderCancelActivity::class.java.name, cancelIntent.component?.className)

        val cancel = open(OrderCancelActivity::class.java, cancelIntent)
        val page = loaded(cancel)
        assertTrue(page, page.startsWith("$site/mypage/order_cancel?order_code=O-20261201-01"))
        assertEquals("O-20261201-01", page(page)["order_code"].asString)
        tap(cancel, "$site/mypage/order_view?order_code=O-20261201-01")
        assertEquals(OrderViewActivity::class.java.name, shadowOf(cancel).nextStartedActivity.component?.className)
        assertTrue(cancel.isFinishing)
    }

    /**
     * Coupons (the coupon-box link): the box shows the user's usable coupons; a coupon's
     * goods link opens the goods' coupon list, whose box link opens the box on the tab it names.
     */
    @Test
    fun theCouponBoxOpensAGoodsCouponListAndBack() {
        val box = open(CouponBoxActivity::class.java, linkIntent("valrazo.link://coupon-box?mainTab=usable"))
        val boxPage = loaded(box)
        assertEquals(listOf("C100"), page(boxPage)["coupons"].asJsonArray.map { it.asJsonObject["coupon_id"].asString })

        tap(box, "$site/goods/coupon?no=5001")
        val list = open(CouponListActivity::class.java, shadowOf(box).nextStartedActivity)
        assertEquals(listOf("C100", "C200", "C300"), page(loaded(list))["coupons"].asJsonArray.map { it.asJsonObject["coupon_id"].asString })
        tap(list, "$site/mypage/coupon?tab=used")
        val again = shadowOf(list).nextStartedActivity
        assertEquals(CouponBoxActivity::class.java.name to "used", again.component?.className to again.getStringExtra("mainTab"))
    }

    /**
     * Questions to the shop: the list's write link opens the question form for the goods;
     * once the page saved it and goes back to the list, the form closes with RESULT_OK.
     */
    @Test
    fun theQuestionListOpensTheFormWhichClosesOnceSaved() {
        val asks = open(AskListActivity::class.java, AskListActivity.createIntent(StandInApp.app()))
        assertEquals("유통기한 문의", page(loaded(asks))["asks"].asJsonArray[0].asJsonObject["title"].asString)
        tap(asks, "$site/mypage/ask_write?no=5002")
        val edit = open(AskEditActivity::class.java, shadowOf(asks).nextStartedActivity)
        assertEquals("5002", page(loaded(edit))["goods_id"].asString)

        tap(edit, "$site/mypage/ask_list")
        assertTrue(edit.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
    }

    /**
     * The goods' pages: the return guide shows the goods' partner's return policy, the
     * partner page the partner's goods, and the restock alert's close link closes it.
     */
    @Test
    fun theGoodsPagesShowTheirPartnersPolicyAndGoods() {
        val guide = open(GoodsReturnGuideActivity::class.java, GoodsReturnGuideActivity.createIntent(StandInApp.app(), "no=5001"))
        assertEquals(3000, page(loaded(guide))["partner_return_fee"].asInt)
        val partner = open(PartnerInfoActivity::class.java, PartnerInfoActivity.createIntent(StandInApp.app(), "no=32"))
        assertEquals(listOf(5004), page(loaded(partner))["goods"].asJsonArray.map { it.asJsonObject["goods_id"].asInt })

        val notify = open(GoodsNotifyActivity::class.java, GoodsNotifyActivity.createIntent(StandInApp.app(), "no=5003"))
        assertFalse(page(loaded(notify))["registered"].asBoolean)
        tap(notify, "valrazo://close")
        assertTrue(notify.isFinishing)
    }

    /** The product-view counter: each product detail opened counts, and the count stops at 5. */
    @Test
    fun eachProductDetailCountsAViewUpToFive() {
        val preferences = SharedPreferencesFactory.provideSharedPreferences(StandInApp.app())
        preferences.edit().putInt("log_marketing_view_product_count_5", 4).commit()
        val intent = ProductDetailActivity.DefaultIntentFactory().openIngredient(StandInApp.app(), 101, null, null, false)
        val controller = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).create()
        assertEquals(5, preferences.getInt("log_marketing_view_product_count_5", 0))
        controller.newIntent(ProductDetailActivity.DefaultIntentFactory().openIngredient(StandInApp.app(), 102, null, null, false))
        assertEquals(5, preferences.getInt("log_marketing_view_product_count_5", 0))
    }
}
