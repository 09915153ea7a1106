/*
 * Handles permission-request events from UnicornEventBase by turning Android permission names into
 * Chinese labels and deciding whether a tips dialog comes first. onDenyEvent stores the label
 * string of a denied request in PermissionStateStore under a fixed key. onEvent then reads that
 * text back: if it already contains the current label string, the request goes straight on.
 * Otherwise PermissionTipsDialog explains the request, and the callback fires only when the dialog
 * reports "".
 */
package com.dorvitro.xf.utils

import android.content.Context
import android.text.TextUtils
import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry
import com.dorvitro.xf.dialog.PermissionTipsDialog
import com.dorvitro.xf.viewModel.PermissionRequestEntity
import core.kit.base.helper.PermissionStateStore

class DemoRequestPermissionEvent constructor(mApplicationContext: Context) : UnicornEventBase<RequestPermissionEventEntry> {
    private val mApplicationContext: Context = mApplicationContext
    /**
     * Maps permission names to display labels. transToPermissionStr drops any name that isn't in
     * this map.
     */
    private val h5MessageHandlerMap: MutableMap<String, String>;

    init {
        h5MessageHandlerMap = HashMap()
        h5MessageHandlerMap["android.permission.RECORD_AUDIO"] = "麦克风"
        h5MessageHandlerMap["android.permission.CAMERA"] = "相机"
        h5MessageHandlerMap["android.permission.READ_EXTERNAL_STORAGE"] = "存储读取"
        h5MessageHandlerMap["android.permission.WRITE_EXTERNAL_STORAGE"] = "存储写入"
        h5MessageHandlerMap["android.permission.READ_MEDIA_AUDIO"] = "多媒体音频文件"
        h5MessageHandlerMap["android.permission.READ_MEDIA_IMAGES"] = "多媒体图片文件"
        h5MessageHandlerMap["android.permission.READ_MEDIA_VIDEO"] = "多媒体视频文件"
        h5MessageHandlerMap["android.permission.POST_NOTIFICATIONS"] = "通知栏权限"
    }

    private fun transToPermissionStr(permissionList: kotlin.collections.List<String>?): String {
        if (permissionList == null || permissionList.size == 0) {
            return ""
        }
        // A set, so a repeated permission adds its label once. Labels are joined with "、" in the
        // set's iteration order, so CAMERA and RECORD_AUDIO give 相机、麦克风 or the reverse.
        val strSet: MutableSet<String> = HashSet()
        for (permission in permissionList) {
            if (!TextUtils.isEmpty(h5MessageHandlerMap[permission])) {
                strSet.add(h5MessageHandlerMap[permission] ?: "")
            }
        }
        if (strSet.isEmpty()) {
            return ""
        }
        val str = StringBuilder()
        for (s in strSet) {
            str.append(s).append("、")
        }
        if (str.isNotEmpty()) {
            // Drops the single trailing separator left by the loop.
            str.deleteCharAt(str.length - 1)
        }
        return str.toString()
    }

    override fun onDenyEvent(context: Context, requestPermissionEventEntry: RequestPermissionEventEntry): Boolean {
        // Stores the labels plus a trailing comma under the key that onEvent reads.
        PermissionStateStore.save(context, "sy_PermissionHelper_ke_fu", "${(transToPermissionStr(requestPermissionEventEntry.permissionList))},")
        return true
    }

    override fun onEvent(requestPermissionEventEntry: RequestPermissionEventEntry, context: Context, callback: EventCallback<RequestPermissionEventEntry>) {
        val permissionListStr = transToPermissionStr(requestPermissionEventEntry.permissionList)
        val listPermission = arrayListOf<PermissionRequestEntity>()
        val permission = PermissionRequestEntity()
        val savePermission = PermissionStateStore.get(context, "sy_PermissionHelper_ke_fu", "")
        // If no permission is in the map, the label string is empty, and an empty string is
        // contained in any saved text, so the request proceeds without a dialog.
        if (!savePermission.contains(permissionListStr)) {
            permission.tips = "为了保证功能的正常运行，我们需要获取${(permissionListStr)}相应的权限。"
            permission.title = "访问${(permissionListStr)}权限"
            listPermission.add(permission)
            PermissionTipsDialog(context).setContent(listPermission).setResultListener {
                // Any non-empty result leaves the callback uncalled.
                if (it == "") {
                    callback.onProcessEventSuccess(requestPermissionEventEntry)
                }
            }.show()
        } else {
            callback.onProcessEventSuccess(requestPermissionEventEntry)
        }
    }
}
