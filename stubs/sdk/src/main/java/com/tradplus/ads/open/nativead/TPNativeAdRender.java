// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.open.nativead;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tradplus.ads.base.bean.TPAdInfo;

/**
 * Lays a native ad out in the app's own layout. The stand-in's ads have
 * text only, so the image views stay as the layout has them.
 */
public abstract class TPNativeAdRender {
    private TextView titleView;
    private TextView subTitleView;
    private TextView callToActionView;

    public abstract ViewGroup createAdLayoutView();

    public void setTitleView(TextView view, boolean clickable) {
        titleView = view;
    }

    public void setSubTitleView(TextView view, boolean clickable) {
        subTitleView = view;
    }

    public void setCallToActionView(TextView view, boolean clickable) {
        callToActionView = view;
    }

    public void setIconView(ImageView view, boolean clickable) {
    }

    public void setImageView(ImageView view, boolean clickable) {
    }

    /**
     * Creates the layout and fills the views it registered; the call-to-action view closes the ad.
     */
    ViewGroup renderAd(TPAdInfo adInfo, Runnable onClose) {
        ViewGroup adView = createAdLayoutView();
        titleView.setText("Test ad from " + adInfo.adSourceName);
        subTitleView.setText(adInfo.tpAdUnitId + " / " + adInfo.adSourceId);
        callToActionView.setText("Close");
        callToActionView.setOnClickListener(v -> onClose.run());
        return adView;
    }
}
