/*
 * Collects playback figures from ExoPlayer analytics events. Playing, state, surface and volume
 * events each record the time since startRealtimeMs and the current playback position. Load starts
 * record the track resolution, and the ended state sets isEnded. startRealtimeMs has to be set
 * before events arrive, or elapsedMs holds the raw realtime clock value.
 */
package player.metrics

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData

class PlaybackMetrics : AnalyticsListener {
    var videoResolution: String? = null
        private set
    var isMuted: Boolean = false
        private set
    var isEnabled: Boolean = true
    var isEnded: Boolean = false

    var playbackSpeed: Float = 0.0f
    var volume: Float = 0.0f
    var isSeeking: Boolean = false

    var startRealtimeMs: Long = 0L
    var elapsedMs: Long = 0L
        private set
    var playbackPositionMs: Long = 0L
        private set

    var startTimeMs: Long = 0L
    var endTimeMs: Long = 0L

    /**
     * Milliseconds divided by 1000: elapsedMs 2500 gives 2.5.
     */
    val elapsedSeconds: Float
        get() = elapsedMs / 1000f
    /**
     * No handler here sets startTimeMs or endTimeMs, so this stays 0 until callers assign both.
     */
    val durationSeconds: Float
        get() = (endTimeMs - startTimeMs) / 1000f
    val positionSeconds: Float
        get() = playbackPositionMs / 1000f


    override fun onIsPlayingChanged(
        eventTime: AnalyticsListener.EventTime,
        isPlaying: Boolean
    ) {
        this.elapsedMs = eventTime.realtimeMs - this.startRealtimeMs
        this.playbackPositionMs = eventTime.currentPlaybackPositionMs
    }


    override fun onLoadStarted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        // A null trackFormat gives "nullxnull"; a 1920 by 1080 format gives "1920x1080". Each load
        // start overwrites the previous value.
        videoResolution = "${mediaLoadData.trackFormat?.width}x${mediaLoadData.trackFormat?.height}"
    }

    override fun onPlayerStateChanged(
        eventTime: AnalyticsListener.EventTime,
        playWhenReady: Boolean,
        playbackState: Int
    ) {
        this.elapsedMs = eventTime.realtimeMs - this.startRealtimeMs
        this.playbackPositionMs = eventTime.currentPlaybackPositionMs

        // No handler here resets isEnded to false.
        if (playbackState == Player.STATE_ENDED) {
            isEnded = true
        }
    }

    override fun onSurfaceSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        width: Int,
        height: Int
    ) {
        this.elapsedMs = eventTime.realtimeMs - this.startRealtimeMs
        this.playbackPositionMs = eventTime.currentPlaybackPositionMs
    }

    override fun onVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Float) {
        this.elapsedMs = eventTime.realtimeMs - this.startRealtimeMs
        this.playbackPositionMs = eventTime.currentPlaybackPositionMs
        // Only an exact 0 counts as muted; any other value, however small, unmutes.
        isMuted = volume == 0F
    }

}
