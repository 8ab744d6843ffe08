// Stand-in for the B4A runtime's JSON parser and generator (org.json), written from its callers in this app.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    /** The top-level array: objects become java.util.Maps, arrays java.util.Lists, JSON null null. */
    public List NextArray() throws JSONException {
        List l = new List();
        l.setObject(toList(new JSONArray(new JSONTokener(text))));
        return l;
    }

    /** The top-level object, with its values converted as in NextArray. */
    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject(toMap(new JSONObject(new JSONTokener(text))));
        return m;
    }

    private static Object convert(Object value) throws JSONException {
        if (value instanceof JSONObject)
            return toMap((JSONObject) value);
        if (value instanceof JSONArray)
            return toList((JSONArray) value);
        return value == JSONObject.NULL ? null : value;
    }

    private static java.util.Map<Object, Object> toMap(JSONObject o) throws JSONException {
        java.util.Map<Object, Object> m = new LinkedHashMap<>();
        for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
            String key = keys.next();
            m.put(key, convert(o.get(key)));
        }
        return m;
    }

    private static java.util.List<Object> toList(JSONArray a) throws JSONException {
        java.util.List<Object> l = new ArrayList<>();
        for (int i = 0; i < a.length(); i++)
            l.add(convert(a.get(i)));
        return l;
    }

    public static class JSONGenerator {
        private JSONObject root;

        /** The map's values may be maps, lists, arrays, wrappers of them, text, numbers and booleans. */
        public void Initialize(Map map) throws JSONException {
            root = (JSONObject) toJson(map);
        }

        public String ToPrettyString(int indent) throws JSONException {
            return root.toString(indent);
        }

        private static Object toJson(Object value) throws JSONException {
            if (value instanceof AbsObjectWrapper)
                value = ((AbsObjectWrapper<?>) value).getObject();
            if (value instanceof java.util.Map) {
                JSONObject o = new JSONObject();
                for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) value).entrySet())
                    o.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                return o;
            }
            if (value instanceof Object[])
                value = java.util.Arrays.asList((Object[]) value);
            if (value instanceof java.util.Collection) {
                JSONArray a = new JSONArray();
                for (Object item : (java.util.Collection<?>) value)
                    a.put(toJson(item));
                return a;
            }
            return value == null ? JSONObject.NULL : value;
        }
    }
}
