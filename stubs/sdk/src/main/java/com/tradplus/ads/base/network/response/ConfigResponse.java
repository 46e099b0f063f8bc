// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.base.network.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One ad unit's config, with its waterfall and bidding sources.
 */
public class ConfigResponse implements Serializable {
    private String adType;
    private int secType;
    private ArrayList<WaterfallBean> waterfall;
    private ArrayList<WaterfallBean> biddingwaterfall;
    private ArrayList<WaterfallBean> c2sbiddingwaterfall;

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public int getSecType() {
        return secType;
    }

    public void setSecType(int secType) {
        this.secType = secType;
    }

    public ArrayList<WaterfallBean> getWaterfall() {
        return waterfall;
    }

    public void setWaterfall(ArrayList<WaterfallBean> waterfall) {
        this.waterfall = waterfall;
    }

    public ArrayList<WaterfallBean> getBiddingwaterfall() {
        return biddingwaterfall;
    }

    public void setBiddingwaterfall(ArrayList<WaterfallBean> biddingwaterfall) {
        this.biddingwaterfall = biddingwaterfall;
    }

    public ArrayList<WaterfallBean> getC2sbiddingwaterfall() {
        return c2sbiddingwaterfall;
    }

    public void setC2sbiddingwaterfall(ArrayList<WaterfallBean> c2sbiddingwaterfall) {
        this.c2sbiddingwaterfall = c2sbiddingwaterfall;
    }

    /**
     * One ad source: a network's placement in the waterfall or in bidding (sort type 9).
     */
    public static class WaterfallBean implements Serializable {
        private String id;
        private String name;
        private String adsource_placement_id;
        private int new_sort_type;
        private ConfigBean configBean;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAdsource_placement_id() {
            return adsource_placement_id;
        }

        public void setAdsource_placement_id(String adsource_placement_id) {
            this.adsource_placement_id = adsource_placement_id;
        }

        public int getNew_sort_type() {
            return new_sort_type;
        }

        public void setNew_sort_type(int new_sort_type) {
            this.new_sort_type = new_sort_type;
        }

        public ConfigBean getConfigBean() {
            return configBean;
        }

        public void setConfigBean(ConfigBean configBean) {
            this.configBean = configBean;
        }

        public static class ConfigBean implements Serializable {
            private String placementId;

            public String getPlacementId() {
                return placementId;
            }

            public void setPlacementId(String placementId) {
                this.placementId = placementId;
            }
        }
    }
}
