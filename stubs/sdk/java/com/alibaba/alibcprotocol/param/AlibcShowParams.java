// Stand-in for Alibaba Baichuan's AlibcShowParams (not served here): nothing is opened here, so it keeps none of the values the app sets.
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {

    public void setOpenType(OpenType openType) {
    }

    public void setBackUrl(String backUrl) {
    }

    public void setClientType(String clientType) {
    }

    public void setDegradeType(AlibcDegradeType degradeType) {
    }
}
