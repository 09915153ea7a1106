/*
 * Wrapper whose data field holds the parsed share payload.
 */
package com.dorvitro.xf.viewModel

class DyShareChainDataBean {
    var data: DyShareBean? = null
}
