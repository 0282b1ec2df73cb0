/*
 * Builds a CustomersFile from the command-line arguments, one Customer per argument, runs
 * GenerateContactListTransform on it and prints the result.
 */
package biz.c24.io.gettingstarted;

import biz.c24.io.api.data.DataObject;
import biz.c24.io.api.data.ValidationException;
import biz.c24.io.gettingstarted.customer.CustomersFile;
import biz.c24.io.gettingstarted.transform.GenerateContactListTransform;

/** Each argument is one customer, "CustomerNumber,EmailAddress,TelephoneNumber"; an empty field is absent. */
public class GenerateContactListExample {

    private static final String[] FIELDS = { "CustomerNumber", "EmailAddress", "TelephoneNumber" };

    public static void main(String[] args) throws ValidationException {
        CustomersFile customers = new CustomersFile();
        for (String arg : args) {
            // The limit of -1 keeps trailing empty fields. For example, "5,," splits into
            // ["5","",""], so a missing email or telephone still holds its position.
            String[] values = arg.split(",", -1);
            DataObject customer = new DataObject("Customer");
            // Fields past the third are ignored. Fewer fields leave the remaining elements unset.
            for (int i = 0; i < FIELDS.length && i < values.length; i++) {
                // Skipping an empty value leaves the element absent rather than adding an empty
                // string.
                if (!values[i].isEmpty()) {
                    customer.add(FIELDS[i], values[i]);
                }
            }
            customers.add("Customer", customer);
        }
        System.out.println(new GenerateContactListTransform().transform(customers));
    }
}
