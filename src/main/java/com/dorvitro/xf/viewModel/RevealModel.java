/*
 * Holds a response with one data block: a module type, a lose time and a progress bar as long
 * values, three awards and three matching statuses for copy, buy and invite, and a nested
 * kingKongEye. The kingKongEye holds a list of module children, each with an item id, jump and
 * link types, a module code, an icon, a link, a name and a picture. Nothing here links the awards
 * to their statuses, so callers read each one as delivered.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class RevealModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String moduleType;
        private long loseTime;
        private long progressBar;
        /**
         * copyAward is text while buyAward and inviteAward are doubles, so the three cannot be
         * summed without first parsing copyAward.
         */
        private String copyAward;
        private double buyAward;
        private double inviteAward;
        /**
         * Each status is a plain int that reads 0 when the response leaves it out.
         */
        private int copyStatus;
        private int buyStatus;
        private int inviteStatus;
        /**
         * kingKongEye and its children list may each be null, so reach the children only after
         * checking both.
         */
        private KingKongEyeBean kingKongEye;

        public String getModuleType() {
            return moduleType;
        }

        public long getLoseTime() {
            return loseTime;
        }

        public long getProgressBar() {
            return progressBar;
        }

        public String getCopyAward() {
            return copyAward;
        }

        public double getBuyAward() {
            return buyAward;
        }

        public double getInviteAward() {
            return inviteAward;
        }

        public int getCopyStatus() {
            return copyStatus;
        }

        public int getBuyStatus() {
            return buyStatus;
        }

        public int getInviteStatus() {
            return inviteStatus;
        }

        public KingKongEyeBean getKingKongEye() {
            return kingKongEye;
        }

        public static class KingKongEyeBean {

            private List<ModuleChildrenListBean> moduleChildrenList;

            public List<ModuleChildrenListBean> getModuleChildrenList() {
                return moduleChildrenList;
            }

            /**
             * This class shares several field names with ModuleEntryBean but is a separate type,
             * with moduleIcon and moduleLink in place of that class's picture URL and link.
             */
            public static class ModuleChildrenListBean {

                private String itemId;
                private int jumpType;
                private int linkType;
                private int moduleCode;
                private String moduleIcon;
                private String moduleLink;
                private String moduleName;
                private String modulePicture;

                public String getItemId() {
                    return itemId;
                }

                public int getJumpType() {
                    return jumpType;
                }

                public int getLinkType() {
                    return linkType;
                }

                public int getModuleCode() {
                    return moduleCode;
                }

                public String getModuleIcon() {
                    return moduleIcon;
                }

                public String getModuleLink() {
                    return moduleLink;
                }

                public String getModuleName() {
                    return moduleName;
                }

                public String getModulePicture() {
                    return modulePicture;
                }
            }
        }
    }
}
