/*
 * Holds a status, a message and a payload with link text, a URL and a list of modules, each with
 * an icon, link, name, table id and int linkType.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class JdModuleModel {


    public Data data;
    public String msg;
    public int status;

    public class Data {

        public String jdLinkText;
        public List<JdModule> list;
        public String url;

    }

    /**
     * Like Data, this is a non-static inner class, so outside code needs an enclosing
     * JdModuleModel to create one with new.
     */
    public class JdModule {
        public String moduleIcon;
        public String moduleLink;
        public String moduleName ;
        public String tableId;
        public int linkType;
    }
}
