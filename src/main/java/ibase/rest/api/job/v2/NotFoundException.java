package ibase.rest.api.job.v2;

/**
 * Checked exception that the endpoints of JobsApi and JobsApiService declare.
 */
public class NotFoundException extends Exception {
}
