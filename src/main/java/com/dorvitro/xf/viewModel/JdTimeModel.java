/*
 * Holds a status, a message and a list of entries, each pairing a String field h with a timestamp
 * String. Both nested classes are static.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class JdTimeModel {


    public int status;
    public String msg;
    public JdBean data;

    public static class JdBean {
        public List<JdTime> list;
    }

    public static class JdTime {

        public String h;
        public String timestamp;
    }
}
