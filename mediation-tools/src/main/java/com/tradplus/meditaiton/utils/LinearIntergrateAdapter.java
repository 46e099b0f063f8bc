/*
 * Feeds a RecyclerView with one row per IntergrateBean and passes row taps on to a listener as the
 * row's index. Each row shows the network name and either its two version codes or a found/missing
 * pair of labels. The bean list is held by reference, so getItemCount follows its current size,
 * and the owner must notify the adapter after changing the list.
 */
package com.tradplus.meditaiton.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tradplus.meditaiton.tools.R;

import java.util.List;

public class LinearIntergrateAdapter extends RecyclerView.Adapter<LinearIntergrateAdapter.LinearViewHolder> {
    private Context context;
    private OnItemClickListener listener;
    private List<IntegrateUtils.IntergrateBean> mIntergrateBean;

    public interface OnItemClickListener {
        void onClick(int i);
    }

    /**
     * Neither argument is copied or null-checked. A null list fails in getItemCount, and a null
     * listener fails on the first tap.
     */
    public LinearIntergrateAdapter(Context context, List<IntegrateUtils.IntergrateBean> intergrateBean, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mIntergrateBean = intergrateBean;
        this.listener = onItemClickListener;
    }


    @NonNull
    @Override
    public LinearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LinearViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_network, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LinearViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        IntegrateUtils.IntergrateBean intergrate = mIntergrateBean.get(position);
        boolean hasNW = intergrate.isHasNW();
        boolean hasTP = intergrate.isHasTP();
        String nwName = intergrate.getNwName();
        String adapterCode = intergrate.getAdapterCode();
        String networkCode = intergrate.getNetworkCode();
        holder.networkName.setText(nwName);
        // A recycled row still holds the texts and colours of the row it showed before, so every
        // label starts again from its layout value.
        holder.tv_sdk.setText(R.string.sdk);
        holder.tv_sdk.setTextColor(holder.labelColors);
        holder.tv_adapter.setText(R.string.adapter);
        holder.tv_adapter.setTextColor(holder.labelColors);
        holder.tv_network_version.setText("");
        holder.tv_adapter_version.setText("");

        // The two flags give four cases. Both true shows networkCode and adapterCode. Only hasNW
        // shows SDK Found and a red Missing Adapter, and only hasTP shows Adapter Found and a red
        // Missing SDK. Both false falls through and keeps the layout labels and empty versions set
        // by the reset above. For example, hasNW=true and hasTP=false gives the red adapter label
        // and no version numbers.
        if (hasNW && hasTP) {
            holder.tv_network_version.setText(networkCode);
            holder.tv_adapter_version.setText(adapterCode);
        } else if (hasNW) {
            // only found SDK, no adapter
            holder.tv_sdk.setText("SDK Found");
            holder.tv_adapter.setText("Missing Adapter");
            holder.tv_adapter.setTextColor(Color.RED);
        } else if (hasTP) {
            // only found adapter, no SDK
            holder.tv_adapter.setText("Adapter Found");
            holder.tv_sdk.setText("Missing SDK");
            holder.tv_sdk.setTextColor(Color.RED);
        }
        // A new click listener is set on every bind and replaces the one left from the row's
        // earlier item. It reports the position captured at this bind, not a later one if items
        // move without a rebind.
        holder.ll_network_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mIntergrateBean.size();
    }

    static class LinearViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_adapter;
        private TextView tv_adapter_version;
        private TextView tv_network_version;
        private TextView tv_sdk;
        private TextView networkName;
        private LinearLayout ll_network_info;
        private ColorStateList labelColors;

        public LinearViewHolder(@NonNull View itemView) {
            super(itemView);
            networkName = itemView.findViewById(R.id.network);
            tv_sdk = itemView.findViewById(R.id.tv_sdk);
            tv_network_version = itemView.findViewById(R.id.tv_network_version);
            tv_adapter = itemView.findViewById(R.id.tv_adapter);
            tv_adapter_version = itemView.findViewById(R.id.tv_adapter_version);
            ll_network_info = itemView.findViewById(R.id.ll_network_info);
            // Read once, before any bind changes the colour, so it keeps the layout's colours for
            // tv_sdk; the bind step also applies them to tv_adapter.
            labelColors = tv_sdk.getTextColors();
        }
    }
}
