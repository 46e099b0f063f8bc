/*
 * Adapts a list of waterfall beans for a RecyclerView. The constructor stores the context, the
 * list and the click listener. Each holder finds its three views once when it is created. Each
 * bind then writes the row's name and placement id and sets a click listener on the row container.
 * getItemCount reads the size of the same list.
 */
package com.tradplus.meditaiton.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tradplus.ads.base.network.response.ConfigResponse;
import com.tradplus.meditaiton.tools.R;

import java.util.List;

/**
 * Lists waterfall entries by network name and placement id. A click reports the entry's index in
 * the list.
 */
public class LinearViewAdAdapter extends RecyclerView.Adapter<LinearViewAdAdapter.LinearViewHolder> {
    private Context context;
    private OnItemClickListener listener;
    /**
     * The list is held by reference, not copied, so changes made by the caller show up only after
     * the adapter is notified.
     */
    private List<ConfigResponse.WaterfallBean> waterfallBeans;

    public interface OnItemClickListener {
        void onClick(int i);
    }

    /**
     * No argument is checked here; the context is used later to inflate every row.
     */
    public LinearViewAdAdapter(Context context, List<ConfigResponse.WaterfallBean> waterfallBean, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.waterfallBeans = waterfallBean;
        this.listener = onItemClickListener;
    }

    @NonNull
    @Override
    public LinearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // the layout params.
        return new LinearViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_ad_info_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LinearViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.network_name.setText(waterfallBeans.get(position).getName());
        // Every bean needs a non-null config bean, otherwise binding that row throws
        // NullPointerException.
        holder.tv_network_id.setText(waterfallBeans.get(position).getConfigBean().getPlacementId());
        // Each bind replaces the previous listener, so a recycled row reports the position it was
        // last bound to.
        holder.ll_network_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index captured at bind time; the listener must be non-null.
                listener.onClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of throwing.
        return waterfallBeans != null ? waterfallBeans.size() : 0;
    }

    static class LinearViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_network_ad;
        private TextView network_name;
        private TextView tv_network_id;

        /**
         * The views are looked up once per holder and reused across later binds.
         */
        public LinearViewHolder(@NonNull View itemView) {
            super(itemView);
            network_name = itemView.findViewById(R.id.network_name);
            tv_network_id = itemView.findViewById(R.id.tv_network_id);
            ll_network_ad = itemView.findViewById(R.id.ll_network_ad);
        }
    }
}
