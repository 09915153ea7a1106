package com.dorvitro.xf.viewModel

/**
 * 广告图片 bean
 */

class AnsImageAdBean {
    /**
     * Defaults form the request for the details placement, with platform type 2.
     */
    var appType : Int =2  //	int	平台类型

    var language : String ="zh-CN,zh"  // string	语言

    var placeType : String="DETAILS"  //	string	位置类型 DETAILS 详情

}
