/*
 * Nests the icon-grid types three levels deep. Only the innermost class has fields, an icon and a
 * name; the two outer classes have none.
 */
package com.dorvitro.xf.viewModel;

/**
 * The home icon grid.
 */
public class KingKongModel {

    /**
     * The grid block.
     */
    public static class DataBean {

        /**
         * The grid.
         */
        public static class KingKongEyeBean {

            /**
             * One grid icon.
             */
            public static class ModuleChildrenListBean {

                /**
                 * Both values are Strings and stay null when unset.
                 */
                private String moduleIcon;
                private String moduleName;

                public String getModuleIcon() {
                    return moduleIcon;
                }

                public String getModuleName() {
                    return moduleName;
                }
            }
        }
    }
}
