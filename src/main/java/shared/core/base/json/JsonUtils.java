/*
 * One shared Gson serves every call, since Gson may be shared between threads. The Type overload
 * accepts generic types such as lists, which a Class can't express; BaseRequest uses it.
 */
package shared.core.base.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON to objects through one Gson, in the beans' own field names.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
