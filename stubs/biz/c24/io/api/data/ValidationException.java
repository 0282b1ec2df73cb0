// Stand-in for the runtime library's ValidationException, which no registry serves.
package biz.c24.io.api.data;

public class ValidationException extends Exception {

    public ValidationException(String message) {
        super(message);
    }
}
