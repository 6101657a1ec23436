/*
 * Shows a list of banner pages, each a title over its image, in a single RecyclerView built in
 * code. IntentFactory packs the pages into the intent as an ArrayList under EXTRA_BANNER_CONTENTS.
 * The activity reads them back lazily, on first use in onCreate, and hands them to PageAdapter,
 * which loads each image with Glide.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.intent.BannerNavigator
import com.bumptech.glide.Glide
import kr.co.dralero.valrazo.presentation.activity.BaseActivity
import model.EventBannerContent

/** The pages of an award's description (the award home's description tap), one under another. */
class AwardBannerContentActivity : BaseActivity() {

    /**
     * A missing extra, or one of another type, gives an empty list; the element type is not
     * checked.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val contents: List<EventBannerContent> by lazy {
        (intent.getSerializableExtra(EXTRA_BANNER_CONTENTS) as? ArrayList<EventBannerContent>).orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RecyclerView(this).apply {
            // An id lets the framework save and restore the list's scroll state.
            id = android.R.id.list
            layoutManager = LinearLayoutManager(this@AwardBannerContentActivity)
            adapter = PageAdapter(contents)
        })
    }

    private class PageAdapter(private val pages: List<EventBannerContent>) : RecyclerView.Adapter<PageAdapter.ViewHolder>() {
        class ViewHolder(val root: LinearLayout, val image: ImageView, val title: TextView) : RecyclerView.ViewHolder(root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            /**
             * At full width, adjustViewBounds makes the height follow the image's aspect ratio.
             */
            val image = ImageView(parent.context).apply { adjustViewBounds = true }
            val title = TextView(parent.context)
            root.addView(title)
            root.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return ViewHolder(root, image, title)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val page = pages[position]
            holder.title.text = page.title
            holder.image.contentDescription = page.title
            // Glide ties the load to the view and replaces any earlier load into a recycled
            // holder.
            Glide.with(holder.image).load(page.imageUrl).into(holder.image)
        }

        override fun getItemCount() = pages.size
    }

    /** Opens the pages (a list of [EventBannerContent]). */
    class IntentFactory : BannerNavigator {
        override fun openBanners(context: Context, items: List<*>): Intent =
            Intent(context, AwardBannerContentActivity::class.java)
                .putExtra(EXTRA_BANNER_CONTENTS, ArrayList(items.filterIsInstance<EventBannerContent>()))
    }

    companion object {
        /**
         * The key shared by the intent writer and contents.
         */
        const val EXTRA_BANNER_CONTENTS = "banner_contents"
    }
}
