/*
 * Feeds a RecyclerView with one row per ad unit and passes row taps to a listener as the row
 * index. Each row shows the unit's id and a type label worked out from the unit's ConfigResponse.
 * The list is held by reference, so getItemCount follows its current size.
 */
package com.tradplus.meditaiton.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tradplus.ads.base.network.response.ConfigResponse;
import com.tradplus.meditaiton.response.VisualResponse;
import com.tradplus.meditaiton.tools.R;

import java.util.ArrayList;

public class LinearViewAdapter extends RecyclerView.Adapter<LinearViewAdapter.LinearViewHolder> {
    private Context context;
    private OnItemClickListener listener;
    private ArrayList<VisualResponse.AdUnit> mData;

    public interface OnItemClickListener {
        void onClick(int i);
    }

    public LinearViewAdapter(Context context, ArrayList<VisualResponse.AdUnit> data, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mData = data;
        this.listener = onItemClickListener;
    }

    @NonNull
    @Override
    public LinearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LinearViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_uidinfo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LinearViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvAdType.setText(getAdType(mData.get(position)));
        holder.tvAdUnitId.setText(mData.get(position).getAduuid());
        // This listener is replaced on each bind. It reports the position as of this bind and
        // calls the listener without a null check.
        holder.ll_adview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(position);
            }
        });
    }


    /**
     * Returns an empty string when the unit has no config. Otherwise secType decides: 2, 3 and 4
     * map to the three native labels, and any other value above 1 gives an empty string. A secType
     * of 1 or less falls back to the config's own ad type, except that interstitial-video is shown
     * as rewarded-video.
     */
    private String getAdType(VisualResponse.AdUnit unit) {
        String str_adtype = "";
        ConfigResponse config = unit.getAdconf();
        if (config == null) {
            return str_adtype;
        }

        int secType = config.getSecType();
        // For example, secType 3 gives native-draw, and secType 0 with ad type interstitial-video
        // gives rewarded-video. secType 5 matches no case and returns the empty string.
        if (secType > 1) {
            switch (secType) {
                case 2:
                    str_adtype = "native-banner";
                    break;
                case 3:
                    str_adtype = "native-draw";
                    break;
                case 4:
                    str_adtype = "native-splash";
                    break;
            }
        } else {
            String type = config.getAdType();
            // TextUtils.equals accepts null on either side, so a null ad type reaches the else
            // branch and is returned as null.
            if (TextUtils.equals("interstitial-video", type)) {
                str_adtype = "rewarded-video";
            } else {
                str_adtype = config.getAdType();
            }
        }
        return str_adtype;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class LinearViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAdType;
        private TextView tvAdUnitId;
        private LinearLayout ll_adview;

        public LinearViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAdType = itemView.findViewById(R.id.tv_adtype);
            tvAdUnitId = itemView.findViewById(R.id.tv_adUnitId);
            ll_adview = itemView.findViewById(R.id.ll_adview);
        }
    }
}
