/*
 * Counts clicks in pairs: subclasses get onNoDoubleClick with count 1 on the first click and 2 on
 * the next, after which the counter returns to 0.
 */
package com.tradplus.meditaiton.task;

import android.view.View;

public abstract class NoDoubleClickListener implements View.OnClickListener{

    private int onClicked = 0;

    @Override
    public void onClick(View v) {
        // Alternates between reporting a first click (1) and a second click (2)
        if(onClicked == 0){
            onClicked = 1;
            onNoDoubleClick(v, onClicked);
        }else if(onClicked == 1){
            onClicked = 2;
            onNoDoubleClick(v, onClicked);
            onClicked = 0;
        }
    }

    public abstract void onNoDoubleClick(View v, int count);
}
