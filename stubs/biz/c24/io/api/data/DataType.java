// Stand-in for the runtime library's DataType, which no registry serves.
package biz.c24.io.api.data;

public class DataType {

    private final String name;

    protected DataType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** A fresh, empty object of this type. */
    public Object createObject() {
        return new DataObject(name);
    }
}
