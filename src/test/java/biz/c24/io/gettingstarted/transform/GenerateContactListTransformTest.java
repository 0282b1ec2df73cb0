/*
 * Tests GenerateContactListTransform through the typed transform(CustomersFile), the generic
 * Object[][] form, the nested CUSTOMERTOCONTACTDETAILS transform, an empty input and a null input.
 * Expectations compare toString output, so they depend on DataObject printing its name followed by
 * its map of value lists in insertion order.
 */
package biz.c24.io.gettingstarted.transform;

import static org.junit.Assert.assertEquals;

import biz.c24.io.api.data.DataObject;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.ValidationException;
import biz.c24.io.gettingstarted.customer.CustomersFile;
import org.junit.Test;

public class GenerateContactListTransformTest {

    /**
     * EmailAddress is added only when email is non-null, while number and telephone are always
     * added.
     */
    private static DataObject customer(String number, String email, String telephone) {
        DataObject customer = new DataObject("Customer");
        customer.add("CustomerNumber", number);
        if (email != null) {
            customer.add("EmailAddress", email);
        }
        customer.add("TelephoneNumber", telephone);
        return customer;
    }

    @Test
    public void contactListTakesEmailElseTelephone() throws ValidationException {
        CustomersFile customers = new CustomersFile();
        customers.add("Customer", customer("1", "ann@example.com", "555-0100"));
        customers.add("Customer", customer("2", null, "555-0199"));
        // Customer 1 has an email, so only that is kept. Customer 2 has none, so its telephone is
        // used. Each number becomes the @customerNumber attribute.
        String expected = "ContactDetailsFile{ContactDetails=["
                + "ContactDetails{EmailAddress=[ann@example.com], @customerNumber=[1]}, "
                + "ContactDetails{TelephoneNumber=[555-0199], @customerNumber=[2]}]}";
        assertEquals(expected, new GenerateContactListTransform().transform(customers).toString());
        // In the generic form, input slot 0 holds the single CustomersFile and outputs[0][0] holds
        // the resulting file.
        Object[][] outputs = new GenerateContactListTransform(new Element[0], new Element[0]).transform(new Object[][] {{ customers }});
        assertEquals(expected, outputs[0][0].toString());
    }

    @Test
    public void oneCustomerToContactDetails() throws ValidationException {
        Object[][] outputs = new GenerateContactListTransform().CUSTOMERTOCONTACTDETAILS.transform(new Object[][] {{ customer("7", null, "555-0107") }});
        assertEquals("ContactDetails{TelephoneNumber=[555-0107], @customerNumber=[7]}", outputs[0][0].toString());
    }

    @Test
    public void noCustomersGiveNoContactDetails() throws ValidationException {
        // A file with no Customer children still yields an empty ContactDetailsFile.
        assertEquals("ContactDetailsFile{}", new GenerateContactListTransform().transform(new CustomersFile()).toString());
    }

    @Test(expected = ValidationException.class)
    public void missingInputIsRefused() throws ValidationException {
        // The cast selects the typed overload, which must refuse the null input with
        // ValidationException.
        new GenerateContactListTransform().transform((CustomersFile) null);
    }
}
