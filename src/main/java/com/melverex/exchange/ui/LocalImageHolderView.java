/*
 * Banner page holder that shows the image of one BannerEntity with Glide. On tap it hands the
 * entry's deep link and link URL to LinkUtil and records the click with the Sensors analytics
 * helper.
 */
package com.melverex.exchange.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.melverex.exchange.entity.BannerEntity;
import com.melverex.exchange.utils.LinkUtil;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;

public class LocalImageHolderView extends Holder<BannerEntity> {
    private ImageView imageView;
    /**
     * The activity is held weakly so that a holder kept by the banner does not stop the activity
     * from being collected.
     */
    private WeakReference<Activity> weakReference;

    public LocalImageHolderView(Activity activity, View itemView) {
        super(itemView);
        this.weakReference = new WeakReference<>(activity);
    }

    @Override
    protected void initView(View itemView) {
        imageView = (ImageView) itemView;
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void updateUI(BannerEntity data) {
        try {
            // If the activity has already been collected, the image is left unchanged and no click
            // listener is set.
            if (weakReference.get() == null) {
                return;
            }
            Glide.with(weakReference.get()).load(data.getPhotoUrl(weakReference.get())).into(imageView);
            imageView.setOnClickListener(v -> {
                // The activity is read again at click time, so it may be null by then even though
                // it existed when the listener was set.
                LinkUtil.handleLinkClick(weakReference.get(), data.getDeepLink(), data.getLinkUrl(weakReference.get()), null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
