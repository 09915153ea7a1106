/*
 * Holds a status, a message and a detail payload with click, short and share links, display texts,
 * reward image and status, a mini program id and path, and int mode and count values.
 */
package com.dorvitro.xf.viewModel;

import java.io.Serializable;

public class TakeoutDetailModel implements Serializable {


    public int status;
    public String msg;
    public TakeoutDetail data;

    /**
     * Static and Serializable like its outer class, so a whole TakeoutDetailModel can pass through
     * Java serialization.
     */
    public static class TakeoutDetail implements Serializable {

        public String clickUrl;
        public String tkl;
        public String sharePoster;
        public String shortUrl;
        public String tip;
        public String top;
        public String guide;
        public String rule;
        public String rewardImg;
        public int rewardStatus;
        public String wxMiniProgramId;
        public String wxMiniProgramPath;
        public int mode;
        public int count;
    }
}
