/*
 * Holds a three-level tree: a status and message, then a list of DataBeanX groups. Each group has
 * a mainName and a list of DataBean subgroups. Each subgroup has a nextName and a list of InfoBean
 * leaves, and each leaf carries a sonName and an image URL string.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class SuperSearchModel {

    private int status;
    private String msg;
    /**
     * Every field has a getter and none has a setter, so unset lists stay null rather than empty.
     */
    private List<DataBeanX> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX {

        private String mainName;
        private List<DataBean> data;

        public String getMainName() {
            return mainName;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String nextName;
            private List<InfoBean> info;

            public String getNextName() {
                return nextName;
            }

            public List<InfoBean> getInfo() {
                return info;
            }

            public static class InfoBean {

                private String sonName;
                private String imgurl;

                public String getSonName() {
                    return sonName;
                }

                public String getImgurl() {
                    return imgurl;
                }
            }
        }
    }
}
