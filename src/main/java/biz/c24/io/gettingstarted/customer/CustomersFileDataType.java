/*
 * Singleton data type named CustomersFile. Its createObject returns a new CustomersFile rather
 * than a plain DataObject.
 */
package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.data.DataType;

public class CustomersFileDataType extends DataType {

    private static final CustomersFileDataType instance = new CustomersFileDataType();

    private CustomersFileDataType() {
        super("CustomersFile");
    }

    public static CustomersFileDataType getInstance() {
        return instance;
    }

    @Override
    public Object createObject() {
        return new CustomersFile();
    }
}
