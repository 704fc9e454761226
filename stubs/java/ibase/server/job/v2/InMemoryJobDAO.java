/*
 * Stand-in for the job-scheduling server, which is not part of this project: the store that
 * StubJobsServiceAdapter keeps its jobs and job sessions in, held in memory only.
 */
package ibase.server.job.v2;

import ibase.rest.api.job.v2.adapter.JobDAO;
import ibase.rest.model.job.v2.Job;
import ibase.rest.model.job.v2.JobSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory JobDAO. Jobs and sessions are listed in the order they were inserted.
 */
public class InMemoryJobDAO implements JobDAO {

	private final Map<String, Job> jobs = new LinkedHashMap<>();

	private final Map<String, JobSession> sessions = new LinkedHashMap<>();

	@Override
	public synchronized boolean containsJob(String jobId) {
		return jobs.containsKey(jobId);
	}

	@Override
	public synchronized List<Job> findAllJobs() {
		return new ArrayList<>(jobs.values());
	}

	@Override
	public synchronized Job findJobById(String jobId) {
		return jobs.get(jobId);
	}

	@Override
	public synchronized List<Job> findJobsBySession(String sessionId) {
		return findJobs(sessionId, null);
	}

	/**
	 * Returns the jobs of the session (of any session when null) last modified after filterValue
	 * (at any time when null).
	 */
	@Override
	public synchronized List<Job> findJobs(String sessionId, Long filterValue) {
		List<Job> found = new ArrayList<>();
		for (Job job : jobs.values()) {
			if ((sessionId == null || sessionId.equals(job.getSessionId()))
					&& (filterValue == null || job.getLastModifiedTime() > filterValue)) {
				found.add(job);
			}
		}
		return found;
	}

	@Override
	public synchronized boolean insertJob(Job job) {
		return jobs.putIfAbsent(job.getJobId(), job) == null;
	}

	@Override
	public synchronized boolean updateJob(Job job) {
		return jobs.replace(job.getJobId(), job) != null;
	}

	/**
	 * Nothing here splits a job into commands, so each job is its own one command.
	 */
	@Override
	public synchronized List<String> getCommandsIds(String jobId) {
		return containsJob(jobId) ? Collections.singletonList(jobId) : Collections.<String>emptyList();
	}

	@Override
	public synchronized boolean containsJobSession(String id) {
		return sessions.containsKey(id);
	}

	@Override
	public synchronized List<JobSession> findAllJobSessions() {
		return new ArrayList<>(sessions.values());
	}

	@Override
	public synchronized JobSession findJobSessionById(String id) {
		return sessions.get(id);
	}

	@Override
	public synchronized void insertJobSession(JobSession session) {
		sessions.put(session.getId(), session);
	}
}
