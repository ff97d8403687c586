/*
 * Plain holder for one social media entry, filled through setters; icon, handle link and platform
 * can be read back, while id and type can only be set.
 */
package com.cymeno.fitway.customer.models;

/** One of the gym's social media links. */
public class SocialMediaItem {

    private int id;
    private int type;
    /**
     * Null until setIcon is called, as are handleLink and platform until their setters run.
     */
    private String icon;
    private String handleLink;
    private String platform;

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getHandleLink() {
        return handleLink;
    }

    public void setHandleLink(String handleLink) {
        this.handleLink = handleLink;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
