package com.tradplus.meditaiton.utils;

/**
 * Holds the tools' own state. ToolsActivity writes the test-mode flag and NetworkInfoView reads it
 * when a network row is tapped.
 */
public class ToolsDataManager {
    private static ToolsDataManager instance;
    private boolean checkTestMode = false;

    /**
     * Created lazily on first call.
     */
    public static ToolsDataManager getInstance() {
        if (instance == null) {
            instance = new ToolsDataManager();
        }
        return instance;
    }

    public boolean isCheckTestMode() {
        return checkTestMode;
    }

    public void setCheckTestMode(boolean checkTestMode) {
        this.checkTestMode = checkTestMode;
    }
}
