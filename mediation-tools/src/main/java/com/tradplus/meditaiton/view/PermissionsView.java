/*
 * Single-line row that inflates layout_permissions into itself and writes the given permission
 * string into its package_permissions text view; PermissionsSetting adds one of these per listed
 * permission.
 */
package com.tradplus.meditaiton.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.tradplus.meditaiton.tools.R;

public class PermissionsView extends LinearLayout {

    private Context context;

    public PermissionsView(Context contexts, String permissions) {
        super(contexts);
        initView(contexts ,permissions);
    }

    public void initView(Context mContext, String permissions) {
        context = mContext;
        // Inflation must come before initTextView, whose findViewById looks up the inflated text
        // view.
        LayoutInflater.from(context).inflate(R.layout.layout_permissions, this);
        initTextView(permissions);
    }

    private void initTextView(String permissions) {
        bindTextView(R.id.package_permissions, permissions);
    }

    private void bindTextView(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        textView.setText(text);
    }

}
