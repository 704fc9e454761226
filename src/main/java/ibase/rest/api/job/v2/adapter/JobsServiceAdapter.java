package ibase.rest.api.job.v2.adapter;

import ibase.common.v2.ServiceAdapter;
import ibase.rest.model.job.v2.Job;
import ibase.rest.model.job.v2.JobFullData;
import ibase.rest.model.job.v2.JobSession;
import ibase.rest.model.job.v2.JobTemplate;
import ibase.rest.model.job.v2.JobValidation;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Service-side operations behind the jobs REST API. Implementations are looked up through
 * ServiceAdapter.getInstance, keyed by this interface and a language string.
 */
public interface JobsServiceAdapter extends ServiceAdapter {

    /**
     * Creates a new job session
     *
     * @param name key of the names file to be used in the queries. Can not be
     * empty.
     * @return the created job session. Not null.
     */
    JobSession createJobSession(String name);

    /**
     * Returns an existing session
     *
     * @param name session name or id. Null or empty return an empty job
     * session.
     * @return the job session. Not null.
     */
    JobSession getJobSession(String name);

    /**
     * Returns all job sessions running in the current web server.
     *
     * @return job sessions running in the current web server.
     */
    List<JobSession> getAllJobSessions();

    /**
     * Runs one named query
     *
     * @param sessionId job session ID. Can be null or empty.
     * @param jobTemplate Job template for the job to run. Can not be null.
     * @return the id of the created job.
     */
    String runJob(String sessionId, JobTemplate jobTemplate);

    /**
     * Returns a job parameters
     *
     * @param jobId. The Job ID. Can be null or empty.
     * @param usOriginal Indicates whether original or augmented parameters
     * should be used.
     * @param usId Indicates whether the id of the parameter or its description
     * should be used as key of the map.
     * @return a map with the parameters.
     */
    Map<String, Object> getJobParameters(String jobId, boolean usOriginal, boolean usId);

    /**
     * Validates a job based on its raw FLOW file.
     *
     * @param jobValidation input data to validate the job.
     */
    void validateJob(JobValidation jobValidation);

    /**
     * Returns a job full data
     *
     * @param jobId. The Job ID. Can be null or empty.
     * @param usOriginal Indicates whether original or augmented parameters
     * should be used.
     * @param usId Indicates whether the id of the parameter or its description
     * should be used as key of the map.
     * @return the job full data.
     */
    JobFullData getJobFullData(String jobId, boolean usOriginal, boolean usId);

    /**
     * Returns job summary data
     *
     * @param jobId a unique and non-null job identifier
     *
     * @return job summary data
     */
    Job getJob(String jobId);

    /**
     * Returns the contents of the log file given by id. Valid file ids can be
     * retrieved using getJob.
     *
     * @param jobId a unique and non-null job identifier
     * @param fileId file id, or null to return the main log file
     *
     * @return the contents of the log file
     */
    StringBuffer getLogFile(String jobId, String fileId);

    /**
     * Returns the jobs matching the given filter.
     *
     * @param filter indicates the jobs filter. Can be null or empty.
     * @return list with the jobs.
     */
    List<Job> getJobs(String filter);

    /**
     * Returns last jobs.
     *
     * @param filterValue indicates the jobs filter.
     * @param filterType indicates the jobs filter. Can be null or empty.
     * @return collection with the jobs.
     */
    Collection<Job> getLastJobs(Long filterValue, String filterType, String filter);

    /**
     * Adds a new job monitor listener.
     *
     * @param jobMonitorListener new listener. Cannot be null
     */
    void addJobMonitorListener(JobMonitorListener jobMonitorListener);

    /**
     * Removes an existing job monitor listener.
     *
     * @param jobMonitorListener listener to remove. Cannot be null
     */
    void removeJobMonitorListener(JobMonitorListener jobMonitorListener);

    /**
     * Returns the full path of the local job log directory
     *
     * @return the full path of the local job log directory
     */
    String getLogDir(String jobId) throws IOException;

    /**
     * Cancel all Jobs in the list
     *
     * @param jobIds ids of the jobs to be cancelled.
     */
    void cancelJobs(List<String> jobIds);
    
    /**
     * Returns one map per flow node of the job. The REST layer sends the list unchanged as the
     * response entity.
     */
    List<Map<String, Object>> getFlowNodes(String jobId);

    /**
     * Returns the job's raw flow file. The REST layer writes the buffer's whole backing array, so
     * the buffer must be array-backed and hold exactly the file bytes. An IllegalArgumentException
     * becomes a 400 response and any other exception a 404.
     */
    ByteBuffer getFlowRaw(String jobId);

    /**
     * Returns the ids of the jobs in the given project. The REST layer passes the project id still
     * Base64-encoded, after only checking that it decodes.
     */
    List<String> getJobsFromProject(String projectId);
}
