/*
 * Top-level share response holding a status, a message and a nested wrapper.
 */
package com.dorvitro.xf.viewModel

/**
 * 分享公式数据
 */
class DyShareDataBean {
    var status = 0
    var msg: String? = null
    var data: DyShareChainDataBean? = null

}
