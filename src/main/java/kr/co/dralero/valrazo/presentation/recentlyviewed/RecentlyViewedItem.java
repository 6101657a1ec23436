/*
 * Describes a recently viewed entry and converts it into an Android Bundle through the nested
 * helper, which pairs each getter with a fixed string key.
 */
package kr.co.dralero.valrazo.presentation.recentlyviewed;

import android.os.Bundle;

import kotlin.TuplesKt;

public interface RecentlyViewedItem {

    public static abstract class RecentlyViewedItemBundles {
        public static Bundle toBundle(RecentlyViewedItem recentlyViewedItem) {
            // The type goes in as its lowercase string value, and getSource is stored under
            // promotion_name, so any reader must look up these exact keys.
            return androidx.core.os.BundleKt.bundleOf(TuplesKt.to("item_type", recentlyViewedItem.getType().getValue()), TuplesKt.to("item_id", recentlyViewedItem.getItemId()), TuplesKt.to("index", recentlyViewedItem.getIndex()), TuplesKt.to("input_value", recentlyViewedItem.getInputValue()), TuplesKt.to("request_id", recentlyViewedItem.getRequestId()), TuplesKt.to("promotion_name", recentlyViewedItem.getSource()));
        }
    }

    RecentlyViewedItemType getType();

    int getInputValue();

    int getIndex();

    int getItemId();

    String getRequestId();

    String getSource();
}
