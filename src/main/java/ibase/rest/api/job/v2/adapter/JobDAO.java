/*
 * Declares the storage operations for jobs and job sessions: existence checks, lookups by id, by
 * session or by session plus a numeric filter, job inserts and updates, and a job's command ids.
 */
package ibase.rest.api.job.v2.adapter;

import ibase.rest.model.job.v2.Job;
import ibase.rest.model.job.v2.JobSession;

import java.util.List;

public interface JobDAO {

	boolean containsJob(String jobId);

	List<Job> findAllJobs();

	Job findJobById(String jobId);

	List<Job> findJobsBySession(String sessionId);

	List<Job> findJobs(String sessionId, Long filterValue);

	boolean insertJob(Job job) ;

	boolean updateJob(Job job);

	List<String> getCommandsIds(String jobId);

	boolean containsJobSession(String id);

	List<JobSession> findAllJobSessions();

	JobSession findJobSessionById(String id);

	void insertJobSession(JobSession session);
}
