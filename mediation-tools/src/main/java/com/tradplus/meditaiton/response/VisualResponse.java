/*
 * Serializable holder for a visual-test result: an integer test-mode flag and a list of ad units,
 * each carrying a name, an ad unit uuid, an ad type string and a ConfigResponse configuration.
 * Fields stay 0 or null until their setters run.
 */
package com.tradplus.meditaiton.response;

import com.tradplus.ads.base.network.response.ConfigResponse;

import java.io.Serializable;
import java.util.List;

public class VisualResponse implements Serializable {

    private int is_test_mode;
    private List<AdUnit> adunit_list;

    public List<AdUnit> getAdunit_list() {
        return adunit_list;
    }

    public void setAdunit_list(List<AdUnit> adunit_list) {
        this.adunit_list = adunit_list;
    }

    public int getIs_test_mode() {
        return is_test_mode;
    }

    public void setIs_test_mode(int is_test_mode) {
        this.is_test_mode = is_test_mode;
    }

    /**
     * Java serialization of an AdUnit also writes adconf, so ConfigResponse must be serializable
     * or writing a VisualResponse with a non-null adconf fails.
     */
    public static class AdUnit implements Serializable {

        private String name;
        private String aduuid;
        private String adtype;
        private ConfigResponse adconf;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAduuid() {
            return aduuid;
        }

        public void setAduuid(String aduuid) {
            this.aduuid = aduuid;
        }

        public String getAdtype() {
            return adtype;
        }

        public void setAdtype(String adtype) {
            this.adtype = adtype;
        }

        public ConfigResponse getAdconf() {
            return adconf;
        }

        public void setAdconf(ConfigResponse adconf) {
            this.adconf = adconf;
        }

    }
}
