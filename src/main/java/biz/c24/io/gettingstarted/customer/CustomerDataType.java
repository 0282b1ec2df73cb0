/*
 * Singleton data type named Customer. It inherits createObject, so its objects are plain
 * DataObjects of that name.
 */
package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.data.DataType;

public class CustomerDataType extends DataType {

    private static final CustomerDataType instance = new CustomerDataType();

    private CustomerDataType() {
        super("Customer");
    }

    public static CustomerDataType getInstance() {
        return instance;
    }
}
