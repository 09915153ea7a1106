/*
 * Mutable holder for a status/msg/data response whose payload pairs an int time value with one
 * FloatingBean. The FloatingBean groups a module's name, code and link, several picture paths and
 * links, integer type codes, an item id, a sort value and a table id. All members are plain
 * getters and setters that store and return values without checks, so the callers that read each
 * code fix its meaning.
 */
package com.dorvitro.xf.viewModel;

public class startPageModel {

    /**
     * Null until setData is called, and the nested floating entry can also be null, so both levels
     * need checks before use.
     */
    private DataBean data;
    private String msg;
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        private FloatingBean floating;
        /**
         * Primitive, so it reads 0 when never set; no unit conversion happens here.
         */
        private int time;

        public FloatingBean getFloating() {
            return floating;
        }

        public int getTime() {
            return time;
        }

        public void setFloating(FloatingBean floating) {
            this.floating = floating;
        }

        public void setTime(int time) {
            this.time = time;
        }

        /**
         * Static nested, so instances can be built without a DataBean.
         */
        public static class FloatingBean {

            /**
             * The item id is a String while the table id is an int, so the two identifiers are not
             * interchangeable without conversion.
             */
            private String itemId;
            /**
             * jumpType, linkType, moduleCode and picType are raw ints with no constants or range
             * checks here; unset ones read 0.
             */
            private int jumpType;
            private int linkType;
            private String mainPictureUrl;
            private int moduleCode;
            private String moduleLink;
            private String moduleName;
            /**
             * The picture fields mainPictureUrl, modulePicture, picturePath and pictureLink are
             * stored independently; nothing here chooses between them or checks that any is set.
             */
            private String modulePicture;
            private int picType;
            private String pictureLink;
            private String picturePath;
            private int sort;
            /**
             * Unset ints read 0, so a table id of 0 cannot be told apart from a missing one here.
             */
            private int tableId;

            public String getItemId() {
                return itemId;
            }

            public int getJumpType() {
                return jumpType;
            }

            public int getLinkType() {
                return linkType;
            }

            public String getMainPictureUrl() {
                return mainPictureUrl;
            }

            public int getModuleCode() {
                return moduleCode;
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

            public int getPicType() {
                return picType;
            }

            public String getPictureLink() {
                return pictureLink;
            }

            public String getPicturePath() {
                return picturePath;
            }

            public int getSort() {
                return sort;
            }

            public int getTableId() {
                return tableId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public void setMainPictureUrl(String mainPictureUrl) {
                this.mainPictureUrl = mainPictureUrl;
            }

            public void setModuleCode(int moduleCode) {
                this.moduleCode = moduleCode;
            }

            public void setModuleLink(String moduleLink) {
                this.moduleLink = moduleLink;
            }

            public void setModuleName(String moduleName) {
                this.moduleName = moduleName;
            }

            public void setModulePicture(String modulePicture) {
                this.modulePicture = modulePicture;
            }

            public void setPicType(int picType) {
                this.picType = picType;
            }

            public void setPictureLink(String pictureLink) {
                this.pictureLink = pictureLink;
            }

            public void setPicturePath(String picturePath) {
                this.picturePath = picturePath;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setTableId(int tableId) {
                this.tableId = tableId;
            }
        }
    }
}
