// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.base.util;

/**
 * Whether the tools are open and whether this is a test device.
 */
public class TestDeviceUtil {
    private static final TestDeviceUtil INSTANCE = new TestDeviceUtil();
    private boolean tools;
    private boolean testDevice;

    public static TestDeviceUtil getInstance() {
        return INSTANCE;
    }

    public void setTools(boolean tools) {
        this.tools = tools;
    }

    public boolean isTools() {
        return tools;
    }

    public void setTestDevice(boolean testDevice) {
        this.testDevice = testDevice;
    }

    public boolean isTestDevice() {
        return testDevice;
    }
}
