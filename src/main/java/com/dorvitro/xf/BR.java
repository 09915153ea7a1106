package com.dorvitro.xf;

/**
 * Data-binding variable ids. The values are the ones the in-tree DataBinderMapperImpl.InnerBrLookup
 * table gives for each name; the generated *BindingImpl classes compare setVariable ids against
 * these same int literals.
 */
public class BR {
    /**
     * _all (id 0) stands for every variable at once in data-binding change notifications.
     */
    public static final int _all = 0;
    public static final int click = 1;
    public static final int ctrl = 2;
    public static final int item = 3;
    public static final int viewCtrl = 4;
    public static final int vm = 5;
    public static final int webCtrl = 6;
}
