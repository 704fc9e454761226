/*
 * Exposes the job REST endpoints under /jobs through JAX-RS annotations and forwards every call
 * unchanged to a JobsApiService obtained from JobsApiServiceFactory when the resource is
 * constructed. Each method only maps the HTTP request onto Java arguments (path segments, query
 * strings, form fields or the request body, plus the caller's SecurityContext) and returns
 * whatever Response the delegate builds. Nothing in this class decides a status code, applies a
 * default or checks a permission. The Swagger annotations only describe the API for generated
 * documentation; they neither validate input nor enforce the required flags or documented
 * responses.
 */
package ibase.rest.api.job.v2;

import ibase.rest.api.job.v2.factories.JobsApiServiceFactory;
import ibase.rest.model.job.v2.InlineResponse200;
import ibase.rest.model.job.v2.Job;
import ibase.rest.model.job.v2.JobSession;
import ibase.rest.model.job.v2.JobTemplate;
import ibase.rest.model.job.v2.JobValidation;

import io.swagger.annotations.Api;

import java.io.File;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

@Path("/jobs")
@Produces({"application/json;"})
@Api(
   description = "the jobs API"
)
public class JobsApi  {
   // The single collaborator; it is final and set only in the constructor, so all requests served
   // by one instance share the same service object.
   private final JobsApiService delegate;

   public JobsApi() {
      // The factory is called at construction, so if it fails, JAX-RS fails to create the
      // resource, rather than a later method call failing.
      this.delegate = JobsApiServiceFactory.getJobsApi();
   }

   // Maps GET /jobs/filter/{projectId}. The literal filter segment gives this path two segments
   // after /jobs, so it never competes with /{jobId}, which matches exactly one segment.
   @GET
   @Path("/filter/{projectId}")
   @Produces({"application/json;"})
   @io.swagger.annotations.ApiOperation(
      value = "Fetch jobs ids from a project.",
      notes = "This endpoint list all jobs ids from a project",
      response = String.class,
      responseContainer = "List",
      tags = {"Jobs" }
   )
   @io.swagger.annotations.ApiResponses(
      value = {@io.swagger.annotations.ApiResponse(
   code = 200,
   message = "Successful operation.",
   response = String.class,
   responseContainer = "List"
), @io.swagger.annotations.ApiResponse(
   code = 403,
   message = "if the authenticated user does not have permission to access the project.",
   response = String.class,
   responseContainer = "List"
) }
   )
   public Response jobsFilterProjectIdGet( @io.swagger.annotations.ApiParam(
      value = "The ID of a project encoded in Base64.",
      required = true
   )  @PathParam("projectId") String projectId,
                                          @io.swagger.annotations.ApiParam(
      value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses."
   )  @QueryParam("locale") String locale,
@Context SecurityContext securityContext)
   throws NotFoundException {
      // projectId is forwarded exactly as sent, still Base64-encoded as the API notes describe;
      // nothing here decodes it. locale is null when the query parameter is absent.
      return this.delegate.jobsFilterProjectIdGet(projectId, locale, securityContext);
   }

   // Maps GET on /jobs itself, with no sub-path. All three query parameters are optional, and
   // JAX-RS injects null for any that is missing. Because cacheOnly is a boxed Boolean rather than
   // boolean, the delegate can tell an absent flag from an explicit false.
   @GET
   @Produces({"application/json;"})
   @io.swagger.annotations.ApiOperation(
      value = "Fetch filtered list of jobs.",
      notes = "This endpoint list all jobs that match the parameters criteria",
      response = InlineResponse200.class,
      tags = {"Jobs" }
   )
   @io.swagger.annotations.ApiResponses(
      value = {@io.swagger.annotations.ApiResponse(
   code = 200,
   message = "Successful operation.",
   response = InlineResponse200.class
), @io.swagger.annotations.ApiResponse(
   code = 403,
   message = "if the authenticated user does not have permission to access the project.",
   response = InlineResponse200.class
) }
   )
   public Response jobsGet( @io.swagger.annotations.ApiParam(
      value = "The query in RSQL format. Restriction: it only accepts the keys projectId and modifiedAfter, ignoring all others."
   )  @QueryParam("q") String q,
                           @io.swagger.annotations.ApiParam(
      value = "Temporary workaround to just load a cache in server without return anything. Will be remove in future version. Default false."
   )  @QueryParam("cacheOnly") Boolean cacheOnly,
                           @io.swagger.annotations.ApiParam(
      value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses."
   )  @QueryParam("locale") String locale,
@Context SecurityContext securityContext)
   throws NotFoundException {
      // q is forwarded as raw RSQL text after URL decoding, so ?q=projectId==abc arrives as the
      // string projectId==abc. No parsing happens here, and nothing here drops keys other than
      // projectId and modifiedAfter.
      return this.delegate.jobsGet(q, cacheOnly, locale, securityContext);
   }

   // Maps GET /jobs/{jobId}/flow/nodes. With three segments after /jobs, this path cannot be
   // confused with /{jobId} or /{jobId}/log.
   @GET
   @Path("/{jobId}/flow/nodes")
   @Produces({"application/json;"})
   @io.swagger.annotations.ApiOperation(
      value = "Get the flow's nodes.",
      notes = "This endpoint list the flow's nodes. For jobs with type ALGORITHM, the return is like a flow with 1 node with node_id = 0.",
      response = Object.class,
      tags = {"Jobs" }
   )
   @io.swagger.annotations.ApiResponses(
      value = {@io.swagger.annotations.ApiResponse(
   code = 200,
   message = "Successful operation.",
   response = Object.class
), @io.swagger.annotations.ApiResponse(
   code = 404,
   message = "The job was not found.",
   response = Object.class
) }
   )
   public Response jobsJobIdFlowNodesGet( @io.swagger.annotations.ApiParam(
      value = "The ID of the job.",
      required = true
   )  @PathParam("jobId") String jobId,
                                         @io.swagger.annotations.ApiParam(
      value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses."
   )  @QueryParam("locale") String locale,
@Context SecurityContext securityContext)
   throws NotFoundException {
      // Forwards only the job ID, the locale and the caller's security context, so the delegate
      // alone decides whether the job is of type ALGORITHM or FLOW.
      return this.delegate.jobsJobIdFlowNodesGet(jobId, locale, securityContext);
   }

   // Maps GET /jobs/{jobId}/flow/raw, which differs from the nodes endpoint only in its last
   // literal segment.
   @GET
   @Path("/{jobId}/flow/raw")
   @Produces({"application/json;"})
   @io.swagger.annotations.ApiOperation(
      value = "Get the flow raw configurator.",
      notes = "This endpoint get the flow raw configurator.",
      response = void.class,
      tags = {"Jobs" }
   )
   @io.swagger.annotations.ApiResponses(
      value = {@io.swagger.annotations.ApiResponse(
   code = 200,
   message = "Successful operation.",
   response = void.class
), @io.swagger.annotations.ApiResponse(
   code = 404,
   message = "The job was not found.",
   response = void.class
) }
   )
   public Response jobsJobIdFlowRawGet( @io.swagger.annotations.ApiParam(
      value = "The ID of the job.",
      required = true
   )  @PathParam("jobId") String jobId,
                                       @io.swagger.annotations.ApiParam(
      value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses."
   )  @QueryParam("locale") String locale,
@Context SecurityContext securityContext)
   throws NotFoundException {
      return this.delegate.jobsJobIdFlowRawGet(jobId, locale, securityContext);
   }

   // Maps GET /jobs/{jobId}/full. It takes the same jsonFormat and valuesOnly flags as the
   // parameters endpoint, in the same order.
   @GET
   @Path("/{jobId}/full")
   @Produces({"application/json;"})
   @io.swagger.annotations.ApiOperation(
      value = "Get all job data with general Job info, parameters, and flow nodes and raw flow configurator (if job is of type FLOW).",
      notes = "This endpoint list the job\' parameters.",
      response = void.class,
      tags = {"Jobs" }
   )
   @io.swagger.annotations.ApiResponses(
      value = {@io.swagger.annotations.ApiResponse(
   code = 200,
   message = "Successful operation.",
   response = void.class
), @io.swagger.annotations.ApiResponse(
   code = 404,
   message = "The job was not found.",
   response = void.class
) }
   )
   public Response jobsJobIdFullGet( @io.swagger.annotations.ApiParam(
      value = "The ID of the job.",
      required = true
   )  @PathParam("jobId") String jobId,
                                    @io.swagger.annotations.ApiParam(
      value = "If true, return the parameter value as JSON. If false, use the default csbase text format. Default is false"
   )  @QueryParam("jsonFormat") Boolean jsonFormat,
                                    @io.swagger.annotations.ApiParam(
      value = "If true, return a map with parametar name as key and values as map value. If false, return a structure with other param information. Working just to simple algorithm, to flow always returns the complete data. Default true"
   )  @QueryParam("valuesOnly") Boolean valuesOnly,
                                    @io.swagger.annotations.ApiParam(
      value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses."
   )  @QueryParam("locale") String locale,
@Context SecurityContext securityContext)
   throws NotFoundException {
      // Both flags are boxed Booleans and arrive null when omitted. Nothing here applies the
      // defaults named in the API notes (false for jsonFormat, true for valuesOnly).
      return this.delegate.jobsJobIdFullGet(jobId, jsonFormat, valuesOnly, locale, securityContext);
   }

   // Maps GET /jobs/{jobId} with one template segment. A request for /jobs/jobsession is not
   // routed here, because JAX-RS prefers the candidate path with more literal characters. The
   // jobsession method therefore wins, and the word jobsession never arrives here as a jobId.
   @GET
   @Path("/{jobId}")
   @Produces({"application/json;"})
   @io.swagger.annotations.ApiOperation(
      value = "Get a job information.",
      notes = "This endpoint lists a job information.",
      response = Job.class,
      tags = {"Jobs" }
   )
   @io.swagger.annotations.ApiResponses(
      value = {@io.swagger.annotations.ApiResponse(
   code = 200,
   message = "Successful operation.",
   response = Job.class
) }
   )
   public Response jobsJobIdGet( @io.swagger.annotations.ApiParam(
      value = "The ID of the job.",
      required = true
   )  @PathParam("jobId") String jobId,
                                @io.swagger.annotations.ApiParam(
      value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses."
   )  @QueryParam("locale") String locale,
@Context SecurityContext securityContext)
   throws NotFoundException {
      // Forwards only the ID, the locale and the security context. The documentation lists just a
      // 200 response, but whatever status the delegate sets is returned as is.
      return this.delegate.jobsJobIdGet(jobId, locale, securityContext);
   }

   // Maps GET /jobs/{jobId}/log/{fileId}. This method produces text/plain rather than JSON, so
   // content negotiation rejects a request whose Accept header excludes text/plain. The two path
   // parameters pick the job and one of its log files.
   @GET
   @Path("/{jobId}/log/{fileId}")
   @Produces({"text/plain"})
   @io.swagger.annotations.ApiOperation(
      value = "Get the job log output file.",
      notes = "This endpoint list the job output log.",
      response = File.class,
      tags = {"Jobs" }
   )
   @io.swagger.annotations.ApiResponses(
      value = {@io.swagger.annotations.ApiResponse(
   code = 200,
   message = "Successful operation.",
   response = File.class
), @io.swagger.annotations.ApiResponse(
   code = 404,
   message = "The log output file was not found",
   response = File.class
), @io.swagger.annotations.ApiResponse(
   code = 500,
   message = "Processing error occurred accessing the log output file",
   response = File.class
) }
   )
   public Response jobsJobIdLogFileIdGet( @io.swagger.annotations.ApiParam(
      value = "The ID of the job.",
      required = true
   )  @PathParam("jobId") String jobId,
                                         @io.swagger.annotations.ApiParam(
      value = "The ID of the file.",
      required = true
   )  @PathParam("fileId") String fileId,
                                         @io.swagger.annotations.ApiParam(
      value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses."
   )  @QueryParam("locale") String locale,
@Context SecurityContext securityContext)
   throws NotFoundException {
      // The arguments keep the order jobId, then fileId. Both are Strings, so swapping them in the
      // delegate signature would not be caught at compile time.
      return this.delegate.jobsJobIdLogFileIdGet(jobId, fileId, locale, securityContext);
   }

   // Maps GET /jobs/{jobId}/log without a file ID. It shares the text/plain media type and the
   // documented responses with the file-specific variant, but calls a separate delegate method.
   @GET
   @Path("/{jobId}/log")
   @Produces({"text/plain"})
   @io.swagger.annotations.ApiOperation(
      value = "Get the job log output file.",
      notes = "This endpoint list the job output log.",
      response = File.class,
      tags = {"Jobs" }
   )
   @io.swagger.annotations.ApiResponses(
      value = {@io.swagger.annotations.ApiResponse(
   code = 200,
   message = "Successful operation.",
   response = File.class
), @io.swagger.annotations.ApiResponse(
   code = 404,
   message = "The log output file was not found",
   response = File.class
), @io.swagger.annotations.ApiResponse(
   code = 500,
   message = "Processing error occurred accessing the log output file",
   response = File.class
) }
   )
   public Response jobsJobIdLogGet( @io.swagger.annotations.ApiParam(
      value = "The ID of the job.",
      required = true
   )  @PathParam("jobId") String jobId,
                                   @io.swagger.annotations.ApiParam(
      value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses."
   )  @QueryParam("locale") String locale,
@Context SecurityContext securityContext)
   throws NotFoundException {
      // Forwards jobId and locale. Choosing which log file to return is left to the delegate.
      return this.delegate.jobsJobIdLogGet(jobId, locale, securityContext);
   }

   // Maps GET /jobs/{jobId}/parameters. Its 400 response is documented separately from the 404 for
   // a missing job.
   @GET
   @Path("/{jobId}/parameters")
   @Produces({"application/json;"})
   @io.swagger.annotations.ApiOperation(
      value = "Get the job\'s parameters.",
      notes = "This endpoint list the job\' parameters.",
      response = Object.class,
      tags = {"Jobs" }
   )
   @io.swagger.annotations.ApiResponses(
      value = {@io.swagger.annotations.ApiResponse(
   code = 200,
   message = "Successful operation.",
   response = Object.class
), @io.swagger.annotations.ApiResponse(
   code = 400,
   message = "The job is not a flow",
   response = Object.class
), @io.swagger.annotations.ApiResponse(
   code = 404,
   message = "The job was not found.",
   response = Object.class
) }
   )
   public Response jobsJobIdParametersGet( @io.swagger.annotations.ApiParam(
      value = "The ID of the job.",
      required = true
   )  @PathParam("jobId") String jobId,
                                          @io.swagger.annotations.ApiParam(
      value = "If true, return the parameter value as JSON. If false, use the default csbase text format. Default is false"
   )  @QueryParam("jsonFormat") Boolean jsonFormat,
                                          @io.swagger.annotations.ApiParam(
      value = "If true, return a map with parametar name as key and values as map value. If false, return a structure with other param information. Working just to simple algorithm, to flow always returns the complete data. Default true"
   )  @QueryParam("valuesOnly") Boolean valuesOnly,
                                          @io.swagger.annotations.ApiParam(
      value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses."
   )  @QueryParam("locale") String locale,
@Context SecurityContext securityContext)
   throws NotFoundException {
      // Forwards the same flags as the full endpoint, in the same order: jsonFormat, then
      // valuesOnly. Each is null when omitted.
      return this.delegate.jobsJobIdParametersGet(jobId, jsonFormat, valuesOnly, locale, securityContext);
   }

   // Maps GET /jobs/jobsession and lists job sessions. It takes only locale, so the only
   // caller-specific input forwarded is securityContext.
   @GET
   @Path("/jobsession")
   @Produces({"application/json;"})
   @io.swagger.annotations.ApiOperation(
      value = "Get a list of all job sessions the authenticated user can access.",
      notes = "This endpoint return a list of URIs to all available job sessions. A job session instance acts as container for job instances.",
      response = JobSession.class,
      responseContainer = "List",
      tags = {"Jobs" }
   )
   @io.swagger.annotations.ApiResponses(
      value = {@io.swagger.annotations.ApiResponse(
   code = 200,
   message = "Successful operation.",
   response = JobSession.class,
   responseContainer = "List"
) }
   )
   public Response jobsJobsessionGet( @io.swagger.annotations.ApiParam(
      value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses."
   )  @QueryParam("locale") String locale,
@Context SecurityContext securityContext)
   throws NotFoundException {
      // Nothing here filters the sessions; the returned list is entirely the delegate's Response.
      return this.delegate.jobsJobsessionGet(locale, securityContext);
   }

   // Maps GET /jobs/jobsession/{jobSessionName}. It has two segments after /jobs, as /{jobId}/log
   // does, but its first segment is the literal jobsession, so JAX-RS routes matching requests
   // here first.
   @GET
   @Path("/jobsession/{jobSessionName}")
   @Produces({"application/json;"})
   @io.swagger.annotations.ApiOperation(
      value = "Get a job session by its name",
      notes = "This endpoint returns a job session by its name. The name is encoded in Base64.",
      response = JobSession.class,
      tags = {"Jobs" }
   )
   @io.swagger.annotations.ApiResponses(
      value = {@io.swagger.annotations.ApiResponse(
   code = 200,
   message = "Successful operation",
   response = JobSession.class
), @io.swagger.annotations.ApiResponse(
   code = 404,
   message = "Job session was not found.",
   response = JobSession.class
) }
   )
   public Response jobsJobsessionJobSessionNameGet( @io.swagger.annotations.ApiParam(
      value = "The name of a job session encoded in Base64.",
      required = true
   )  @PathParam("jobSessionName") String jobSessionName,
                                                   @io.swagger.annotations.ApiParam(
      value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses."
   )  @QueryParam("locale") String locale,
@Context SecurityContext securityContext)
   throws NotFoundException {
      // The session name is forwarded still Base64-encoded, as received in the path.
      return this.delegate.jobsJobsessionJobSessionNameGet(jobSessionName, locale, securityContext);
   }

   // Maps POST /jobs/jobsession and accepts only form-encoded bodies. JAX-RS answers any other
   // Content-Type with 415 before this method runs. Here locale is a form field, not a query
   // parameter, so a ?locale= on the URL is ignored.
   @POST
   @Path("/jobsession")
   @Consumes({"application/x-www-form-urlencoded"})
   @Produces({"application/json;"})
   @io.swagger.annotations.ApiOperation(
      value = "Create a job session.",
      notes = "This endpoint creates a job session.",
      response = JobSession.class,
      responseContainer = "List",
      tags = {"Jobs" }
   )
   @io.swagger.annotations.ApiResponses(
      value = {@io.swagger.annotations.ApiResponse(
   code = 201,
   message = "The new job session was succesfully created.",
   response = JobSession.class,
   responseContainer = "List"
), @io.swagger.annotations.ApiResponse(
   code = 400,
   message = "If the name is empty or if the user already has a job session with the same name",
   response = JobSession.class,
   responseContainer = "List"
), @io.swagger.annotations.ApiResponse(
   code = 415,
   message = "Unsupported Media Type",
   response = JobSession.class,
   responseContainer = "List"
) }
   )
   public Response jobsJobsessionPost( @io.swagger.annotations.ApiParam(
      value = "The name of the job session to be created. This parameter is mandatory.",
      required = true
   )  @FormParam("name") String name,
                                      @io.swagger.annotations.ApiParam(
      value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses."
   )  @FormParam("locale") String locale,
@Context SecurityContext securityContext)
   throws NotFoundException {
      // A missing name field arrives as null even though the documentation marks it required. The
      // empty-name and duplicate-name checks behind the documented 400 are not done in this class.
      return this.delegate.jobsJobsessionPost(name, locale, securityContext);
   }

   // Maps POST /jobs/operation/cancel as a form-encoded request, with locale again read from the
   // body rather than the URL.
   @POST
   @Path("/operation/cancel")
   @Consumes({"application/x-www-form-urlencoded"})
   @Produces({"application/json;"})
   @io.swagger.annotations.ApiOperation(
      value = "Cancel a job execution.",
      notes = "This endpoint cancel jobs execution. If the job is scheduled, the job is removed from the queue. If the job is already finished, the action has no effect. The operation allows the cancelation of one or more jobs.",
      response = void.class,
      tags = {"Jobs" }
   )
   @io.swagger.annotations.ApiResponses(
      value = {@io.swagger.annotations.ApiResponse(
   code = 200,
   message = "Successful operation.",
   response = void.class
), @io.swagger.annotations.ApiResponse(
   code = 403,
   message = "if the authenticated user is not authorized to cancel the job. Only the job owner, project owner or an administrator can cancel a job.",
   response = void.class
), @io.swagger.annotations.ApiResponse(
   code = 500,
   message = "Processing error occurred during the job cancel operation.",
   response = void.class
) }
   )
   public Response jobsOperationCancelPost( @io.swagger.annotations.ApiParam(
      value = "The IDs of the jobs to be canceled.",
      required = true
   )  @FormParam("jobIds") List<String> jobIds,
                                           @io.swagger.annotations.ApiParam(
      value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses."
   )  @FormParam("locale") String locale,
@Context SecurityContext securityContext)
   throws NotFoundException {
      // Repeated jobIds fields are collected in order: jobIds=a&jobIds=b gives the list [a, b].
      // With no jobIds field, JAX-RS supplies an empty list rather than null, and the delegate
      // receives that list.
      return this.delegate.jobsOperationCancelPost(jobIds, locale, securityContext);
   }

   // Maps POST on /jobs itself. This method has no @Consumes, so any Content-Type reaches it. The
   // unannotated jobTemplate parameter is the request entity, read by whatever provider matches
   // the request's Content-Type.
   @POST
   @Produces({"application/json;"})
   @io.swagger.annotations.ApiOperation(
      value = "Create a job.",
      notes = "This endpoint submits a job for execution,",
      response = String.class,
      tags = {"Jobs" }
   )
   @io.swagger.annotations.ApiResponses(
      value = {@io.swagger.annotations.ApiResponse(
   code = 200,
   message = "Successful operation.",
   response = String.class
), @io.swagger.annotations.ApiResponse(
   code = 400,
   message = "Operation failed.",
   response = String.class
) }
   )
   public Response jobsPost( @io.swagger.annotations.ApiParam(
      value = "The ID of the job session. This parameter is mandatory.",
      required = true
   )  @QueryParam("jobSessionId") String jobSessionId,
                            @io.swagger.annotations.ApiParam("The job template")  JobTemplate jobTemplate,
                            @io.swagger.annotations.ApiParam(
      value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses."
   )  @QueryParam("locale") String locale,
@Context SecurityContext securityContext)
   throws NotFoundException {
      // jobSessionId and locale come from the query string while the template comes from the body.
      // jobSessionId is null when omitted, despite being documented as mandatory.
      return this.delegate.jobsPost(jobSessionId, jobTemplate, locale, securityContext);
   }

   // Maps POST /jobs/validate. As with job creation, the unannotated JobValidation parameter is
   // read from the request body and no @Consumes restricts its media type.
   @POST
   @Path("/validate")
   @Produces({"application/json;"})
   @io.swagger.annotations.ApiOperation(
      value = "Validate data to be run.",
      notes = "This endpoint check whether values are valid.",
      response = void.class,
      tags = {"Jobs" }
   )
   @io.swagger.annotations.ApiResponses(
      value = {@io.swagger.annotations.ApiResponse(
   code = 204,
   message = "Successful operation.",
   response = void.class
), @io.swagger.annotations.ApiResponse(
   code = 400,
   message = "Validation failed.",
   response = void.class
) }
   )
   public Response jobsValidatePost( @io.swagger.annotations.ApiParam("Job values to be validated.")  JobValidation jobValidation,
                                    @io.swagger.annotations.ApiParam(
      value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses."
   )  @QueryParam("locale") String locale,
@Context SecurityContext securityContext)
   throws NotFoundException {
      // The documented success code is 204 with no body, so the delegate's Response alone must
      // carry that status.
      return this.delegate.jobsValidatePost(jobValidation, locale, securityContext);
   }
}
