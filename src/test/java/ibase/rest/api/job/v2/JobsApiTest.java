/*
 * Starts an in-memory Jersey server over the package's resources and drives each /jobs endpoint
 * through its HTTP client, checking status codes, media types and bodies. Helpers build forms,
 * JSON templates and Base64 ids. submit returns the new job id, which later calls use to read the
 * job, its parameters, flow or log, or to cancel it. Error tests check both the status and the
 * exact plain-text message.
 */
package ibase.rest.api.job.v2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Application;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.glassfish.jersey.server.ResourceConfig;
import org.glassfish.jersey.test.JerseyTest;
import org.junit.jupiter.api.Test;

/**
 * Calls every /jobs endpoint as web.xml serves it: JobsApi, JobsApiServiceImpl, ServiceAdapter and
 * the adapter registered from stubs/. The store is shared, so each test makes its own names.
 */
class JobsApiTest extends JerseyTest {

    @Override
    protected Application configure() {
        // packages scans ibase.rest.api.job.v2 for resource and provider classes, so JobsApi is
        // found without being listed.
        return new ResourceConfig().packages("ibase.rest.api.job.v2");
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String unique(String prefix) {
        // e.g. unique("ids ") gives "ids " followed by a 36-character UUID.
        return prefix + UUID.randomUUID();
    }

    private Response post(String path, Form form) {
        return target(path).request().post(Entity.form(form));
    }

    private Response get(String pathAndQuery) {
        // Builds the URI from one string instead of target(path), which would percent-encode the
        // ?. This lets a query such as ?q=projectId==x reach the server as written.
        return client().target(getBaseUri() + pathAndQuery).request().get();
    }

    private Map<?, ?> getMap(String path) {
        return get(path).readEntity(Map.class);
    }

    private String submit(String sessionId, String template) {
        // The template goes as the JSON body and the session id as a query parameter. The answer
        // must be 200 in plain text, and its body is the new job id.
        Response response = target("jobs").queryParam("jobSessionId", sessionId).request().post(Entity.json(template));
        assertEquals(200, response.getStatus());
        assertEquals(MediaType.TEXT_PLAIN_TYPE, response.getMediaType());
        return response.readEntity(String.class);
    }

    private String submitAlgorithm(String sessionId, String projectId) {
        return submit(sessionId, "{\"remoteCommand\":{\"algorithmId\":\"sum\",\"versionId\":\"1.0\",\"projectId\":\""
                + projectId + "\"},\"args\":{\"a\":1},\"description\":\"adds\",\"priority\":2}");
    }

    private String submitFlow(String projectId) {
        // Sends an empty session id, which the tests expect to be accepted. The flow has nodes 1
        // and 2, linked from 1 to 2, and its args hold x=y.
        return submit("", "{\"remoteCommandType\":\"FLOW\",\"remoteCommand\":{\"projectId\":\"" + projectId
                + "\",\"flowName\":\"pipe\",\"nodeList\":[{\"id\":1,\"algorithmId\":\"read\",\"versionId\":\"2\"},"
                + "{\"id\":2,\"algorithmId\":\"sum\",\"versionId\":\"1.0\"}],\"linkList\":[{\"fromNodeId\":1,\"toNodeId\":2}]},"
                + "\"args\":{\"x\":\"y\"}}");
    }

    private static void assertError(int status, String message, Response response) {
        assertEquals(status, response.getStatus());
        // Reads the body as text, so the message must match exactly, punctuation included.
        assertEquals(message, response.readEntity(String.class));
    }

    @Test
    void createsJobSessionAndRefusesEmptyOrUsedName() {
        String name = unique("session ");
        Map<?, ?> session = post("jobs/jobsession", new Form("name", name)).readEntity(Map.class);
        // The session id is the Base64 of its name, e.g. the name abc gives YWJj.
        assertEquals(base64(name), session.get("id"));
        assertEquals(name, session.get("name"));
        // A reused name and an empty name both fail with 500, each with its own message.
        assertError(500, "A job session named " + name + " already exists", post("jobs/jobsession", new Form("name", name)));
        assertError(500, "The job session name is empty", post("jobs/jobsession", new Form("name", "")));
    }

    @Test
    void listsJobSessions() {
        String name = unique("listed ");
        post("jobs/jobsession", new Form("name", name));
        List<?> sessions = get("jobs/jobsession").readEntity(List.class);
        // Other tests add sessions too, so this only looks for its own name among them.
        assertTrue(sessions.stream().anyMatch(session -> name.equals(((Map<?, ?>) session).get("name"))));
    }

    @Test
    void getsJobSessionByBase64Name() {
        String name = unique("named ");
        post("jobs/jobsession", new Form("name", name));
        assertEquals(name, getMap("jobs/jobsession/" + base64(name)).get("name"));
        // A name that was never used answers 500, not 404.
        assertEquals(500, get("jobs/jobsession/" + base64(unique("unknown "))).getStatus());
    }

    @Test
    void submitsJobIntoSession() {
        String name = unique("submit ");
        String sessionId = base64(name);
        // Submitting into a session before it exists fails with 500 and names the Base64 id. After
        // the session is created, the same id works and the job starts in the SCHEDULED state.
        assertError(500, "Unknown job session " + sessionId, target("jobs").queryParam("jobSessionId", sessionId)
                .request().post(Entity.json("{\"remoteCommand\":{\"algorithmId\":\"a\",\"versionId\":\"1\"}}")));
        post("jobs/jobsession", new Form("name", name));
        Map<?, ?> job = getMap("jobs/" + submitAlgorithm(sessionId, base64("p")));
        assertEquals(sessionId, job.get("sessionId"));
        assertEquals("SCHEDULED", job.get("state"));
    }

    @Test
    void validatesJobData() {
        Response valid = target("jobs/validate").request().post(Entity.json("{\"remoteCommand\":{\"algorithmId\":\"a\",\"versionId\":\"1\"}}"));
        // A valid template answers 204 with no body.
        assertEquals(204, valid.getStatus());
        assertError(500, "The remote command needs algorithmId and versionId", target("jobs/validate").request()
                .post(Entity.json("{\"remoteCommand\":{\"algorithmId\":\"a\"}}")));
        assertError(500, "The flow has no nodes", target("jobs/validate").request()
                .post(Entity.json("{\"remoteCommandType\":\"FLOW\",\"remoteCommand\":{\"nodeList\":[]}}")));
    }

    @Test
    void getsJob() {
        String projectId = base64(unique("project "));
        Map<?, ?> job = getMap("jobs/" + submitFlow(projectId));
        assertEquals("FLOW", job.get("jobType"));
        assertEquals(projectId, job.get("projectId"));
        assertEquals(Collections.singletonList(base64("job.log")), job.get("logFileIds"));
    }

    @Test
    void listsJobsByRsqlFilterUnlessCacheOnly() throws InterruptedException {
        String projectId = base64(unique("filtered "));
        String first = submitAlgorithm("", projectId);
        // Waits so the second job's lastModifiedTime is later than the first's. The filter
        // modifiedAfter==firstTime then keeps only the second job.
        Thread.sleep(5);
        String second = submitFlow(projectId);
        Object firstTime = getMap("jobs/" + first).get("lastModifiedTime");
        // The unique project id keeps other tests' jobs out, so exactly these two match.
        List<?> all = (List<?>) getMap("jobs?q=projectId==" + projectId).get("jobs");
        assertEquals(2, all.size());
        // The semicolon joins RSQL terms with AND.
        List<?> later = (List<?>) getMap("jobs?q=projectId==" + projectId + ";modifiedAfter==" + firstTime).get("jobs");
        assertEquals(1, later.size());
        assertEquals(second, ((Map<?, ?>) later.get(0)).get("jobId"));
        // With cacheOnly=true the answer still has a numeric processingDate but no jobs list.
        Map<?, ?> cached = getMap("jobs?cacheOnly=true&q=projectId==" + projectId);
        assertNull(cached.get("jobs"));
        assertTrue(cached.get("processingDate") instanceof Number);
    }

    @Test
    void listsJobIdsOfProjectAndRefusesNonBase64() {
        String projectId = base64(unique("ids "));
        List<String> ids = Arrays.asList(submitAlgorithm("", projectId), submitFlow(projectId));
        // Expects the ids in the order the jobs were submitted.
        assertEquals(ids, get("jobs/filter/" + projectId).readEntity(List.class));
        // ~ is outside the Base64 alphabet, and the endpoint answers 400.
        assertEquals(400, get("jobs/filter/not~base64").getStatus());
    }

    @Test
    void getsParametersWithDefaultsAndFlags() {
        String jobId = submitAlgorithm("", base64("p"));
        // By default values come back as strings, so the number 1 sent in args reads as "1". With
        // jsonFormat=true it stays a JSON number.
        assertEquals(Collections.singletonMap("a", "1"), getMap("jobs/" + jobId + "/parameters"));
        assertEquals(Collections.singletonMap("a", 1), getMap("jobs/" + jobId + "/parameters?jsonFormat=true"));
        // valuesOnly=false maps each parameter name to an object with name and value fields.
        Map<?, ?> complete = (Map<?, ?>) getMap("jobs/" + jobId + "/parameters?valuesOnly=false").get("a");
        assertEquals("a", complete.get("name"));
        assertEquals("1", complete.get("value"));
        // For a flow job the default answer already gives each parameter as an object, here x with
        // value y.
        Map<?, ?> flowParameter = (Map<?, ?>) getMap("jobs/" + submitFlow(base64("p")) + "/parameters").get("x");
        assertEquals("y", flowParameter.get("value"));
    }

    @Test
    void getsFlowNodesOfFlowAndAlgorithm() {
        List<?> algorithm = get("jobs/" + submitAlgorithm("", base64("p")) + "/flow/nodes").readEntity(List.class);
        assertEquals(1, algorithm.size());
        // An ALGORITHM job reports a single node with node_id 0, and node keys are in snake_case.
        assertEquals(0, ((Map<?, ?>) algorithm.get(0)).get("node_id"));
        List<?> flow = get("jobs/" + submitFlow(base64("p")) + "/flow/nodes").readEntity(List.class);
        assertEquals("read", ((Map<?, ?>) flow.get(0)).get("algorithm_id"));
        assertEquals(2, flow.size());
    }

    @Test
    void getsRawFlowOnlyOfKnownFlow() {
        Map<?, ?> raw = getMap("jobs/" + submitFlow(base64("p")) + "/flow/raw");
        assertEquals("pipe", raw.get("flowName"));
        // An algorithm job answers 400 and an unknown id answers 404, each with its own message.
        assertError(400, "The job is not a flow.", get("jobs/" + submitAlgorithm("", base64("p")) + "/flow/raw"));
        assertError(404, "Unknown job nope", get("jobs/nope/flow/raw"));
    }

    @Test
    void getsFullDataWithDefaults() {
        Map<?, ?> algorithm = getMap("jobs/" + submitAlgorithm("", base64("p")) + "/full");
        assertEquals(Collections.singletonMap("a", "1"), algorithm.get("parameters"));
        // An algorithm job has no raw flow, while a flow job carries it as a JSON string.
        assertNull(algorithm.get("flowRaw"));
        Map<?, ?> flow = getMap("jobs/" + submitFlow(base64("p")) + "/full");
        assertEquals("FLOW", ((Map<?, ?>) flow.get("job")).get("jobType"));
        assertEquals(2, ((List<?>) flow.get("flowNodes")).size());
        assertTrue(((String) flow.get("flowRaw")).contains("\"flowName\":\"pipe\""));
    }

    @Test
    void getsMainLogOfKnownJob() {
        String log = get("jobs/" + submitAlgorithm("", base64("p")) + "/log").readEntity(String.class);
        // The log holds one line built from the algorithm id, version and args. An unknown id here
        // gives 400, unlike the 404 of the raw flow endpoint.
        assertEquals("Scheduled algorithm sum version 1.0 with args {a=1}\n", log);
        assertError(400, "The job id is invalid.", get("jobs/nope/log"));
    }

    @Test
    void getsNamedLogFileOnlyInsideLogFolder() {
        String jobId = submitAlgorithm("", base64("p"));
        String otherJobId = submitAlgorithm("", base64("p"));
        assertTrue(get("jobs/" + jobId + "/log/" + base64("job.log")).readEntity(String.class).startsWith("Scheduled"));
        // A name that climbs out of this job's log folder into another job's folder gets the same
        // 404 as a missing file.
        assertError(404, "The log file was not found.", get("jobs/" + jobId + "/log/" + base64("../" + otherJobId + "/job.log")));
        assertError(404, "The log file was not found.", get("jobs/" + jobId + "/log/" + base64("missing.log")));
    }

    @Test
    void cancelsJobsAndRefusesUnknownId() {
        String jobId = submitAlgorithm("", base64("p"));
        assertEquals(200, post("jobs/operation/cancel", new Form("jobIds", jobId)).getStatus());
        assertEquals("CANCELLED", getMap("jobs/" + jobId).get("state"));
        // Cancelling sets the state to CANCELLED and appends a Cancelled line to the log.
        assertTrue(get("jobs/" + jobId + "/log").readEntity(String.class).endsWith("Cancelled\n"));
        // An unknown id in the form fails the whole call with 500.
        assertError(500, "Unknown job nope", post("jobs/operation/cancel", new Form("jobIds", "nope")));
    }

    @Test
    void answersInCallersLanguage() {
        // With locale=pt_BR, an invalid job id gets the same 400, but the message comes from the
        // pt_BR bundle.
        assertError(400, "O id do job \u00e9 inv\u00e1lido.", get("jobs/nope/log?locale=pt_BR"));
    }
}
