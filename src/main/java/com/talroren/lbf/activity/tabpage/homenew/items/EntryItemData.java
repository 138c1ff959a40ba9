/*
 * A value object for an information card. A Builder collects strings and the host fragment through
 * chained with calls, and build() copies them into private fields that only getters expose, with
 * no setters afterwards. InfoCardAdapter reads these fields to fill the card and to decide whether
 * the more area is clickable and where a click leads.
 */
package com.talroren.lbf.activity.tabpage.homenew.items;

import com.talroren.lbf.fragment.base.BaseFragment;

public class EntryItemData {

    private String title;
    private String subtitle;
    private String iconUrl;
    private String subItems;
    private String actionKey;
    private String eventFrom;
    private String eventValue;
    private BaseFragment hostFragment;

    /**
     * Copies each builder reference at construction, so later changes to the Builder do not affect
     * an instance that is already built.
     */
    public EntryItemData(Builder builder) {
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.iconUrl = builder.iconUrl;
        this.subItems = builder.subItems;
        String extra = builder.extra;
        this.eventFrom = builder.eventFrom;
        this.eventValue = builder.eventValue;
        this.hostFragment = builder.fragment;
        this.actionKey= builder.actionKey;
    }

    public String getSubItems() {
        return subItems;
    }

    public String getActionKey() {
        return actionKey;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * InfoCardAdapter calls this for the context and for the statistics class name, so it must be
     * non-null whenever the more area can be clicked.
     */
    public BaseFragment getFragment() {
        return hostFragment;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getEventFrom() {
        return eventFrom;
    }

    public String getEventValue() {
        return eventValue;
    }

    /**
     * The public fields can be assigned directly as well as through the with methods, but
     * actionKey is private and only withActionKey sets it. Any field left unset stays null.
     */
    public static class Builder {

        public String title;
        public String subtitle;
        public String iconUrl;
        public String subItems;
        public String extra;
        public String eventFrom;
        public String eventValue;
        public BaseFragment fragment;
        private String actionKey;

        public Builder withActionKey(String actionKey) {
            this.actionKey = actionKey;
            return this;
        }

        public Builder withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder withExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder withIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withEventFrom(String event) {
            this.eventFrom = event;
            return this;
        }

        public Builder withEventValue(String value) {
            this.eventValue = value;
            return this;
        }

        public Builder withSubItems(String subItems) {
            this.subItems = subItems;
            return this;
        }

        public Builder withFragment(BaseFragment hostFragment) {
            this.fragment = hostFragment;
            return this;
        }

        /**
         * Each call builds a new EntryItemData from the builder's current values, so one builder
         * can yield several instances.
         */
        public EntryItemData build() {
            return new EntryItemData(this);
        }
    }

}
