package app.common.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.MobileAds;

/**
 * Helpers that the screens share: starting the ads service and opening a profile.
 */
public class AppHelper {

    public static void initializeAds(Context context, String appId) {
        MobileAds.initialize(context, appId);
    }

    /**
     * The profile in its own app when something handles appUri, else the web page at webUrl.
     */
    public static Intent getProfileIntent(Context context, String appUri, String webUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUri));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            return intent;
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
    }
}
