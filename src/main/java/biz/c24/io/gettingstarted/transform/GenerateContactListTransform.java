/*
 * Converts a customers file into a contact-details file by passing the Customer content to a
 * nested per-record transform. Every constructor registers that nested CustomerToContactDetails
 * transform. The outer core step resolves Customer from the single input, runs the nested
 * transform, and stores any non-null result under ContactDetails. Public entry points check the
 * required inputs, build the output skeleton with init, fill it, then check the required outputs.
 * The typed overloads wrap a CustomersFile into that Object[][] form and unwrap the first output.
 */
package biz.c24.io.gettingstarted.transform;

import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.GenericStringDataType;
import biz.c24.io.api.data.ValidationException;
import biz.c24.io.api.transform.Map;
import biz.c24.io.api.transform.Transform;
import biz.c24.io.gettingstarted.contact.ContactDetailsFile;
import biz.c24.io.gettingstarted.contact.ContactDetailsFileDataType;
import biz.c24.io.gettingstarted.customer.CustomerDataType;
import biz.c24.io.gettingstarted.customer.CustomersFile;
import biz.c24.io.gettingstarted.customer.CustomersFileDataType;

public class GenerateContactListTransform extends Transform {

    public GenerateContactListTransform() {
        super(new DataType[] { CustomersFileDataType.getInstance() } , new DataType[] { ContactDetailsFileDataType.getInstance() } );
        // The field initializer for CUSTOMERTOCONTACTDETAILS runs after super returns and before
        // this line, so the registered transform is never null here.
        register(CUSTOMERTOCONTACTDETAILS);
    }

    public GenerateContactListTransform(Element[] tap1, Element[] tap2) {
        super(new DataType[] { CustomersFileDataType.getInstance() } , new DataType[] { ContactDetailsFileDataType.getInstance() } , tap1, tap2);
        register(CUSTOMERTOCONTACTDETAILS);
    }

    protected GenerateContactListTransform(DataType[] inputs, DataType[] outputs) {
        super(inputs, outputs);
        register(CUSTOMERTOCONTACTDETAILS);
    }

    protected GenerateContactListTransform(DataType[] inputs, DataType[] outputs, Element[] tap1, Element[] tap2) {
        super(inputs, outputs, tap1, tap2);
        register(CUSTOMERTOCONTACTDETAILS);
    }

    @Override
    public String getName() {
        return "GenerateContactList.tfd";

    }

    @Override
    public Object[][] transform(Object[][] inputs) throws ValidationException {
        // Delegates with a null context, so untyped callers need not supply one.
        return transform(null, inputs);

    }

    @Override
    public Object[][] transform(Map.TransformContext context, Object[][] inputs) throws ValidationException {
        // Inputs are checked before init(inputs) builds the output structure, and outputs only
        // after the core step has filled it.
        checkRequiredInputs(inputs);

        Object[][] result = (this.transform(context, inputs, init(inputs)));
        checkRequiredOutputs(result);
        return result;
    }

    @Override
    protected Object[][] transform(Map.TransformContext context, Object[][] inputs, Object[][] init) throws ValidationException {
        // Customer is looked up in the first, and only declared, input.
        Object Customer = resolveElement(inputs[0], "Customer", false);
        Object ContactDetailsContent;

        ContactDetailsContent = transform(context, "ContactDetailsO00000", CUSTOMERTOCONTACTDETAILS, new Object[] {Customer}, 0, null);
        // When the nested transform yields null, ContactDetails is left out of the output rather
        // than set to an empty value.
        if(ContactDetailsContent != null) {
            initElement(context, init[0], "ContactDetails", ContactDetailsContent );
        }
        return init;
    }

    public ContactDetailsFile transform(CustomersFile input1) throws ValidationException {
        return transform(null, input1);
    }

    /**
     * The input becomes one file holding one element; the result is null when no output file or no
     * element comes back, otherwise the first element of the first file.
     */
    public ContactDetailsFile transform(Map.TransformContext context, CustomersFile input1) throws ValidationException {
        // Get the array of arrays representing the contents of all output files
        Object[][] allFiles = transform(context, new Object[][] {{ input1 }});
        // Default to the first element in the first file, if there is one
        return (ContactDetailsFile)(allFiles.length > 0 && allFiles[0].length > 0 ? allFiles[0][0]  : null);
    }

	/**
	 * One instance per outer transform, because the inner class is non-static and tied to its
	 * enclosing object.
	 */
	public final CustomerToContactDetails CUSTOMERTOCONTACTDETAILS = new CustomerToContactDetails();
	/**
	 * Maps one Customer record to one ContactDetails record, taking the e-mail or telephone
	 * contact and the customer number.
	 */
	public class CustomerToContactDetails extends Transform {

        public CustomerToContactDetails() {
            super(new DataType[] { CustomerDataType.getInstance() } , new DataType[] { ContactDetailsFileDataType.ContactDetailsDataType.getInstance() } );
        }

        public CustomerToContactDetails(Element[] tap1, Element[] tap2) {
            super(new DataType[] { CustomerDataType.getInstance() } , new DataType[] { ContactDetailsFileDataType.ContactDetailsDataType.getInstance() } , tap1, tap2);
        }

        protected CustomerToContactDetails(DataType[] inputs, DataType[] outputs) {
            super(inputs, outputs);
        }

        protected CustomerToContactDetails(DataType[] inputs, DataType[] outputs, Element[] tap1, Element[] tap2) {
            super(inputs, outputs, tap1, tap2);
        }

        @Override
        public String getName() {
            return "Customer To ContactDetails";

        }

        @Override
        public Object[][] transform(Object[][] inputs) throws ValidationException {
            return transform(null, inputs);

        }

        @Override
        public Object[][] transform(Map.TransformContext context, Object[][] inputs) throws ValidationException {
            checkRequiredInputs(inputs);

            Object[][] result = (this.transform(context, inputs, init(inputs)));
            checkRequiredOutputs(result);
            return result;
        }

        @Override
        protected Object[][] transform(Map.TransformContext context, Object[][] inputs, Object[][] init) throws ValidationException {
            // All three fields come from the single Customer input.
            Object EmailAddress = resolveElement(inputs[0], "EmailAddress", false);
            Object TelephoneNumber = resolveElement(inputs[0], "TelephoneNumber", false);
            Object CustomerNumber = resolveElement(inputs[0], "CustomerNumber", false);
            Object EmailAddressContent;
            Object TelephoneNumberContent;
            Object CustomerNumberContent;

            // Use the e-mail address when present, otherwise fall back to the telephone number
            EmailAddressContent = IFEXISTS.f(context, "EmailAddressO00000", EmailAddress, EmailAddress, null, GenericStringDataType.getInstance());
            // Same test as the line above, with the branches swapped. A customer with both e-mail
            // and phone gets only EmailAddress; a customer with only a phone gets only
            // TelephoneNumber. At most one contact field is therefore filled.
            TelephoneNumberContent = IFEXISTS.f(context, "TelephoneNumberO00000", EmailAddress, null, TelephoneNumber, GenericStringDataType.getInstance());
            // The customer number is copied through unchanged.
            CustomerNumberContent = CustomerNumber;
            // The record is filled only if at least one of the three values is non-null. A
            // customer with none of them leaves init untouched.
            if( ! ( 
                (EmailAddressContent == null) && (TelephoneNumberContent == null) && (CustomerNumberContent == null) ) ) {
                initElement(context, init[0], "EmailAddress", EmailAddressContent );
                initElement(context, init[0], "TelephoneNumber", TelephoneNumberContent );
                // The leading @ writes customerNumber as an attribute on the record, not as a
                // child element.
                initAttribute(context, init[0], "@customerNumber", CustomerNumberContent );
            }
            // Returns init, which has not been filled if the guard above was skipped.
            return init;
        }
    }
}
