/*
 * Root object of the output, a DataObject named ContactDetailsFile.
 */
package biz.c24.io.gettingstarted.contact;

import biz.c24.io.api.data.DataObject;

public class ContactDetailsFile extends DataObject {

    public ContactDetailsFile() {
        super("ContactDetailsFile");
    }
}
