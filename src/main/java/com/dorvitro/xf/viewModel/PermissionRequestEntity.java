/*
 * Holds a title, a tip text and a permission string, created through one factory that sets all
 * three at once.
 */
package com.dorvitro.xf.viewModel;

/**
 * One permission the app asks for, with the title and explanation shown in the tips dialog.
 */
public class PermissionRequestEntity {

    private String title;
    private String tips;
    private String permission;

    /**
     * Assigns the fields directly because no constructor takes them. permission has no setter, so
     * this factory is the only place it is set.
     */
    public static PermissionRequestEntity creatPermissionItem(String title, String tips,
            String permission) {
        PermissionRequestEntity entity = new PermissionRequestEntity();
        entity.title = title;
        entity.tips = tips;
        entity.permission = permission;
        return entity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getPermission() {
        return permission;
    }
}
