package com.dorvitro.xf.viewModel

import java.util.ArrayList

/**
 * 获取广告 响应
 */
class AnsImageAdResponse {
    /// <summary>
    /// 标识   0失败 "011000" 成功
    /// </summary>
    var code: String = "0"

    /// <summary>
    /// 提示消息
    /// </summary>
    var msg: String? = null

    /// <summary>
    /// 数据
    /// </summary>
    var data: ArrayList<AnsImageAdBeans>? = null

    /**
     * Only the exact code "011000" counts as success; the default "0" reads as failure.
     */
    val isSuccess: Boolean
        get() = "011000" == code
}
