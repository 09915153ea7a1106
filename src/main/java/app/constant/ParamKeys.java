/*
 * Names the keys used in message and request payloads; TYPE and CODE hold the same strings as
 * Constants.TYPE and Constants.CODE.
 */
package app.constant;

/**
 * 报文key常量
 */
public class ParamKeys {
    public static final String ID = "id";
    public static final String URL = "url";
    public static final String POST_DATA = "postData";
    public static final String TYPE = "type";
    public static final String TITLE = "title";

    public static final String PHONE="phone";
    public static final String STATE="state";
    public static final String DATA="data";
    public static final String SIGN="sign";
    public static final String CODE="code";
    public static final String MSG="msg";

    /**
     * The key value is all lowercase, "jumptype", unlike the constant's name.
     */
    public static final String JUMP_TYPE = "jumptype";
}
