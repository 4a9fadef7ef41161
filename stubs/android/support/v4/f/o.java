package android.support.v4.f;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the support library's map under its shrunk name, which no registry serves: hands
 * the three calls that com.afollestad.materialdialogs.b.e makes on to a JDK map.
 */
public class o {
    private final Map<Object, Object> map = new HashMap<>();

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    public Object get(Object key) {
        return map.get(key);
    }
}
