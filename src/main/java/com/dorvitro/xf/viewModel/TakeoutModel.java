/*
 * Holds a status, a message and a list of takeaway types, each a name and an image String. Both
 * nested classes are non-static inner classes.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class TakeoutModel {


    public int status;
    public String msg;
    public Takeout data;

    public class Takeout {

        public List<Takeaway> takeaway;
    }

    public class Takeaway {
        public String typeName;
        public String typeImg;
    }
}
