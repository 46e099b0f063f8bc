/*
 * Screen for the SDK's privacy switches. On create it reads the stored EU-traffic, CCPA and COPPA
 * values from TradPlusSdk, mirrors them into two check boxes and writes them back through setCCPA
 * and setCOPPA. Tapping a set-row either opens the SDK's GDPR dialog or reveals a check box and
 * attaches its listener. After that, each toggle immediately stores the new choice and rewrites
 * the box's label. The check box fields are assigned in onCreate and used by the setters, so
 * setCCPA and setCOPPA must not run before them.
 */
package com.tradplus.meditaiton.view;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;

import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.meditaiton.tools.R;

public class GlobalSetting extends AppCompatActivity implements View.OnClickListener {

    private boolean euTraffic;
    /**
     * The stored CCPA and COPPA states arrive as ints; only the value 1 counts as checked, and any
     * other value maps to unchecked.
     */
    private int mCcpaDoNotSell;
    private int coppaAgeRestrictedUser;
    private CheckBox mCheckBoxCCPA;
    private CheckBox mCheckBoxCOPPA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_setting);

        String privacyInfo = "海外隐私规范是否要设置跟发布的 国家地区有关\n"
                + "均要在初始化SDK前设置\n"
                + "以GDPR为例，应用在欧盟地区发布，开发者需要设置GDPR，弹窗让客户选择\n"
                + "具体API使用请参考《海外隐私规范》和Demo";
        bindTextView(R.id.tv_global_info, privacyInfo);
        euTraffic = TradPlusSdk.isEUTraffic(this);
        mCcpaDoNotSell = TradPlusSdk.isCCPADoNotSell(this);
        mCheckBoxCCPA = findViewById(R.id.cb_ccpa);
        // setChecked runs before any change listener is attached, so restoring the state fires no
        // callback; the explicit setCCPA call below sets the label and stores the same value
        // again.
        mCheckBoxCCPA.setChecked(mCcpaDoNotSell == 1);
        setCCPA(mCcpaDoNotSell == 1);

        coppaAgeRestrictedUser = TradPlusSdk.isCOPPAAgeRestrictedUser(this);
        mCheckBoxCOPPA = findViewById(R.id.cb_copa);
        mCheckBoxCOPPA.setChecked(coppaAgeRestrictedUser == 1);
        setCOPPA(coppaAgeRestrictedUser == 1);

        findViewById(R.id.tv_set_gdpr).setOnClickListener(this);
        findViewById(R.id.tv_set_ccpa).setOnClickListener(this);
        findViewById(R.id.tv_set_coppa).setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_set_gdpr) {
            TradPlusSdk.showUploadDataNotifyDialog(this, new TradPlusSdk.TPGDPRAuthListener() {
                        @Override
                        public void onAuthResult(int i) {
                            // The dialog's result code is not used; the text depends only on
                            // euTraffic, which was read once in onCreate.
                            if (euTraffic) {
                                bindTextView(R.id.tv_gdpr, "欧盟地区需在初始化前设置GDPR弹窗。弹窗仅作为展示示列。");
                            } else {
                                bindTextView(R.id.tv_gdpr, "非欧盟地区无需设置。弹窗仅作为展示示列。");
                            }
                        }
                    },
                    null);
            // The GDPR note is made visible right after the dialog is requested, before its
            // callback fills in the text.
            TextView tvGdpr = findViewById(R.id.tv_gdpr);
            tvGdpr.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.tv_set_ccpa) {
            mCheckBoxCCPA.setVisibility(View.VISIBLE);
            // Each tap replaces the previous listener rather than adding one, so repeated taps
            // still give one setCCPA call per toggle.
            mCheckBoxCCPA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    setCCPA(isChecked);
                }
            });
        } else if (viewId == R.id.tv_set_coppa) {
            mCheckBoxCOPPA.setVisibility(View.VISIBLE);
            mCheckBoxCOPPA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    setCOPPA(isChecked);
                }
            });
        }
    }


    private void setCCPA(boolean isChecked) {
        TradPlusSdk.setCCPADoNotSell(GlobalSetting.this, isChecked);
        if (isChecked) {
            mCheckBoxCCPA.setText("ccpa已授权上报。是否是美国加州地区，需要开发者在初始化SDK前进行判断。");
        } else {
            mCheckBoxCCPA.setText("ccpa选择不上报。是否是美国加州地区，需要开发者在初始化SDK前进行判断。");
        }
    }

    private void setCOPPA(boolean isChecked) {
        TradPlusSdk.setCOPPAIsAgeRestrictedUser(GlobalSetting.this, isChecked);
        if (isChecked) {
            mCheckBoxCOPPA.setText("是儿童，应用面向儿童。");
        } else {
            mCheckBoxCOPPA.setText("是成年人，应用面向成人。");
        }
    }

    private void bindTextView(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        textView.setText(text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
