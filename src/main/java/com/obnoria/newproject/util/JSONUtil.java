/*
 * Converts between Java objects and JSON text with Gson, creating a new Gson instance per call.
 * The treeMap methods serialize an arbitrary object back to JSON and reparse it into cls, which
 * turns generic structures such as parsed maps into typed beans.
 */
package com.obnoria.newproject.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JSONUtil {

    //根据json实体类转换成json字符串
    public static <T> String objectToJson(T jsonBean) {
        Gson gson = new Gson();
        String json = gson.toJson(jsonBean);
        return json;
    }

    //根据json字符串转化为实体类
    public static <T> T jsonToObject(String json, Class<T> cls) {
        T entity = null;
        Gson gson = new Gson();
        entity = gson.fromJson(json, cls);
        return entity;
    }

    //根据json字符串转化为实体类列表
    public static <T> List<T> stringToList(String json, Class<T> cls) {
        Gson gson = new Gson();
        List<T> list = new ArrayList<T>();
        JsonParser parser = new JsonParser();
        // Each array element is converted with cls separately, so the element type reaches Gson
        // despite erasure; a top-level value that is not an array throws IllegalStateException.
        JsonArray array = parser.parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            list.add(gson.fromJson(elem, cls));
        }
        return list;
    }

//    json obj --->list
public static <T> List<T> treeMapToList(Object treeMap, Class<T> cls) {
    String jsonData = new Gson().toJson(treeMap);
    return stringToList(jsonData, cls);
}

    //json obj ---> 实体类
    public static <T> T treeMapToObject(Object treeMap, Class<T> cls) {
        String jsonData = new Gson().toJson(treeMap);
        return jsonToObject(jsonData, cls);
    }

}
