/*
 * The layout is built in code: a scrolling column with one text view that the brand LiveData
 * fills, and three buttons that start other screens. loadBrand runs on every onCreate. The search
 * and share buttons read the brand name from the view model's current value, so before the brand
 * loads they pass an empty name. IntentFactory is the route other screens use to open this one.
 */
package kr.co.dralero.valrazo.presentation.brand.view

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import app.intent.BrandNavigator
import app.intent.IntRouteFactory
import app.intent.LoginIntentFactory
import kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandViewModel
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import navigation.CommunityNavigator

/** The activity component's entry for BrandActivity (BrandActivityBase). */
interface BrandActivityInjector {
    fun injectBrandActivity(activity: BrandActivity)
}

/**
 * A brand's home (the brand link, extra [EXTRA_BRAND_ID]): the brand's name, description and
 * product count from the server; a search among its products, sharing the brand's link, and the
 * cart.
 */
class BrandActivity : BrandActivityBase() {

    lateinit var analyticsTracker: AnalyticsTracker

    lateinit var brandNavigator: BrandNavigator

    /** Opens the cart (the component's cart intent). */
    lateinit var loginIntentFactory: LoginIntentFactory

    lateinit var linkNavigator: LinkNavigator

    /** Builds the share sheet. */
    lateinit var communityNavigator: CommunityNavigator

    private val viewModel: BrandViewModel by viewModels()

    /**
     * Falls back to 0 when the intent has no brandId extra; that 0 then reaches loadBrand, the
     * search screen and the share link.
     */
    private val brandId: Int by lazy { intent.getIntExtra(EXTRA_BRAND_ID, 0) }

    private lateinit var brandText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // setPadding takes pixels, so this padding does not scale with screen density.
            setPadding(32, 32, 32, 32)
        }
        brandText = TextView(this)
        column.addView(brandText)
        column.addView(Button(this).apply {
            text = "브랜드 제품 검색"
            setOnClickListener {
                // The search screen receives the brand id and the loaded brand name, or an empty
                // name if the brand has not loaded.
                startActivity(
                    BrandSearchProductActivity.IntentFactory().createIntent(
                        this@BrandActivity,
                        brandId,
                        viewModel.brand.value?.name.orEmpty(),
                    ),
                )
            }
        })
        column.addView(Button(this).apply {
            text = "공유하기"
            setOnClickListener {
                // The link carries only the brand id; the name, possibly empty, is the share text.
                startActivity(communityNavigator.createShareIntent("valrazo.link://brand?id=$brandId", viewModel.brand.value?.name.orEmpty()))
            }
        })
        column.addView(Button(this).apply {
            text = "장바구니"
            setOnClickListener { startActivity(loginIntentFactory.createIntent(this@BrandActivity)) }
        })
        setContentView(ScrollView(this).apply { addView(column) })

        viewModel.brand.observe(this) { brand ->
            title = brand.name
            // listOfNotNull drops a null name or description, and the blank filter drops empty
            // ones. For example, name A, no description and 12 products give A, then a newline and
            // the count line.
            brandText.text = listOfNotNull(brand.name, brand.description, "제품 ${brand.productCount}개")
                .filter { it.isNotBlank() }
                .joinToString("\n")
        }
        viewModel.loadBrand(brandId)
    }

    /** A brand's home, as the brand links and the brand buttons open it. */
    class IntentFactory : IntRouteFactory, BrandNavigator {
        /**
         * productIdx is stored as the brand id extra, so callers pass a brand id here.
         */
        override fun createIntent(context: Context, productIdx: Int): Intent =
            Intent(context, BrandActivity::class.java).putExtra(EXTRA_BRAND_ID, productIdx)

        /**
         * The label is ignored; only the id reaches the intent.
         */
        override fun openBrand(context: Context, id: Int, label: String?): Intent = createIntent(context, id)
    }

    companion object {
        const val EXTRA_BRAND_ID = "brandId"
    }
}
