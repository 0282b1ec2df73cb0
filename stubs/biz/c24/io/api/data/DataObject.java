// Stand-in for the runtime library's data objects, which no registry serves.
package biz.c24.io.api.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** An object of a data type, holding its child elements and @attributes by name. */
public class DataObject {

    private final String name;
    private final java.util.Map<String, List<Object>> values = new LinkedHashMap<>();

    public DataObject(String name) {
        this.name = name;
    }

    public void add(String name, Object value) {
        values.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
    }

    public List<Object> get(String name) {
        return values.getOrDefault(name, List.of());
    }

    @Override
    public String toString() {
        return name + values;
    }
}
