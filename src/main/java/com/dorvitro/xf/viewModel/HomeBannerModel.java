/*
 * Groups three lists of home entries under data: advertising banners, free modules and Taobao
 * activities. Each entry class is an empty subclass of ModuleEntryBean, so all three share its
 * fields and differ only by type.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * The home banner blocks.
 */
public class HomeBannerModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Three lists of entries.
     */
    public static class DataBean {

        /**
         * Any of the three lists can be null when unset; check each one on its own.
         */
        private List<BannerAdvertisingBean> bannerAdvertising;
        private List<FreeModuleBean> freeModule;
        private List<TaoBaoActivityBean> taoBaoActivity;

        public List<BannerAdvertisingBean> getBannerAdvertising() {
            return bannerAdvertising;
        }

        public List<FreeModuleBean> getFreeModule() {
            return freeModule;
        }

        public List<TaoBaoActivityBean> getTaoBaoActivity() {
            return taoBaoActivity;
        }

        /**
         * One advertising banner entry.
         */
        public static class BannerAdvertisingBean extends ModuleEntryBean {
        }

        /**
         * One free module entry.
         */
        public static class FreeModuleBean extends ModuleEntryBean {
        }

        /**
         * One Taobao activity entry.
         */
        public static class TaoBaoActivityBean extends ModuleEntryBean {
        }
    }
}
