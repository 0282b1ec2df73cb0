/*
 * Root object of the input, holding Customer children added by name.
 */
package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.data.DataObject;

public class CustomersFile extends DataObject {

    public CustomersFile() {
        super("CustomersFile");
    }
}
