package com.tradplus.meditaiton.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tradplus.meditaiton.tools.R;

/**
 * Panel of the user's settings: one row opens the privacy screen, the other the permissions
 * screen.
 */
public class UserSettingView extends LinearLayout implements View.OnClickListener {

    private Context context;

    public UserSettingView(Context context) {
        super(context);
        initView(context);
    }

    public void initView(Context mContext) {
        context = mContext;
        // Inflates into this view, so findViewById below searches the inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_user_setting, this);
        findViewById(R.id.tv_privacy_setting).setOnClickListener(this);
        findViewById(R.id.tv_permissions_setting).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_privacy_setting) {
            context.startActivity(new Intent(context, GlobalSetting.class));
        } else if (viewId == R.id.tv_permissions_setting) {
            context.startActivity(new Intent(context, PermissionsSetting.class));
        }
    }
}
