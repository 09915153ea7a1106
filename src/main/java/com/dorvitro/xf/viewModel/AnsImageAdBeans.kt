package com.dorvitro.xf.viewModel

/**
 * 广告图片 bean
 */

class AnsImageAdBeans {
    /**
     * Numeric fields default to 0 when absent from the response.
     */
    var appType : Int=0  //	int	平台类型

    var id : Long=0

    var img : String?=null

    var link : String?=null

    var name : String?=null

    var placeType : String?=null  // string	位置类型

    var status : Int=0

}
