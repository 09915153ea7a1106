package com.dorvitro.xf.viewModel

/**
 * 抖宣传
 */

class DyDataBean {
    /**
     * itemId : 695146329562
     * jumpType : 5
     * modelType : good
     * searchType : 5
     */

    var itemId: String? = null
    /**
     * jumpType defaults to 0 and searchType to 5 when the fields are missing.
     */
    var jumpType = 0
    var modelType: String? = null
    var searchType = 5
}
