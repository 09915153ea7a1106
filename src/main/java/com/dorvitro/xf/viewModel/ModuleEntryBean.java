/*
 * Holds one module entry read from a response: ids, a module code and name, and three picture
 * strings, all exposed through getters with no setters.
 */
package com.dorvitro.xf.viewModel;

/**
 * One module entry of a banner or block; jumpType and linkType select where a click goes.
 */
public class ModuleEntryBean {

    private String itemId;
    private int jumpType;
    private int linkType;
    private String mainPictureUrl;
    /**
     * moduleCode is a primitive int, so it reads 0 when the response leaves it out.
     */
    private int moduleCode;
    private String moduleName;
    private String modulePicture;
    /**
     * pictureLink is separate from mainPictureUrl and modulePicture, and each of the three may be
     * null on its own.
     */
    private String pictureLink;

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

    public String getModuleName() {
        return moduleName;
    }

    public String getModulePicture() {
        return modulePicture;
    }

    public String getPictureLink() {
        return pictureLink;
    }
}
