// Stand-in for Alibaba Baichuan's AlibcBizParams (not served here): nothing is opened here, so it keeps none of the values the app sets.
package com.alibaba.alibcprotocol.param;

import java.util.Map;

public class AlibcBizParams {

    public void setId(String id) {
    }

    public void setSellerId(String sellerId) {
    }

    public void setShopId(String shopId) {
    }

    public void setExtParams(Map<String, String> extParams) {
    }
}
