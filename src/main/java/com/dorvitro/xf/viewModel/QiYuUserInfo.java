package com.dorvitro.xf.viewModel;

/**
 * One entry of the Qiyu customer-service user data list, serialised to JSON as key/value/label.
 */
public class QiYuUserInfo {

    private String key;
    private String value;
    private String label;

    /**
     * Leaves label null. With no getters, the fields are reached only through serialisation.
     */
    public QiYuUserInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public QiYuUserInfo(String key, String value, String label) {
        this.key = key;
        this.value = value;
        this.label = label;
    }
}
