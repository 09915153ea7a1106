/*
 * Two-method callback that reports a permission outcome as success or failure.
 */
package com.meiqia.meiqiasdk.callback

interface PermissionListener {
    /**
     * 权限通过回调
     */
    fun onSuccess()

    /**
     * 权限拒绝回调
     */
    fun onFail()
}
