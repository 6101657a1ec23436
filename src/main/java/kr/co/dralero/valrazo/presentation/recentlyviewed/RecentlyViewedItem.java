package kr.co.dralero.valrazo.presentation.recentlyviewed;

import android.os.Bundle;

import ea.s_2;

public interface RecentlyViewedItem {

    public static abstract class RecentlyViewedItemBundles {
        public static Bundle toBundle(RecentlyViewedItem recentlyViewedItem) {
            // getSource() goes under the key "promotion_name" and getType() under "item_type" as
            // its string; renaming a getter leaves these keys unchanged.
            return w1.d_2.b(s_2.a("item_type", recentlyViewedItem.getType().getValue()), s_2.a("item_id", recentlyViewedItem.getItemId()), s_2.a("index", recentlyViewedItem.getIndex()), s_2.a("input_value", recentlyViewedItem.getInputValue()), s_2.a("request_id", recentlyViewedItem.getRequestId()), s_2.a("promotion_name", recentlyViewedItem.getSource()));
        }
    }

    RecentlyViewedItemType getType();

    int getInputValue();

    int getIndex();

    int getItemId();

    String getRequestId();

    String getSource();
}
