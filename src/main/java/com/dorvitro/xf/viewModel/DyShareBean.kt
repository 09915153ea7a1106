/*
 * Share payload parsed by Gson; each field accepts either a camelCase key or a snake_case
 * alternate.
 */
package com.dorvitro.xf.viewModel

import com.google.gson.annotations.SerializedName

/**
 * 分享公式数据
 */
class DyShareBean {
    @SerializedName(value = "qrCode", alternate = ["qr_code"])
    var qrCode: DyShareCodeBean? = null

    @SerializedName(value = "dyPassword", alternate = ["dy_password"])
    var dyPassword: String? = null

    @SerializedName(value = "dyDeeplink", alternate = ["dy_deeplink"])
    var dyDeeplink: String? = null


}
