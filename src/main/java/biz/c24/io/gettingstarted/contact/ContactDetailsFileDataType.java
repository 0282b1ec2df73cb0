/*
 * Singleton data types for the contact output. The file type's createObject returns a new
 * ContactDetailsFile, while the nested ContactDetails type inherits the base createObject, which
 * gives a plain DataObject named ContactDetails.
 */
package biz.c24.io.gettingstarted.contact;

import biz.c24.io.api.data.DataType;

public class ContactDetailsFileDataType extends DataType {

    /**
     * The instance is created eagerly, and the private constructor makes getInstance the only way
     * to obtain it.
     */
    private static final ContactDetailsFileDataType instance = new ContactDetailsFileDataType();

    private ContactDetailsFileDataType() {
        super("ContactDetailsFile");
    }

    public static ContactDetailsFileDataType getInstance() {
        return instance;
    }

    @Override
    public Object createObject() {
        return new ContactDetailsFile();
    }

    public static class ContactDetailsDataType extends DataType {

        private static final ContactDetailsDataType instance = new ContactDetailsDataType();

        private ContactDetailsDataType() {
            super("ContactDetails");
        }

        public static ContactDetailsDataType getInstance() {
            return instance;
        }
    }
}
