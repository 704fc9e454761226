/*
 * Serves the REST endpoints for jobs, job sessions, job logs and job flows by delegating each
 * request to a JobsServiceAdapter and wrapping its result in a JAX-RS Response. Each handler
 * fetches a fresh adapter through ServiceAdapter.getInstance, keyed by the adapter interface and
 * the request language, and most first log a message translated with the bundle for that language.
 * Most handlers turn an InternalServiceException into a 500 response through
 * ServiceUtil.buildException. The log file handler takes a Base64-encoded file name, decodes it
 * and resolves it inside the job's log directory before streaming it. The only state the handlers
 * share is the static logger and the bundle name.
 */
package ibase.rest.api.job.v2.impl;

import ibase.common.v2.ServiceAdapter;
import ibase.common.v2.ServiceUtil;
import ibase.exception.v2.InternalServiceException;
import ibase.exception.v2.PermissionException;
import ibase.rest.api.job.v2.JobsApiService;
import ibase.rest.api.job.v2.NotFoundException;
import ibase.rest.api.job.v2.adapter.JobsServiceAdapter;
import ibase.rest.model.job.v2.InlineResponse200;
import ibase.rest.model.job.v2.Job;
import ibase.rest.model.job.v2.JobFullData;
import ibase.rest.model.job.v2.JobSession;
import ibase.rest.model.job.v2.JobTemplate;
import ibase.rest.model.job.v2.JobValidation;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.InternalServerErrorException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.core.SecurityContext;
import javax.ws.rs.core.StreamingOutput;

public class JobsApiServiceImpl extends JobsApiService {

    /**
     * Base name of the resource bundle file which stores the language messages.
     */
    public static final String RESOURCE_BUNDLE = "language.v2.JobsApi";

    /**
     * Shared by every handler and passed to ServiceUtil.buildException together with the status,
     * so error responses are reported under this one logger name.
     */
    private static final Logger logger = Logger.getLogger("JobsApi");

    /**
     * Returns the resource bundle with language messages.
     *
     * @param localeString language string to be used to create the locale.
     * @return the resource bundle with language messages.
     */
    private ResourceBundle getBundle(String localeString) {
        // ServiceUtil.getLocale turns the request language into a Locale, and this class's own
        // class loader finds the bundle; ResourceBundle falls back to the default locale or the
        // base bundle when no file matches.
        Locale locale = ServiceUtil.getLocale(localeString);
        return ResourceBundle.getBundle(RESOURCE_BUNDLE, locale, getClass().getClassLoader());
    }

    @Override
    public Response jobsPost(String jobSessionId, JobTemplate jobTemplate, String language, SecurityContext securityContext) throws NotFoundException {
        // The message is translated outside the try block, so a failure while loading the bundle
        // is not turned into a 500 by the handler below.
        logger.info(ServiceUtil.getTranslator(this.getBundle(language)).message("JobsPost.info"));
        try {

            // The adapter is looked up again on every request and never kept in a field, so each
            // call uses the instance chosen for its own language.
            JobsServiceAdapter service = (JobsServiceAdapter) ServiceAdapter.getInstance(JobsServiceAdapter.class, language);
            String jobId = service.runJob(jobSessionId, jobTemplate);

            // The new job id goes back as a plain-text body rather than as JSON.
            return Response.ok().entity(jobId).type(MediaType.TEXT_PLAIN).build();
        } catch (InternalServiceException ex) {
            // Only InternalServiceException is mapped here; any other runtime exception leaves the
            // method unchanged.
            return ServiceUtil.buildException(Status.INTERNAL_SERVER_ERROR, logger, ex);
        }
    }

    @Override
    public Response jobsJobsessionGet(String language, SecurityContext securityContext) throws NotFoundException {
        logger.info(ServiceUtil.getTranslator(this.getBundle(language)).message("JobsJobsessionGet.info"));
        try {
            JobsServiceAdapter service = (JobsServiceAdapter) ServiceAdapter.getInstance(JobsServiceAdapter.class, language);
            List<JobSession> jobSessions = service.getAllJobSessions();
            // The list of sessions is returned as the entity for the runtime to serialize.
            return Response.ok().entity(jobSessions).build();
        } catch (InternalServiceException ex) {
            return ServiceUtil.buildException(Status.INTERNAL_SERVER_ERROR, logger, ex);
        }
    }

    @Override
    public Response jobsJobsessionJobSessionNameGet(String jobSessionName, String language, SecurityContext securityContext) throws NotFoundException {
        logger.info(ServiceUtil.getTranslator(this.getBundle(language)).message("JobsJobsessionJobSessionNameGet.info"));
        try {
            JobsServiceAdapter service = (JobsServiceAdapter) ServiceAdapter.getInstance(JobsServiceAdapter.class, language);
            JobSession jobSession = service.getJobSession(jobSessionName);
            return Response.ok().entity(jobSession).build();
        } catch (InternalServiceException ex) {
            return ServiceUtil.buildException(Status.INTERNAL_SERVER_ERROR, logger, ex);
        }
    }

    @Override
    public Response jobsJobsessionPost(String name, String language, SecurityContext securityContext) throws NotFoundException {
        logger.info(ServiceUtil.getTranslator(this.getBundle(language)).message("JobsJobsessionPost.info"));
        try {
            JobsServiceAdapter service = (JobsServiceAdapter) ServiceAdapter.getInstance(JobsServiceAdapter.class, language);
            // The created session object itself is the response body, with status 200 rather than
            // 201.
            JobSession jobSession = service.createJobSession(name);
            return Response.ok().entity(jobSession).build();
        } catch (InternalServiceException ex) {
            return ServiceUtil.buildException(Status.INTERNAL_SERVER_ERROR, logger, ex);
        }
    }

    @Override
    public Response jobsOperationCancelPost(List<String> jobIds, String language, SecurityContext securityContext) throws NotFoundException {
        logger.info(ServiceUtil.getTranslator(this.getBundle(language)).message("jobsOperationCancelPost.info"));
        try {
            JobsServiceAdapter service = (JobsServiceAdapter) ServiceAdapter.getInstance(JobsServiceAdapter.class, language);
            // Returns an empty 200 once the adapter has processed the whole list of ids.
            service.cancelJobs(jobIds);
            return Response.ok().build();
        } catch (PermissionException e) {
            return ServiceUtil.buildException(Status.FORBIDDEN, logger, e);
        } catch (InternalServiceException ex) {
            return ServiceUtil.buildException(Status.INTERNAL_SERVER_ERROR, logger, ex);
        }
    }

    @Override
    public Response jobsFilterProjectIdGet(String projectId, String language, SecurityContext securityContext) throws NotFoundException {
        logger.info(ServiceUtil.getTranslator(this.getBundle(language)).message("JobsGet.filterByProject"));
        try {
            JobsServiceAdapter service = (JobsServiceAdapter) ServiceAdapter.getInstance(JobsServiceAdapter.class, language);
            // Rejects project ids that are not valid Base64
            try {
                // The decoded value is thrown away; the check only tests that decoding succeeds,
                // and getJobsFromProject still receives the encoded id.
                ServiceUtil.decodeFromBase64(projectId);
            } catch (Exception e) {
                // Any decoding exception gives a bare 400 with no body and no log entry.
                return Response.status(Status.BAD_REQUEST).build();
            }
            List<String> jobsIds = service.getJobsFromProject(projectId);
            return Response.ok().entity(jobsIds).build();
        } catch (InternalServiceException ex) {
            return ServiceUtil.buildException(Status.INTERNAL_SERVER_ERROR, logger, ex);
        }
    }

    @Override
    public Response jobsGet(String q, Boolean cacheOnly, String language, SecurityContext securityContext) throws NotFoundException {
        logger.info(ServiceUtil.getTranslator(this.getBundle(language)).message("JobsGet.info"));
        try {
            // A missing cacheOnly query parameter counts as false, so the job list is included by
            // default.
            if (cacheOnly == null) {
                cacheOnly = false;
            }

            JobsServiceAdapter service = (JobsServiceAdapter) ServiceAdapter.getInstance(JobsServiceAdapter.class, language);
            // The adapter is queried even when cacheOnly is true; the result is simply left out of
            // the body.
            List<Job> jobs = service.getJobs(q);

            InlineResponse200 response = new InlineResponse200();
            // The processing date is always set. For example, with cacheOnly=true the body holds
            // only processingDate and jobs stays unset.
            response.setProcessingDate(System.currentTimeMillis());
            if (!cacheOnly) {
                response.setJobs(jobs);
            }

            return Response.ok().entity(response).build();
        } catch (InternalServiceException ex) {
            return ServiceUtil.buildException(Status.INTERNAL_SERVER_ERROR, logger, ex);
        }
    }

    @Override
    public Response jobsJobIdFlowNodesGet(String jobId, String language, SecurityContext securityContext) throws NotFoundException {
        logger.info(ServiceUtil.getTranslator(this.getBundle(language)).message("JobsJobIdFlowNodesGet.info"));
        try {
            JobsServiceAdapter service = (JobsServiceAdapter) ServiceAdapter.getInstance(JobsServiceAdapter.class, language);
            // Each map describes one flow node and is serialized as is.
            List<Map<String, Object>> nodesData = service.getFlowNodes(jobId);
            return Response.ok().entity(nodesData).build();
        } catch (InternalServiceException ex) {
            return ServiceUtil.buildException(Status.INTERNAL_SERVER_ERROR, logger, ex);
        }
    }

    @Override
    public Response jobsJobIdGet(String jobId, String language, SecurityContext securityContext) throws NotFoundException {
        logger.info(ServiceUtil.getTranslator(this.getBundle(language)).message("JobsJobIdGet.info"));
        try {
            JobsServiceAdapter service = (JobsServiceAdapter) ServiceAdapter.getInstance(JobsServiceAdapter.class, language);
            Job job = service.getJob(jobId);
            return Response.ok().entity(job).build();
        } catch (InternalServiceException ex) {
            return ServiceUtil.buildException(Status.INTERNAL_SERVER_ERROR, logger, ex);
        }
    }

    @Override
    public Response jobsJobIdLogGet(String jobId, String language, SecurityContext securityContext) throws NotFoundException {
        // A null fileId makes the shared log handler return the job's main log file.
        return jobsJobIdLogFileIdGet(jobId, null, language, securityContext);
    }

    @Override
    public Response jobsJobIdParametersGet(String jobId, Boolean jsonFormat, Boolean valuesOnly, String language, SecurityContext securityContext) throws NotFoundException {
        logger.info(ServiceUtil.getTranslator(this.getBundle(language)).message("JobsJobIdParametersGet.info"));
        try {
            // Defaults when the parameters are missing: jsonFormat false and valuesOnly true. They
            // are passed by position as usOriginal and usId, so a request with no flags calls
            // getJobParameters(jobId, false, true).
            if (jsonFormat == null) {
                jsonFormat = false;
            }
            if (valuesOnly == null) {
                valuesOnly = true;
            }
            JobsServiceAdapter service = (JobsServiceAdapter) ServiceAdapter.getInstance(JobsServiceAdapter.class, language);
            Map<String, Object> params = service.getJobParameters(jobId, jsonFormat, valuesOnly);
            return Response.ok().entity(params).build();
        } catch (InternalServiceException ex) {
            return ServiceUtil.buildException(Status.INTERNAL_SERVER_ERROR, logger, ex);
        }
    }

    @Override
    public Response jobsJobIdLogFileIdGet(String jobId, String fileId, String language, SecurityContext securityContext) throws NotFoundException {
        // The whole body sits inside a catch of Throwable, so any failure, including IOException
        // from getLogDir or a bad Base64 fileId, is logged as SEVERE and rethrown as a 500.
        try {
            logger.info(ServiceUtil.getTranslator(this.getBundle(language)).message("JobsJobIdLogGet"));
            JobsServiceAdapter service = (JobsServiceAdapter) ServiceAdapter.getInstance(JobsServiceAdapter.class, language);
            // A null id or a job the adapter does not know gives 400; the getJob result is used
            // only as an existence check.
            if ((jobId == null) || (service.getJob(jobId) == null)) {
                return ServiceUtil.buildException(Status.BAD_REQUEST, logger, ServiceUtil.getTranslator(this.getBundle(language)).message("job.id.invalid"));
            }
            String fileName = null;
            if (fileId != null) {
                // fileId carries the log file name in Base64. The decoded name must resolve inside
                // the job's log directory, otherwise the response is 404, the same as for a
                // missing file.
                fileName = ServiceUtil.decodeFromBase64(fileId);
                if (!isInsideLogDir(service.getLogDir(jobId), fileName)) {
                    return ServiceUtil.buildException(Status.NOT_FOUND, logger, ServiceUtil.getTranslator(this.getBundle(language)).message("job.log.not.found"));
                }
            }
            // fileName stays null when no fileId was given, which asks the adapter for the main
            // log.
            StringBuffer stringBuffer = service.getLogFile(jobId, fileName);

            if (stringBuffer == null) {
                return ServiceUtil.buildException(Status.NOT_FOUND, logger, ServiceUtil.getTranslator(this.getBundle(language)).message("job.log.not.found"));
            }
            // The text is written with the platform default charset. The stream is flushed and
            // closed once the single write is done, and the captured buffer is read only when the
            // runtime calls write.
            StreamingOutput output = new StreamingOutput() {
                @Override
                public void write(OutputStream out) throws IOException {
                    out.write(stringBuffer.toString().getBytes());
                    out.flush();
                    out.close();
                }
            };

            return Response.ok(output).build();
        } catch (Throwable e) {
            logger.log(Level.SEVERE, ServiceUtil.getTranslator(this.getBundle(language)).message("user.internal.server.error"), e);
            throw new InternalServerErrorException(e);
        }
    }

    /**
     * Checks whether the given log file name resolves to a location inside the
     * job log directory.
     *
     * @param logDir the job log directory.
     * @param fileName the log file name.
     * @return true if the file is inside the log directory.
     */
    private boolean isInsideLogDir(String logDir, String fileName) {
        try {
            // Both paths are made absolute and normalized, so ".." segments are removed before the
            // comparison. For example, with logDir /logs/j1 the name "../j2/a.log" becomes
            // /logs/j2/a.log, which fails startsWith and returns false.
            Path base = Paths.get(logDir).toAbsolutePath().normalize();
            Path file = base.resolve(fileName).toAbsolutePath().normalize();
            // Path.startsWith compares whole name elements, so /logs/j10/x does not count as
            // inside /logs/j1. An absolute fileName replaces the base when resolved and is then
            // checked the same way.
            return file.startsWith(base);
        } catch (InvalidPathException e) {
            // A name the file system cannot parse counts as outside, so the caller answers 404.
            return false;
        }
    }

    @Override
    public Response jobsJobIdFlowRawGet(String jobId, String language, SecurityContext securityContext) throws NotFoundException {
        // Unlike the other handlers, this one writes no log line and obtains the adapter outside
        // any try block.
        JobsServiceAdapter service = (JobsServiceAdapter) ServiceAdapter.getInstance(JobsServiceAdapter.class, language);
        final ByteBuffer buffer;
        try {
            buffer = service.getFlowRaw(jobId);
        } catch (IllegalArgumentException e) {
            return ServiceUtil.buildException(Status.BAD_REQUEST, logger, ServiceUtil.getTranslator(this.getBundle(language)).message("jobsJobIdFlowRawGet.flow.error"));
        } catch (Exception e) {
            return ServiceUtil.buildException(Status.NOT_FOUND, logger, e);
        }

        StreamingOutput output = new StreamingOutput() {
            @Override
            public void write(OutputStream out) throws IOException {
                // The whole backing array of the buffer is sent, whatever its position and limit.
                out.write(buffer.array());
                out.flush();
                out.close();
            }
        };

        return Response.ok(output).build();
    }

    @Override
    public Response jobsJobIdFullGet(String jobId, Boolean jsonFormat, Boolean valuesOnly, String language, SecurityContext securityContext) throws NotFoundException {
        // Same defaults as the parameters endpoint: a request with no flags calls
        // getJobFullData(jobId, false, true). This handler logs nothing before it delegates.
        try {
            if (jsonFormat == null) {
                jsonFormat = false;
            }
            if (valuesOnly == null) {
                valuesOnly = true;
            }
            JobsServiceAdapter service = (JobsServiceAdapter) ServiceAdapter.getInstance(JobsServiceAdapter.class, language);
            JobFullData jobData = service.getJobFullData(jobId, jsonFormat, valuesOnly);
            return Response.ok().entity(jobData).build();
        } catch (InternalServiceException ex) {
            return ServiceUtil.buildException(Status.INTERNAL_SERVER_ERROR, logger, ex);
        }
    }

    @Override
    public Response jobsValidatePost(JobValidation jobValidation, String language, SecurityContext securityContext) throws NotFoundException {
        logger.info(ServiceUtil.getTranslator(this.getBundle(language)).message("JobsValidatePost.info"));
        try {            
            JobsServiceAdapter service = (JobsServiceAdapter) ServiceAdapter.getInstance(JobsServiceAdapter.class, language);
            service.validateJob(jobValidation);
            // A validation that returns normally gives 204 with no body.
            return Response.noContent().build();
        } catch (InternalServiceException ex) {
            return ServiceUtil.buildException(Status.INTERNAL_SERVER_ERROR, logger, ex);
        }
    }

}
