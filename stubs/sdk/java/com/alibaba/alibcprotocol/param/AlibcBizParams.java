// Stand-in for Alibaba Baichuan's AlibcBizParams (not served here): holds the values the app sets.
package com.alibaba.alibcprotocol.param;

import java.util.Map;

public class AlibcBizParams {
    private String id;
    private String sellerId;
    private String shopId;
    private Map<String, String> extParams;

    public void setId(String id) {
        this.id = id;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setExtParams(Map<String, String> extParams) {
        this.extParams = extParams;
    }
}
