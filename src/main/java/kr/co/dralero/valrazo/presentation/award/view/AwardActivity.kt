/*
 * Shows an award screen that loads data through AwardViewModel from optional intent extras, then
 * renders what it posts. The award LiveData fills the list, the description banners and a looping
 * header video. The uiState LiveData opens a bottom sheet, navigates to other screens or shows an
 * error dialog. For the video, a Glide request first pulls one frame as a thumbnail, and its
 * success callback builds an ExoPlayer that reads through a disk cache and hides the thumbnail
 * once playback is ready. The player is paused in onStop, resumed in onStart and released in
 * onDestroy. The nested intent factory writes the same extra keys the activity reads.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource as GlideDataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util
import databinding.ActivityAwardBinding
import app.intent.BannerNavigator
import app.intent.ContentIntentFactory
import intent.CreateAwardActivityIntent
import app.intent.EventDetailNavigator
import app.intent.LoginIntentFactory
import app.intent.ProductListNavigator
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.award.viewmodel.AwardUiState
import kr.co.dralero.valrazo.presentation.award.viewmodel.AwardViewModel
import kr.co.dralero.valrazo.presentation.dialog.MessageDialog
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.util.applySystemWindowInsets
import kr.co.valrazo.designsystem.component.topBar.Hi3Title
import kr.co.valrazo.designsystem.component.topBar.ToolBarStyle
import model.EventBannerContent
import kr.co.dralero.valrazo.R

class AwardActivity : BaseAwardActivity() {

    private val awardViewModel: AwardViewModel by viewModels()

    /**
     * Created once on first use and reused; showBottomSheet checks isAdded, so a repeated
     * ShowBottomSheet state does not add the same fragment twice.
     */
    private val dialog by lazy { AwardBottomSheet() }

    @Inject
    lateinit var awardCacheStrategy: AwardCacheStrategy

    /**
     * Stays null until the thumbnail frame loads and playVideo runs, so the lifecycle callbacks
     * use safe calls and do nothing before then or after release.
     */
    private var player: SimpleExoPlayer? = null

    private val screenName = "award_home"

    override fun getToolbar(): Toolbar? = null

    /**
     * A row click logs an AWARD_VIEW event and then opens the product list for that id, with no
     * leaf id or category name.
     */
    private val adapter = AwardAdapter {
        logAwardView(it)
        openAwardDetail(it)
    }

    /**
     * Inflated on first access, which is setContentView in onCreate. Setting lifecycleOwner lets
     * the layout's data-binding expressions observe the view model's LiveData.
     */
    private val binding by lazy {
        ActivityAwardBinding.inflate(layoutInflater).apply {
            this.setViewModel(awardViewModel)
            this.lifecycleOwner = this@AwardActivity
            this.recyclerView.layoutManager = LinearLayoutManager(this@AwardActivity)
            this.recyclerView.adapter = adapter
        }
    }

    /**
     * -1 marks a missing extra and onCreate turns it into null, so a caller that passes -1
     * explicitly is treated the same as one that passes nothing.
     */
    private val year: Int by lazy { intent.getIntExtra("year", -1) }
    private val awardId: Int by lazy { intent.getIntExtra("award_id", -1) }
    private val leafAwardId: Int by lazy { intent.getIntExtra("leaf_award_id", -1) }

    private val categoryFullName by lazy { intent.getStringExtra("category_full_name") }

    @Inject
    lateinit var createAwardBefore2023ActivityIntent: EventDetailNavigator

    @Inject
    lateinit var createAwardDetailActivityIntent: ProductListNavigator

    @Inject
    lateinit var createAwardBannerContentIntent: BannerNavigator

    @Inject
    lateinit var createSearchEntranceIntent: ContentIntentFactory

    @Inject
    lateinit var createCartIntent: LoginIntentFactory

    override fun getScreenName(): String {
        return screenName
    }

    private fun setupListeners() {
        // Visibility uses the view's current scrollY, while onScrolled gets the signed change;
        // scrolling from 300 to 250 passes -50.
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            binding.scrollTopButton.visibility = if (binding.scrollView.scrollY > 0) View.VISIBLE else View.INVISIBLE
            binding.scrollTopButton.onScrolled(scrollY - oldScrollY)
        }
        binding.scrollTopButton.setOnClickListener { scrollToTop() }
        binding.awardDescription.setOnClick {
            // Reads the award at click time, so a click before any award arrives passes an empty
            // list.
            val bannerList = awardViewModel.award.value?.bannerContents ?: emptyList()
            startBannerContent(bannerList)
            logDescriptionClick()
        }

        // Each emission with a non-null videoUrl starts a new frame load, and a player is built
        // only if that load succeeds.
        awardViewModel.award.observe(this) {
            // Glide's frame option takes microseconds, so 50L requests the frame at 50 µs into the
            // video.
            if (it.videoUrl != null) {
                binding.videoThumbnail.visibility = View.VISIBLE
                val videoUrl = it.videoUrl
                // Playback starts once the first frame is shown as the thumbnail.
                loadVideoFrame(binding.videoThumbnail, videoUrl, 50L) { playVideo(it.videoUrl) }
            } else {
                binding.videoView.visibility = View.GONE
                binding.videoThumbnail.visibility = View.GONE
            }
        }
    }

    private fun observeViewModel() {
        // Only four states act here; the else branch ignores all others.
        awardViewModel.uiState.observe(this) {
            when (it) {
                AwardUiState.ShowBottomSheet -> {
                    showBottomSheet()
                }

                is AwardUiState.OpenAwardBefore2023 -> {
                    openAwardBefore2023(it.year)
                }

                is AwardUiState.OpenAwardDetail -> {
                    openAwardDetail(it.awardId, it.leafAwardId, it.categoryFullName)
                }

                is AwardUiState.DataReceiveFailed -> {
                    showDataReceiveError()
                }

                else -> Unit
            }
        }
        // Each new award value replaces the whole adapter list.
        awardViewModel.award.observe(this) {
            adapter.submitList(it.awards)
        }
    }

    private fun setToolbar() {
        binding.topBar.setContent {
            TopBar()
        }
    }

    private fun showDataReceiveError() {
        // A dialog on a finishing or destroyed activity has no window to attach to, so the error
        // is dropped in that case.
        if (!isFinishing && !isDestroyed) {
            MessageDialog(this)
                .setMessage(getString(R.string.data_receive_fail))
                .show()
        }
    }

    private fun showBottomSheet() {
        if (!isFinishing && !dialog.isAdded) {
            dialog.show(supportFragmentManager, null)
        }
    }

    private fun startBannerContent(bannerContentList: List<EventBannerContent>) {
        startActivity(createAwardBannerContentIntent.openBanners(this, bannerContentList))
    }

    private fun openAwardBefore2023(year: Int) {
        startActivity(createAwardBefore2023ActivityIntent.openEventDetail(this, year))
        // Called right after startActivity so the new screen slides up while this one stays still.
        overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim)
    }

    /**
     * The defaults let the adapter's click path pass only the award id.
     */
    private fun openAwardDetail(awardId: Int, leafAwardId: Int? = null, categoryFullName: String? = null) {
        startActivity(createAwardDetailActivityIntent.openProductList(this, awardId, leafAwardId, categoryFullName))
    }

    @Composable
    private fun TopBar(topBarViewModel: HomeViewModel = hiltViewModel()) {
        val badgeCount by topBarViewModel.badgeCountFlow.collectAsStateWithLifecycle()
        Hi3Title(
            left = ToolBarStyle.Icon.BackArrow(onClick = { onBackPressedDispatcher.onBackPressed() }),
            center = ToolBarStyle.Center.Title(getString(R.string.award_tab)),
            rightIcon = ToolBarStyle.Icon.Search(onClick = {
                logSearchClick()
                startActivity(createSearchEntranceIntent.createIntent(this@AwardActivity))
            }),
            rightBadgeIcon = ToolBarStyle.BadgeIcon.Cart(badge = badgeCount, onClick = {
                logCartView()
                startActivity(createCartIntent.createIntent(this@AwardActivity))
            }),
        )

        // Runs on every resume, including a return from the search or cart screens opened here.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            topBarViewModel.onScreenResume()
        }
    }

    private fun logCartView() {
        logEvent(this, LogEvent.EventType.VIEW_CART, bundleOf("ui_name" to "actionbar_cart_btn"))
    }

    private fun logSearchClick() {
        logEvent(
            this,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "event_name_hint" to "product_search_begin",
                "ui_name" to "actionbar_search_btn",
            )
        )
    }

    private fun logDescriptionClick() {
        logEvent(this, LogEvent.EventType.UI_CLICK, bundleOf("ui_name" to "award_description"))
    }

    private fun logAwardView(id: Int) {
        logEvent(this, LogEvent.EventType.AWARD_VIEW, bundleOf(
            "item_id" to id,
            "item_type" to "award"
        ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Listeners, the toolbar and observers are set up before loadAward, so the results it
        // posts land on attached observers.
        binding.root.applySystemWindowInsets()
        registerBackHandler()
        setupListeners()
        setToolbar()
        observeViewModel()

        // takeIf maps -1 to null; for example, an intent with only year=2022 gives loadAward(2022,
        // null, null, null).
        awardViewModel.loadAward(
            year = year.takeIf { it != -1 },
            awardId = awardId.takeIf { it != -1 },
            leafAwardId = leafAwardId.takeIf { it != -1 },
            categoryFullName = categoryFullName
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's decoders and network resources; nulling the field turns later safe
        // calls into no-ops.
        player?.release()
        player = null
    }

    override fun onStart() {
        super.onStart()
        // Playback follows visibility: it resumes here and pauses in onStop. Both do nothing
        // before playVideo has built a player.
        player?.play()
    }

    override fun onStop() {
        super.onStop()
        player?.pause()
    }

    private fun registerBackHandler() {
        // Tied to this activity's lifecycle, it takes over back handling: it logs the SCREEN_BACK
        // event and then finishes.
        onBackPressedDispatcher.addCallback(this) {
            logEvent(
                this@AwardActivity,
                LogEvent.EventType.SCREEN_BACK,
                bundleOf("ui_name" to "back_btn")
            )
            finish()
        }
    }

    private fun scrollToTop() {
        // fling(0) stops any fling in progress before the jump; otherwise the fling could keep
        // moving the view after scrollTo.
        binding.scrollView.fling(0)
        binding.scrollView.scrollTo(0, 0)
    }

    private fun playVideo(videoUri: String?) {
        // Extension renderers are turned off, so only the built-in decoders are used.
        val factory = DefaultRenderersFactory(this).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
        val userAgent = Util.getUserAgent(this, "ExampleApp")
        val httpDataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(userAgent)
        val dataSourceFactory = DefaultDataSourceFactory(this, httpDataSourceFactory)
        // Reads come from the cache first and fall back to the network source. New data is written
        // through a sink that splits it into 5242880-byte (5 MiB) fragments. With
        // FLAG_IGNORE_CACHE_ON_ERROR, a cache read error bypasses the cache and reads from
        // upstream. No event listener is given.
        val cacheDataSource = CacheDataSource(
            awardCacheStrategy.getCache(),
            dataSourceFactory.createDataSource(),
            FileDataSource(),
            CacheDataSink(awardCacheStrategy.getCache(), 5242880L),
            CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            null
        )
        player = SimpleExoPlayer.Builder(this, factory).build()
        binding.videoView.player = player
        player?.run {
            addListener(object : Player.Listener {
                // Once playback is ready and meant to run, the thumbnail is hidden 50 ms later,
                // which gives the video a moment to draw its first frame. INVISIBLE keeps the
                // thumbnail's layout space.
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    if (playbackState == Player.STATE_READY && playWhenReady) {
                        if (binding.videoThumbnail.visibility == View.VISIBLE) {
                            binding.videoView.postDelayed({ binding.videoThumbnail.visibility = View.INVISIBLE }, 50)
                        }
                    }
                }
            })
            val mediaItem = MediaItem.fromUri(Uri.parse(videoUri))
            // The factory lambda returns the same cacheDataSource instance every time it is asked.
            val mediaSource = ProgressiveMediaSource.Factory { cacheDataSource }.createMediaSource(mediaItem)
            this.setMediaSource(mediaSource)
            this.prepare()
            this.playWhenReady = true
            // REPEAT_MODE_ALL loops the single item without end.
            this.repeatMode = Player.REPEAT_MODE_ALL
        }
        binding.videoView.visibility = View.VISIBLE
    }

    private fun loadVideoFrame(
        imageView: ImageView,
        videoUri: String?,
        frameTimeMicros: Long,
        onResourceReady: () -> Unit
    ) {
        // DiskCacheStrategy.ALL stores both the source data and the decoded frame, so a reload can
        // skip decoding.
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .frame(frameTimeMicros)

        Glide.with(imageView)
            .load(videoUri)
            .apply(options)
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide handle the failure. onResourceReady never runs on
                // this path, so no player is created.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: GlideDataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide still set the drawable on its target after the
                    // callback has run.
                    onResourceReady.invoke()
                    return false
                }
            })
            .into(binding.videoThumbnail)
    }

    companion object

    /**
     * Writes the same keys the activity's lazy properties read. Null arguments are left out, so
     * the activity sees -1 or null for them and passes null to loadAward.
     */
    class AwardIntentFactory : CreateAwardActivityIntent {
        override fun createIntent(
            context: Context,
            year: Int?,
            awardId: Int?,
            leafAwardId: Int?,
            categoryFullName: String?
        ): Intent {
            return Intent(context, AwardActivity::class.java).apply {
                year?.let { putExtra("year", it) }
                awardId?.let { putExtra("award_id", it) }
                leafAwardId?.let { putExtra("leaf_award_id", it) }
                categoryFullName?.let { putExtra("category_full_name", it) }
            }
        }
    }
}
