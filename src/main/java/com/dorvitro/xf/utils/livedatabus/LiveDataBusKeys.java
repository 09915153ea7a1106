/*
 * Collects the String keys used by the live data bus code as constants. Interface fields are
 * implicitly public, static and final, so any class can read them without implementing the
 * interface. Because they are compile-time constants, their values are inlined into the classes
 * that use them, and changing a value means recompiling all of those classes.
 */
package com.dorvitro.xf.utils.livedatabus;

public interface LiveDataBusKeys {

    /**
     * Here, and in EXCHANGETELEPHONE and ALIHOTSUCCESS, the stored text differs from the
     * constant's name, so searching for the name's spelling will not find the value.
     */
    String SHARE_KEY ="share_key";

    String DETAIL_TO_COLLECTION_DELETE = "DETAIL_TO_COLLECTION_DELETE";

    String RECEIVER_MESSAGE="RECEIVER_MESSAGE";

    String IS_DIS_COLLECTION = "IS_DIS_COLLECTION";

    String COMMO_DETAIL_FLAG ="COMMO_DETAIL_FLAG";
    String INTO_COLLECTION ="INTO_COLLECTION";
    String INTO_HISTORY ="INTO_HISTORY";

    String LOGIN_SUCCESS = "LOGIN_SUCCESS";

    String SEARCH_TAB="SEARCH_TAB";

    String FINISH_PAGE="FINISH_PAGE";

    String SEARCH_TAB1="SEARCH_TAB1";

    String SEARCH_TAB2="SEARCH_TAB2";

    String SEARCH_TAB3="SEARCH_TAB3";

    String ORDER_TAB="ORDER_TAB";

    String REDTASK_TIME="REDTASK_TIME";

    String TODAY_DATA_REFRESH="TODAY_DATA_REFRESH";

    String INDEX_DATA_REFRESH2="INDEX_DATA_REFRESH2";

    String INDEX_DATA_REFRESH="INDEX_DATA_REFRESH";

    String AUTHORIZATION_CANCLE="AUTHORIZATION_CANCLE";

    String AUTHORIZATION_ADVERT="AUTHORIZATION_ADVERT";

    String INDEX_AUTHORIZATION="INDEX_AUTHORIZATION";

    String INDEX_DIALOG="INDEX_DIALOG";

    String INDEX_DIA="INDEX_DIA";

    String EXCHANGETELEPHONE="ExchangeTelephone";

    String ALIHOTSUCCESS="ALI_HOT_SUCCESS";

    String SCROLL_TO_TOP="SCROLL_TO_TOP";
    String SCROLL_TO_GONE="SCROLL_TO_GONE";
    String FILE_DOWN = "FILE_DOWN";
    String FREE_REFRESH = "FREE_REFRESH";
}
