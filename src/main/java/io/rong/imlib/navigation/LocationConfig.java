/*
 * Plain holder for location-sharing settings with no validation.
 */
package io.rong.imlib.navigation;

/**
 * 位置共享配置
 */
public class LocationConfig {

    /**
     * Defaults: false, a null array and zero for the three counts.
     */
    private boolean configure;

    private int[] conversationTypes;

    private int maxParticipant;

    private int distanceFilter;

    private int refreshInterval;

    public boolean isConfigure() {
        return configure;
    }

    public void setConfigure(boolean configure) {
        this.configure = configure;
    }

    public int[] getConversationTypes() {
        return conversationTypes;
    }

    /**
     * Stores the caller's array itself, and the getter returns that same array, so outside edits
     * change this config.
     */
    public void setConversationTypes(int[] conversationTypes) {
        this.conversationTypes = conversationTypes;
    }

    public int getMaxParticipant() {
        return maxParticipant;
    }

    public void setMaxParticipant(int maxParticipant) {
        this.maxParticipant = maxParticipant;
    }

    public int getDistanceFilter() {
        return distanceFilter;
    }

    public void setDistanceFilter(int distanceFilter) {
        this.distanceFilter = distanceFilter;
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }

    public void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }
}
