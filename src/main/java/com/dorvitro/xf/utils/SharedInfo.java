/*
 * Reads and writes values in one SharedPreferences file through SPUtil, with a SoftHashMap in
 * front as a read cache. Reads check the cache first and store any non-null result from the
 * preferences; saves and removals update both the cache and the file. getInstance builds a new
 * object each time, so each instance has its own cache, and the file name must be set through init
 * before instances are created.
 */
package com.dorvitro.xf.utils;

import android.content.SharedPreferences;
import android.text.TextUtils;

@SuppressWarnings("unused")
public class SharedInfo {

    /**
     * Created lazily by getMoMap; code that reads moMap directly relies on an earlier getMoMap
     * call in the same method.
     */
    private SoftHashMap<String, Object> moMap;
    private SharedPreferences sp;
    public static   String privateQuest = "isFirst";

    private static String fileName="XIAOEQIANDAI";// 默认文件名

    public static SharedInfo getInstance() {

        return new SharedInfo();
    }

    public SharedInfo() {
        sp = SPUtil.getSp(ContextHolder.getContext(), fileName);
    }

    private String getKey(Class<?> clasz) {
        return clasz.getName();
    }

    private SoftHashMap<String, Object> getMoMap() {

        if (moMap == null) {

            moMap = new SoftHashMap<>();
        }

        return moMap;
    }
    // 更改文件名，需在创建实例前设置
    public static void init(String fileNam) {
        fileName=fileNam;
    }

    /**
     * Denied permissions are kept as one string of names, each followed by a comma; a name is
     * skipped when it already appears anywhere in that string.
     */
    public void addDeniedPermis(String[] permis) {

        if (permis == null || permis.length <= 0) {

            return;
        }
        StringBuilder sb = new StringBuilder(getDeniedPermis());
        for (String per : permis) {

            if (!sb.toString().contains(per)) {

                sb.append(per);
                sb.append(",");
            }
        }
        saveValue("sy_PermissionHelper", sb.toString());
    }

    public String getDeniedPermis() {

        return (String) getValue("sy_PermissionHelper", "");
    }

    public <T> T getEntity(Class<T> clazz) {

        if (clazz == null) {

            return null;
        }
        String key = getKey(clazz);
        // This getMoMap call also creates the map, which the direct moMap accesses below depend
        // on. Entities are keyed by class name, and only non-null results are cached.
        if (getMoMap().containsKey(key)) {

            return (T) moMap.get(key);
        }
        Object t = SPUtil.getEntity(sp, clazz, null);
        if (t != null) {

            moMap.put(key, t);
        }
        return (T) t;
    }

    public long getLong(String key, long def) {

        return sp.getLong(key, def);
    }

    public Object getValue(String key, Object def) {

        if (getMoMap().containsKey(key)) {

            return moMap.get(key);
        }

        Object obj = SPUtil.getValue(sp, key, def);
        if (obj != null) {

            moMap.put(key, obj);
        }
        return obj;
    }

    /**
     * True only once false has been stored under "isFirst"; with nothing stored, the default true
     * makes this return false.
     */
    public boolean isAgreePrivate() {

        return !(boolean) getValue(privateQuest, true);
    }

    /**
     * putLong and getLong go to the preferences directly, skipping the cache; commit writes
     * synchronously.
     */
    public void putLong(String key, long value) {

        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public void remove(Class<?> cls) {

        if (cls == null) {

            return;
        }
        String key = getKey(cls);
        getMoMap().remove(key);
        SPUtil.remove(sp, key);
    }

    public void remove(String key) {

        if (TextUtils.isEmpty(key)) {

            return;
        }
        getMoMap().remove(key);
        SPUtil.remove(sp, key);
    }

    /**
     * Each name is removed by plain text replacement of every occurrence, then the result is saved
     * back.
     */
    public void removeDeniedPermis(String[] permis) {

        if (permis == null || permis.length <= 0) {

            return;
        }

        String deniedPermis = getDeniedPermis();
        for (String p : permis) {

            if (deniedPermis.contains(p)) {

                deniedPermis = deniedPermis.replace(p, "");
            }
        }
        saveValue("sy_PermissionHelper", deniedPermis);
    }

    public void saveEntity(Object t) {

        if (t == null) {

            return;
        }
        getMoMap().put(getKey(t.getClass()), t);
        SPUtil.saveEntity(sp, t);
    }

    /**
     * Writes the cache first, then the file, so a following getValue on this instance returns
     * value without reading the preferences.
     */
    public void saveValue(String key, Object value) {

        getMoMap().put(key, value);
        SPUtil.saveValue(sp, key, value);
    }
}
