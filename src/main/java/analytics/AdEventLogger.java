/*
 * Builds an ad analytics event as a JSON object and hands it to EventLogger. Five public wrappers
 * each fix the event name and drop the call when the context is null. logEvent then starts from
 * the ad's client dimension, adds view, event, ad, position and session fields, reads the user
 * index through a Hilt entry point, and sends only when the purchase index is positive.
 */
package analytics;

import dagger.hilt.android.EntryPointAccessors;

import android.content.Context;

import di.UserEntryPoint;

import logging.Logger;

import kr.co.dralero.valrazo.presentation.log.EventLogger;
import kr.co.dralero.valrazo.presentation.log.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 광고 이벤트 로깅을 담당합니다. (click, impression, video_play, video_pause, video_stop)
 */
public final class AdEventLogger {

    public static final AdEventLogger INSTANCE = new AdEventLogger();

    public final void logImpression(Context context, AdLogInfo ad, String viewId) {
        if (context != null) INSTANCE.logEvent(context, ad, "impression", viewId);
    }

    public final void logClick(Context context, AdLogInfo ad, String viewId) {
        if (context != null) INSTANCE.logEvent(context, ad, "click", viewId);
    }

    public final void logVideoPlay(Context context, AdLogInfo ad, String viewId) {
        if (context != null) INSTANCE.logEvent(context, ad, "video_play", viewId);
    }

    public final void logVideoPause(Context context, AdLogInfo ad, String viewId) {
        if (context != null) INSTANCE.logEvent(context, ad, "video_pause", viewId);
    }

    public final void logVideoStop(Context context, AdLogInfo ad, String viewId) {
        if (context != null) INSTANCE.logEvent(context, ad, "video_stop", viewId);
    }

    /**
     * Only the wrappers check the context, so direct callers must pass a non-null one. A null ad
     * returns before any lookup.
     */
    public final void logEvent(Context context, AdLogInfo ad, String event, String viewId) {
        if (ad == null) return;

        UserEntryPoint prefs = EntryPointAccessors.fromApplication(context, UserEntryPoint.class);
        String userIndex = prefs.getUserIndex();

        // Starting from the ad's own dimensions means the keys written below overwrite any of the
        // same name, while other keys pass through unchanged.
        JSONObject clientDimension;
        if (ad.getClientDimension() == null) {
            clientDimension = new JSONObject();
        } else {
            clientDimension = new JSONObject(ad.getClientDimension());
        }

        try {
            clientDimension.put("view_id", viewId);
            clientDimension.put("event", event);
            clientDimension.put("ad_purchase_index", ad.getAdPurchaseIndex());
            clientDimension.put("name", ad.getName());

            // org.json drops a key that is put with a null value, so the empty string keeps
            // sub_name in every event.
            if (ad.getSubName() == null) {
                clientDimension.put("sub_name", "");
            } else {
                clientDimension.put("sub_name", ad.getSubName());
            }

            clientDimension.put("position", ad.getPosition());
            clientDimension.put("session_id", SessionManager.Companion.getInstance(context).getSessionId());

            // An ad with a purchase index of 0 or below is built but never sent. For example,
            // index 0 skips the send and the JSON is discarded.
            if (ad.getAdPurchaseIndex() > 0) {
                EventLogger.getInstance(context).sendAdEvent(clientDimension, userIndex);
            }
        } catch (JSONException e) {
            Logger.logError.e(e);
        }
    }
}
