/*
 * Declares the contract that the /jobs resource delegates to, with one abstract method per
 * endpoint. Each method receives the request values exactly as JobsApi extracted them and returns
 * the complete JAX-RS Response that is sent back.
 */
package ibase.rest.api.job.v2;

import ibase.rest.model.job.v2.JobTemplate;
import ibase.rest.model.job.v2.JobValidation;

import java.util.List;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

/**
 * Subclasses build the status and body. A missing optional value reaches them as null, so Boolean
 * flags need their defaults applied here.
 */
public abstract class JobsApiService {
   public abstract Response jobsFilterProjectIdGet(String projectId, String locale, SecurityContext securityContext) throws NotFoundException;

   public abstract Response jobsGet(String q, Boolean cacheOnly, String locale, SecurityContext securityContext) throws NotFoundException;

   public abstract Response jobsJobIdFlowNodesGet(String jobId, String locale, SecurityContext securityContext) throws NotFoundException;

   public abstract Response jobsJobIdFlowRawGet(String jobId, String locale, SecurityContext securityContext) throws NotFoundException;

   /**
    * The order matches jobsJobIdParametersGet: jsonFormat before valuesOnly. Both are Boolean, so
    * swapping them would compile and silently exchange the flags.
    */
   public abstract Response jobsJobIdFullGet(String jobId, Boolean jsonFormat, Boolean valuesOnly, String locale, SecurityContext securityContext) throws NotFoundException;

   public abstract Response jobsJobIdGet(String jobId, String locale, SecurityContext securityContext) throws NotFoundException;

   public abstract Response jobsJobIdLogFileIdGet(String jobId, String fileId, String locale, SecurityContext securityContext) throws NotFoundException;

   public abstract Response jobsJobIdLogGet(String jobId, String locale, SecurityContext securityContext) throws NotFoundException;

   public abstract Response jobsJobIdParametersGet(String jobId, Boolean jsonFormat, Boolean valuesOnly, String locale, SecurityContext securityContext) throws NotFoundException;

   public abstract Response jobsJobsessionGet(String locale, SecurityContext securityContext) throws NotFoundException;

   public abstract Response jobsJobsessionJobSessionNameGet(String jobSessionName, String locale, SecurityContext securityContext) throws NotFoundException;

   public abstract Response jobsJobsessionPost(String name, String locale, SecurityContext securityContext) throws NotFoundException;

   /**
    * jobIds comes from repeated form fields and may hold zero, one or several IDs.
    */
   public abstract Response jobsOperationCancelPost(List<String> jobIds, String locale, SecurityContext securityContext) throws NotFoundException;

   /**
    * jobSessionId is read from the query string, and jobTemplate from the request body.
    */
   public abstract Response jobsPost(String jobSessionId, JobTemplate jobTemplate, String locale, SecurityContext securityContext) throws NotFoundException;

   public abstract Response jobsValidatePost(JobValidation jobValidation, String locale, SecurityContext securityContext) throws NotFoundException;
}
