/*
 * Produces device identifiers. The ANDROID_ID is turned into a name-based UUID and cached in a
 * static field by loadAndroidId. The advertising ID is fetched off the main thread by an AsyncTask
 * and delivered through AdIdCallback. getSafeAndroidId rejects one fixed ANDROID_ID value by
 * returning null.
 */
package device;

import android.content.Context;
import android.os.AsyncTask;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import logging.Logger;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public abstract class DeviceIdentifier {
    /**
     * Null until loadAndroidId runs. It stays null when the id is rejected or the system returns
     * none.
     */
    public static String androidId;

    public static void loadAndroidId(Context context) {
        androidId = getSafeAndroidId(context);
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getSafeAndroidId(Context context) {
        String androidId = getAndroidId(context);
        // This single value is logged and mapped to null instead of being converted.
        if ("9774d56d682e549c".equals(androidId)) {
            Logger.d(new Exception("ANDROID_ID_BUG_9774d56d682e549c"));
            return null;
        } else {
            return toUuid(androidId);
        }
    }

    public static String toUuid(String uniqueId) {
        String uuid = null;
        if (uniqueId != null) {
            try {
                // nameUUIDFromBytes builds an MD5-based version 3 UUID, so the same ANDROID_ID
                // always yields the same string.
                uuid = UUID.nameUUIDFromBytes(uniqueId.getBytes("utf8")).toString();
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }
        return uuid;
    }

    public static void fetchAdvertisingId(final Context context, final AdIdCallback callback) {
        new AsyncTask<Void, Void, AdvertisingIdClient.Info>() {

            @Override
            protected AdvertisingIdClient.Info doInBackground(Void... voids) {
                AdvertisingIdClient.Info adInfo = null;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                } catch (Exception e) {
                    Logger.d(e);
                }
                return adInfo;
            }

            @Override
            protected void onPostExecute(AdvertisingIdClient.Info info) {
                // onPostExecute runs on the main thread. A null result is reported as a null id
                // with limit tracking true, so a failed lookup looks the same as limited tracking.
                if (info == null) {
                    callback.onResult(null, true);
                } else {
                    callback.onResult(info.getId(), info.isLimitAdTrackingEnabled());
                }
            }
        }.execute();
    }

    public interface AdIdCallback {
        void onResult(String adId, boolean isLimitTrackingEnabled);
    }

}
