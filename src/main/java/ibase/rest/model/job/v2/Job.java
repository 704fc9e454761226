/*
 * Holds the data of one submitted job: the ids of the job, its session and its project, its type,
 * description, priority, state, time of last change and log file ids. All nine fields are nullable
 * and start null. Each field has a fluent setter returning this and a bean getter and setter, and
 * none of them checks its value. equals and hashCode take every field into account, so two reads
 * of the same job differ once its state or lastModifiedTime changes.
 */
package ibase.rest.model.job.v2;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

/**
 * A submitted job.
 */
public class Job {
    /**
     * Every field is a reference type, so null marks an unset value, apart from 0 or an empty
     * string.
     */
    private String jobId = null;

    private String sessionId = null;

    private String projectId = null;

    private JobType jobType = null;

    private String description = null;

    /**
     * A null priority is distinct from 0, and nothing here fills in a default.
     */
    private Integer priority = null;

    /**
     * Plain text rather than an enum, so any state string is stored as given.
     */
    private String state = null;

    private Long lastModifiedTime = null;

    /**
     * Both setters store the given list by reference, not a copy.
     */
    private List<String> logFileIds = null;

    /**
     * Setters chain, e.g. new Job().jobId("j1").jobType(JobType.FLOW).state("SCHEDULED") sets
     * three fields and returns the same Job.
     */
    public Job jobId(String jobId) {
        this.jobId = jobId;
        return this;
    }

    /**
     * The job id.
     *
     * @return jobId
     **/
    @ApiModelProperty(value = "The job id.")
    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public Job sessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    /**
     * The id of the job session holding the job.
     *
     * @return sessionId
     **/
    @ApiModelProperty(value = "The id of the job session holding the job.")
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Job projectId(String projectId) {
        this.projectId = projectId;
        return this;
    }

    /**
     * The project id, encoded in Base64.
     *
     * @return projectId
     **/
    @ApiModelProperty(value = "The project id, encoded in Base64.")
    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public Job jobType(JobType jobType) {
        this.jobType = jobType;
        return this;
    }

    /**
     * Type of execution - FLOW or ALGORITHM.
     *
     * @return jobType
     **/
    @ApiModelProperty(value = "Type of execution - FLOW or ALGORITHM.")
    public JobType getJobType() {
        return jobType;
    }

    public void setJobType(JobType jobType) {
        this.jobType = jobType;
    }

    public Job description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Get description
     *
     * @return description
     **/
    @ApiModelProperty(value = "")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Job priority(Integer priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Get priority
     *
     * @return priority
     **/
    @ApiModelProperty(value = "")
    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Job state(String state) {
        this.state = state;
        return this;
    }

    /**
     * The job state, such as SCHEDULED or CANCELLED.
     *
     * @return state
     **/
    @ApiModelProperty(value = "The job state, such as SCHEDULED or CANCELLED.")
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Job lastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
        return this;
    }

    /**
     * Time of the job's last change, in milliseconds since the epoch.
     *
     * @return lastModifiedTime
     **/
    @ApiModelProperty(value = "Time of the job's last change, in milliseconds since the epoch.")
    public Long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * Any Long is accepted, including negative values.
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public Job logFileIds(List<String> logFileIds) {
        this.logFileIds = logFileIds;
        return this;
    }

    /**
     * The ids of the job's log files: the Base64 of each file name.
     *
     * @return logFileIds
     **/
    @ApiModelProperty(value = "The ids of the job's log files: the Base64 of each file name.")
    public List<String> getLogFileIds() {
        return logFileIds;
    }

    public void setLogFileIds(List<String> logFileIds) {
        this.logFileIds = logFileIds;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // Uses getClass rather than instanceof, so a subclass instance never equals a plain
            // Job.
            return false;
        }
        Job job = (Job) o;
        // Compares all nine fields with Objects.equals, where two nulls match and logFileIds must
        // match in both contents and order.
        return Objects.equals(this.jobId, job.jobId) &&
                Objects.equals(this.sessionId, job.sessionId) &&
                Objects.equals(this.projectId, job.projectId) &&
                Objects.equals(this.jobType, job.jobType) &&
                Objects.equals(this.description, job.description) &&
                Objects.equals(this.priority, job.priority) &&
                Objects.equals(this.state, job.state) &&
                Objects.equals(this.lastModifiedTime, job.lastModifiedTime) &&
                Objects.equals(this.logFileIds, job.logFileIds);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal jobs hash alike.
        return Objects.hash(jobId, sessionId, projectId, jobType, description, priority, state, lastModifiedTime, logFileIds);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Job {\n");

        sb.append("    jobId: ").append(toIndentedString(jobId)).append("\n");
        sb.append("    sessionId: ").append(toIndentedString(sessionId)).append("\n");
        sb.append("    projectId: ").append(toIndentedString(projectId)).append("\n");
        // An enum prints its constant name, such as FLOW.
        sb.append("    jobType: ").append(toIndentedString(jobType)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    lastModifiedTime: ").append(toIndentedString(lastModifiedTime)).append("\n");
        // A list prints in brackets, e.g. [a, b], while null prints as null.
        sb.append("    logFileIds: ").append(toIndentedString(logFileIds)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline of a nested value, so it lines up under its field.
        return o.toString().replace("\n", "\n    ");
    }
}
