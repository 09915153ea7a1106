/*
 * Through @SerializedName, Gson maps the JSON keys status, msg and data onto these fields, which
 * keeps those mappings fixed even if the Java fields are renamed. The payload is a list of id and
 * name String pairs.
 */
package com.dorvitro.xf.viewModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JdTypeModel implements Serializable {

    @SerializedName("status")
    public int status;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public DataDTO data;

    public static class DataDTO {
        public List<ListDTO> list;

        public static class ListDTO {

            public String id;
            public String name;
        }
    }
}
