/*
 * Holds the fields of one jump request from an H5 page. It has getters only, so the values are
 * read but never changed here.
 */
package com.dorvitro.xf.viewModel;

/**
 * A jump request sent by an H5 page as JSON; jumpType and linkType select the target.
 */
public class H5Model {

    private String itemId;
    /**
     * Both selectors are plain ints with no constants defined here; a field the JSON leaves unset
     * reads as 0.
     */
    private int jumpType;
    private int linkType;
    private int moduleCode;
    private String moduleLink;
    private String moduleName;
    private String modulePicture;
    private String pictureLink;
    private String picturePath;
    /**
     * An int here, unlike the String tableId in GoldchangeModel.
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

    public String getPictureLink() {
        return pictureLink;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public int getTableId() {
        return tableId;
    }
}
