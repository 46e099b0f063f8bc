/*
 * A horizontal-row view that inflates layout_uidinfo_item into itself and shows the ad type and ad
 * unit id passed to its constructor in two TextViews.
 */
package com.tradplus.meditaiton.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.tradplus.meditaiton.tools.R;

public class UIDinfoView extends LinearLayout {
    private Context context;

    public UIDinfoView(Context context, String adtype, String adUnitId) {
        super(context);
        init(context, adtype, adUnitId);
    }

    public void init(Context context, String adtype, String adUnitId) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_uidinfo_item, this);
        // 初始化组件
        initView(adtype, adUnitId);
    }

    private void initView(String adtype, String adUnitId) {
        bindTextView(R.id.tv_adtype, adtype);
        bindTextView(R.id.tv_adUnitId, adUnitId);
    }

    /**
     * findViewById searches this view's children, so this only finds the TextViews after init has
     * inflated the layout.
     */
    private void bindTextView(@IdRes int id, CharSequence charSequence) {
        TextView text = findViewById(id);
        text.setText(charSequence);
    }

}
