/*
 * Stand-in for the job-scheduling server, which is not part of this project and which in
 * production hands in the JobsServiceAdapter. It keeps jobs and sessions in memory, runs no
 * algorithm (a submitted job stays SCHEDULED until it is cancelled) and computes every answer from
 * what clients sent. It is registered through META-INF/services, so the main code never names it.
 */
package ibase.server.job.v2;

import ibase.exception.v2.InternalServiceException;
import ibase.rest.api.job.v2.adapter.JobDAO;
import ibase.rest.api.job.v2.adapter.JobMonitorListener;
import ibase.rest.api.job.v2.adapter.JobsServiceAdapter;
import ibase.rest.model.job.v2.FlowNodeTemplate;
import ibase.rest.model.job.v2.FlowTemplate;
import ibase.rest.model.job.v2.Job;
import ibase.rest.model.job.v2.JobFullData;
import ibase.rest.model.job.v2.JobSession;
import ibase.rest.model.job.v2.JobTemplate;
import ibase.rest.model.job.v2.JobType;
import ibase.rest.model.job.v2.JobValidation;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * JobsServiceAdapter of the stand-in scheduling server. Every instance shares one store, so what
 * is made under one language is seen under any other.
 */
public class StubJobsServiceAdapter implements JobsServiceAdapter {

    private static final String SCHEDULED = "SCHEDULED";

    private static final String CANCELLED = "CANCELLED";

    private static final String MAIN_LOG = "job.log";

    private static final JobDAO dao = new InMemoryJobDAO();

    /** The template each job was submitted with, by job id. */
    private static final Map<String, JobTemplate> templates = new ConcurrentHashMap<>();

    private static final List<JobMonitorListener> listeners = new CopyOnWriteArrayList<>();

    private static final ObjectMapper mapper = new ObjectMapper();

    @Override
    public JobSession createJobSession(String name) {
        if (name == null || name.isEmpty()) {
            throw new InternalServiceException("The job session name is empty");
        }
        JobSession session = new JobSession().id(encode(name)).name(name);
        synchronized (dao) {
            if (dao.containsJobSession(session.getId())) {
                throw new InternalServiceException("A job session named " + name + " already exists");
            }
            dao.insertJobSession(session);
        }
        return session;
    }

    @Override
    public JobSession getJobSession(String name) {
        if (name == null || name.isEmpty()) {
            return new JobSession();
        }
        // The id is the Base64 of the name, so either one finds the session.
        JobSession session = dao.findJobSessionById(name);
        if (session == null) {
            session = dao.findJobSessionById(encode(name));
        }
        if (session == null) {
            throw new InternalServiceException("Unknown job session " + name);
        }
        return session;
    }

    @Override
    public List<JobSession> getAllJobSessions() {
        return dao.findAllJobSessions();
    }

    @Override
    public String runJob(String sessionId, JobTemplate jobTemplate) {
        validateJob(new JobValidation().remoteCommandType(jobTemplate.getRemoteCommandType())
                .remoteCommand(jobTemplate.getRemoteCommand()).args(jobTemplate.getArgs())
                .useRawParameterValues(jobTemplate.getUseRawParameterValues()));
        JobSession session = getJobSession(sessionId);
        JobType type = typeOf(jobTemplate.getRemoteCommandType());
        String projectId;
        String what;
        if (type == JobType.FLOW) {
            FlowTemplate flow = flowOf(jobTemplate.getRemoteCommand());
            projectId = flow.getProjectId();
            what = "flow " + flow.getFlowName() + " of " + flow.getNodeList().size() + " nodes";
        } else {
            Map<?, ?> command = commandOf(jobTemplate.getRemoteCommand());
            projectId = Objects.toString(command.get("projectId"), null);
            what = "algorithm " + command.get("algorithmId") + " version " + command.get("versionId");
        }
        String jobId = UUID.randomUUID().toString();
        Job job = new Job().jobId(jobId).sessionId(session.getId()).projectId(projectId).jobType(type)
                .description(jobTemplate.getDescription()).priority(jobTemplate.getPriority()).state(SCHEDULED)
                .lastModifiedTime(System.currentTimeMillis()).logFileIds(Collections.singletonList(encode(MAIN_LOG)));
        templates.put(jobId, jobTemplate);
        appendLog(jobId, "Scheduled " + what + " with args " + jobTemplate.getArgs());
        dao.insertJob(job);
        notifyListeners(job);
        return jobId;
    }

    /**
     * Builds the parameters from the submitted args object.
     *
     * @param usOriginal true gives each value as it was sent, false as text.
     * @param usId true gives name to value; false, and always for a FLOW job, gives name to an
     * object holding the parameter's name and value.
     */
    @Override
    public Map<String, Object> getJobParameters(String jobId, boolean usOriginal, boolean usId) {
        Job job = knownJob(jobId);
        Map<String, Object> parameters = new LinkedHashMap<>();
        Object args = templates.get(jobId).getArgs();
        if (args instanceof Map) {
            for (Map.Entry<?, ?> arg : ((Map<?, ?>) args).entrySet()) {
                String name = String.valueOf(arg.getKey());
                Object value = usOriginal ? arg.getValue() : String.valueOf(arg.getValue());
                if (usId && job.getJobType() != JobType.FLOW) {
                    parameters.put(name, value);
                } else {
                    Map<String, Object> parameter = new LinkedHashMap<>();
                    parameter.put("name", name);
                    parameter.put("value", value);
                    parameters.put(name, parameter);
                }
            }
        }
        return parameters;
    }

    @Override
    public void validateJob(JobValidation jobValidation) {
        if (typeOf(jobValidation.getRemoteCommandType()) == JobType.FLOW) {
            FlowTemplate flow = flowOf(jobValidation.getRemoteCommand());
            if (flow.getNodeList() == null || flow.getNodeList().isEmpty()) {
                throw new InternalServiceException("The flow has no nodes");
            }
            for (FlowNodeTemplate node : flow.getNodeList()) {
                if (node.getAlgorithmId() == null) {
                    throw new InternalServiceException("Flow node " + node.getId() + " has no algorithm id");
                }
            }
        } else {
            Map<?, ?> command = commandOf(jobValidation.getRemoteCommand());
            if (command.get("algorithmId") == null || command.get("versionId") == null) {
                throw new InternalServiceException("The remote command needs algorithmId and versionId");
            }
        }
    }

    @Override
    public JobFullData getJobFullData(String jobId, boolean usOriginal, boolean usId) {
        JobFullData data = new JobFullData().job(knownJob(jobId)).parameters(getJobParameters(jobId, usOriginal, usId))
                .flowNodes(getFlowNodes(jobId));
        if (data.getJob().getJobType() == JobType.FLOW) {
            data.setFlowRaw(new String(getFlowRaw(jobId).array(), StandardCharsets.UTF_8));
        }
        return data;
    }

    @Override
    public Job getJob(String jobId) {
        return dao.findJobById(jobId);
    }

    @Override
    public StringBuffer getLogFile(String jobId, String fileId) {
        Path file = Paths.get(getLogDir(jobId), fileId == null ? MAIN_LOG : fileId);
        if (!Files.isRegularFile(file)) {
            return null;
        }
        try {
            return new StringBuffer(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new InternalServiceException("Cannot read " + file + ": " + e.getMessage());
        }
    }

    /**
     * @param filter RSQL limited to projectId==… and modifiedAfter==… (ms) joined by ;, other keys
     * ignored. Null or empty gives all jobs.
     */
    @Override
    public List<Job> getJobs(String filter) {
        String projectId = null;
        Long modifiedAfter = null;
        for (String term : filter == null ? new String[0] : filter.split(";")) {
            String[] keyValue = term.split("==", 2);
            if (keyValue.length < 2) {
                continue;
            }
            if (keyValue[0].trim().equals("projectId")) {
                projectId = keyValue[1].trim();
            } else if (keyValue[0].trim().equals("modifiedAfter")) {
                modifiedAfter = Long.valueOf(keyValue[1].trim());
            }
        }
        List<Job> jobs = dao.findJobs(null, modifiedAfter);
        if (projectId != null) {
            String project = projectId;
            jobs.removeIf(job -> !project.equals(job.getProjectId()));
        }
        return jobs;
    }

    /**
     * Returns the jobs modified after filterValue. This stand-in ignores filterType and filter.
     */
    @Override
    public Collection<Job> getLastJobs(Long filterValue, String filterType, String filter) {
        return dao.findJobs(null, filterValue);
    }

    @Override
    public void addJobMonitorListener(JobMonitorListener jobMonitorListener) {
        listeners.add(jobMonitorListener);
    }

    @Override
    public void removeJobMonitorListener(JobMonitorListener jobMonitorListener) {
        listeners.remove(jobMonitorListener);
    }

    /**
     * Returns the job's own folder under the system temporary folder.
     */
    @Override
    public String getLogDir(String jobId) {
        return Paths.get(System.getProperty("java.io.tmpdir"), "jobs", jobId).toString();
    }

    @Override
    public void cancelJobs(List<String> jobIds) {
        for (String jobId : jobIds) {
            knownJob(jobId);
        }
        for (String jobId : jobIds) {
            Job job = dao.findJobById(jobId);
            if (SCHEDULED.equals(job.getState())) {
                job.setState(CANCELLED);
                job.setLastModifiedTime(System.currentTimeMillis());
                dao.updateJob(job);
                appendLog(jobId, "Cancelled");
                notifyListeners(job);
            }
        }
    }

    /**
     * Returns one map per node: node_id, algorithm_id and version_id. An ALGORITHM job is one
     * node with node_id 0.
     */
    @Override
    public List<Map<String, Object>> getFlowNodes(String jobId) {
        Job job = knownJob(jobId);
        Object command = templates.get(jobId).getRemoteCommand();
        List<Map<String, Object>> nodes = new ArrayList<>();
        if (job.getJobType() == JobType.FLOW) {
            for (FlowNodeTemplate node : flowOf(command).getNodeList()) {
                nodes.add(node(node.getId(), node.getAlgorithmId(), node.getVersionId()));
            }
        } else {
            Map<?, ?> algorithm = commandOf(command);
            nodes.add(node(0, algorithm.get("algorithmId"), algorithm.get("versionId")));
        }
        return nodes;
    }

    @Override
    public ByteBuffer getFlowRaw(String jobId) {
        if (knownJob(jobId).getJobType() != JobType.FLOW) {
            throw new IllegalArgumentException("Job " + jobId + " is not a flow");
        }
        try {
            return ByteBuffer.wrap(mapper.writeValueAsBytes(templates.get(jobId).getRemoteCommand()));
        } catch (JsonProcessingException e) {
            throw new InternalServiceException(e.getMessage());
        }
    }

    @Override
    public List<String> getJobsFromProject(String projectId) {
        List<String> jobIds = new ArrayList<>();
        for (Job job : dao.findAllJobs()) {
            if (projectId.equals(job.getProjectId())) {
                jobIds.add(job.getJobId());
            }
        }
        return jobIds;
    }

    private static Job knownJob(String jobId) {
        Job job = dao.findJobById(jobId);
        if (job == null) {
            throw new InternalServiceException("Unknown job " + jobId);
        }
        return job;
    }

    private static JobType typeOf(JobType type) {
        return type == null ? JobType.ALGORITHM : type;
    }

    private static Map<?, ?> commandOf(Object remoteCommand) {
        if (!(remoteCommand instanceof Map)) {
            throw new InternalServiceException("The remote command is not an object");
        }
        return (Map<?, ?>) remoteCommand;
    }

    private static FlowTemplate flowOf(Object remoteCommand) {
        try {
            return mapper.convertValue(commandOf(remoteCommand), FlowTemplate.class);
        } catch (IllegalArgumentException e) {
            throw new InternalServiceException("The remote command is not a flow: " + e.getMessage());
        }
    }

    private static Map<String, Object> node(Object nodeId, Object algorithmId, Object versionId) {
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("node_id", nodeId);
        node.put("algorithm_id", algorithmId);
        node.put("version_id", versionId);
        return node;
    }

    private static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private void appendLog(String jobId, String line) {
        try {
            Path dir = Files.createDirectories(Paths.get(getLogDir(jobId)));
            Files.write(dir.resolve(MAIN_LOG), (line + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new InternalServiceException("Cannot write the log of job " + jobId + ": " + e.getMessage());
        }
    }

    private static void notifyListeners(Job job) {
        for (JobMonitorListener listener : listeners) {
            listener.jobStateChanged(job);
        }
    }
}
