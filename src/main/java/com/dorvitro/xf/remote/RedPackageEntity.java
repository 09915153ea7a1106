/*
 * Wraps the red packet list reply: a status and message at the top level, with the packets as
 * ListEntity items in data.list. Readers go through getData() and then getList(), and either one
 * is null when the reply leaves it out.
 */
package com.dorvitro.xf.remote;

import java.util.List;

/**
 * Reply of the red packet list.
 */
public class RedPackageEntity {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Holds the red packets.
     */
    public static class DataBean {

        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }
    }
}
