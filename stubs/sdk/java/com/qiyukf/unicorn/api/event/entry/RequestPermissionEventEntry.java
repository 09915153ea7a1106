// Stand-in for Qiyu customer service's RequestPermissionEventEntry (not served here).
package com.qiyukf.unicorn.api.event.entry;

import java.util.List;

public class RequestPermissionEventEntry {
    private List<String> permissionList;

    public List<String> getPermissionList() {
        return permissionList;
    }
}
