package com.dorvitro.xf.remote;

/**
 * One search history entry; the history is stored as a JSON list of these.
 */
public class OauthTokenMo {

    /**
     * The search term. setText lets new entries be built before the list is stored.
     */
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
