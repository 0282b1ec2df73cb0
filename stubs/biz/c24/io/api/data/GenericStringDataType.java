// Stand-in for the runtime library's string data type, which no registry serves.
package biz.c24.io.api.data;

public class GenericStringDataType extends DataType {

    private static final GenericStringDataType instance = new GenericStringDataType();

    private GenericStringDataType() {
        super("string");
    }

    public static GenericStringDataType getInstance() {
        return instance;
    }
}
