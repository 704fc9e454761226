package ibase.rest.model.job.v2;

/**
 * Type of execution of a job: one algorithm, or a flow of linked algorithms.
 */
public enum JobType {
    ALGORITHM,
    FLOW
}
