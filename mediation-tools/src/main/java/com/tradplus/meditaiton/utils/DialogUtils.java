/*
 * Builds and shows a blocking progress spinner.
 */
package com.tradplus.meditaiton.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogUtils {

    /**
     * Shows at once and cannot be cancelled by the user, so the caller must dismiss the returned
     * dialog.
     */
    public static ProgressDialog showDialog(Context context) {
        ProgressDialog mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage("Loading...");
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        return mProgressDialog;
    }
}
