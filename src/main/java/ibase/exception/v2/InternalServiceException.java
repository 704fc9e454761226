package ibase.exception.v2;

/**
 * Failure inside a service adapter. The REST layer answers it with a 500 carrying the message.
 */
public class InternalServiceException extends RuntimeException {

    public InternalServiceException(String message) {
        super(message);
    }
}
