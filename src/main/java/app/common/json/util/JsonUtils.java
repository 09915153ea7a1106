package app.common.json.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON to object through Gson.
 */
public class JsonUtils {
    /**
     * Gson is thread-safe, so one shared instance serves every call.
     */
    private static final Gson GSON = new Gson();

    /**
     * The object read from json, or null when json is empty or not valid for clazz, so callers
     * take their own "no data" branch.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            // Malformed text throws JsonSyntaxException, which is a JsonParseException, so it also
            // ends here as null.
            return null;
        }
    }
}
