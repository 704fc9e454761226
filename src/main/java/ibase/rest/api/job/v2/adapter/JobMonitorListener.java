package ibase.rest.api.job.v2.adapter;

import ibase.rest.model.job.v2.Job;

/**
 * Told by a JobsServiceAdapter whenever a job's state changes.
 */
public interface JobMonitorListener {

	void jobStateChanged(Job job);
}
