package ibase.exception.v2;

/**
 * The caller may not do what was asked. The REST layer answers it with a 403.
 */
public class PermissionException extends RuntimeException {
}
