/*
 * QR code image fields: url and width default to empty strings.
 */
package com.dorvitro.xf.viewModel

class DyShareCodeBean {
    /**
     * url :
     * width :
     * height :
     */
    var url: String? = ""
    var width: String? = ""
    var height: String? = "0"
}
