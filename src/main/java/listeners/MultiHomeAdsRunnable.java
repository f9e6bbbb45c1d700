/*
 * Shows the footer banner on the home screen. It makes the shared static footer image visible and
 * loads the image from the saved FOOTER_URL preference, with full disk caching and no animation.
 * When both a text ad and a FOOTER_RED link are stored, it hands them to the activity's
 * showTextAd. Any exception goes to ErrorLog instead of escaping run.
 */
package listeners;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.belnebex.baazigarCGL.activities.MultiHomeActivity;
import com.belnebex.baazigarCGL.utility.ErrorLog;

public final class MultiHomeAdsRunnable implements Runnable {
    public final MultiHomeActivity activity;

    public MultiHomeAdsRunnable(MultiHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            MultiHomeActivity.footerImage.setVisibility(View.VISIBLE);
            Glide.with(activity.getApplicationContext()).load(activity.prefs.getString("FOOTER_URL", "")).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(MultiHomeActivity.footerImage);
            if (!TextUtils.isEmpty(activity.prefs.getString("TEXT_ADs","")) && !TextUtils.isEmpty(activity.prefs.getString("FOOTER_RED",""))) {
                Log.e(" TEXT_ADs ", TextUtils.isEmpty(activity.prefs.getString("TEXT_ADs","")) + "");
                activity.showTextAd(activity.prefs.getString("TEXT_ADs",""), activity.prefs.getString("FOOTER_RED",""));
            }
        } catch (Exception ex) {
            ErrorLog.log(ex, new StringBuilder(""), " Exception ");
        }
    }
}
