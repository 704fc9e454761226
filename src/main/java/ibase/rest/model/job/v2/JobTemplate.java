/*
 * Carries the settings for submitting a job. These cover what to run (a command type plus an
 * untyped command object and untyped arguments) and how to run it (priority, group, dependencies
 * on other jobs, notification addresses, target platform and machines, job count and extra
 * properties). Values are only stored: nothing is validated on assignment, and the command object
 * is not checked against its type. Every field has a chaining method that returns this, a getter
 * and a setter, and the three list fields also have add methods. equals, hashCode and toString all
 * cover the same fourteen fields.
 */
package ibase.rest.model.job.v2;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class JobTemplate {
    /**
     * Left null until set, and null is compared as an ordinary value in equals, so an unset type
     * differs from any explicit one.
     */
    private JobType remoteCommandType = null;

    /**
     * Typed as Object, so whatever structure a deserializer produces is kept as is. Its equality
     * and string form come from that object's own equals and toString.
     */
    private Object remoteCommand = null;

    /**
     * Also untyped. Objects.equals delegates to the held object's equals, so equivalent args make
     * templates equal only when that type defines value equality.
     */
    private Object args = null;

    private String description = null;

    /**
     * A boxed Integer so that null, meaning not given, stays distinct from 0. No range is applied
     * here.
     */
    private Integer priority = null;

    private String groupId = null;

    /**
     * Starts as an empty ArrayList so addJobDependencyIdsItem works on a fresh instance. The list
     * setters store the caller's list object itself, not a copy.
     */
    private List<String> jobDependencyIds = new ArrayList<String>();

    private List<String> email = new ArrayList<String>();

    /**
     * A boxed Boolean: null means not given and is separate from false. Unboxing a null value into
     * a boolean throws NullPointerException, so callers must check for null before using it as a
     * condition.
     */
    private Boolean emailOnTerminated = null;

    private Boolean useRawParameterValues = null;

    private String platform = null;

    private List<String> candidateMachines = new ArrayList<String>();

    /**
     * Boxed like priority, so null is not the same as 0; no bound is applied here.
     */
    private Integer numberOfJobs = null;

    /**
     * Untyped holder for any further settings, stored and compared exactly as given.
     */
    private Object extraProperties = null;

    /**
     * Assigns the value and returns this so calls chain, as in new
     * JobTemplate().priority(1).platform(p); the set methods do the same assignment without a
     * return value.
     */
    public JobTemplate remoteCommandType(JobType remoteCommandType) {
        this.remoteCommandType = remoteCommandType;
        return this;
    }

    /**
     * Type of execution - FLOW or ALGORITHM (default is ALGORITHM).
     *
     * @return remoteCommandType
     **/
    @ApiModelProperty(value = "Type of execution - FLOW or ALGORITHM (default is ALGORITHM).")
    public JobType getRemoteCommandType() {
        return remoteCommandType;
    }

    public void setRemoteCommandType(JobType remoteCommandType) {
        this.remoteCommandType = remoteCommandType;
    }

    public JobTemplate remoteCommand(Object remoteCommand) {
        this.remoteCommand = remoteCommand;
        return this;
    }

    /**
     * If the type is ALGORITHM, an object containing algorithmId, versionId
     * and projectId. Otherwise, if the type is FLOW, an object with FlowTemplate format.
     *
     * @return remoteCommand
     **/
    @ApiModelProperty(value = "If the type is ALGORITHM, an object containing algorithmId, versionId and projectId. Otherwise, if the type is FLOW, an object with FlowTemplate format.")
    public Object getRemoteCommand() {
        return remoteCommand;
    }

    /**
     * Accepts any object, including one that does not match remoteCommandType, because the pairing
     * is not checked here.
     */
    public void setRemoteCommand(Object remoteCommand) {
        this.remoteCommand = remoteCommand;
    }

    public JobTemplate args(Object args) {
        this.args = args;
        return this;
    }

    /**
     * Get args
     *
     * @return args
     **/
    @ApiModelProperty(value = "")
    public Object getArgs() {
        return args;
    }

    public void setArgs(Object args) {
        this.args = args;
    }

    public JobTemplate description(String description) {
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

    public JobTemplate priority(Integer priority) {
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

    /**
     * Stored as given: no Base64 check or default is applied in this class, so an omitted value
     * stays null.
     */
    public JobTemplate groupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * The job&#39;s group identification in Base64 (default to the the job's identification when omitted)
     *
     * @return groupId
     **/
    @ApiModelProperty(value = "The job's group identification in Base64 (default to the the job's identification when omitted)")
    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public JobTemplate jobDependencyIds(List<String> jobDependencyIds) {
        this.jobDependencyIds = jobDependencyIds;
        return this;
    }

    /**
     * Appends to the list currently held. Duplicates are kept, and if null was set earlier through
     * jobDependencyIds or setJobDependencyIds, this throws NullPointerException.
     */
    public JobTemplate addJobDependencyIdsItem(String jobDependencyIdsItem) {
        this.jobDependencyIds.add(jobDependencyIdsItem);
        return this;
    }

    /**
     * Get jobDependencyIds
     *
     * @return jobDependencyIds
     **/
    @ApiModelProperty(value = "")
    public List<String> getJobDependencyIds() {
        return jobDependencyIds;
    }

    public void setJobDependencyIds(List<String> jobDependencyIds) {
        this.jobDependencyIds = jobDependencyIds;
    }

    public JobTemplate email(List<String> email) {
        this.email = email;
        return this;
    }

    /**
     * Writes into the held list, so a list that a caller passed in earlier through email or
     * setEmail is changed too.
     */
    public JobTemplate addEmailItem(String emailItem) {
        this.email.add(emailItem);
        return this;
    }

    /**
     * Get email
     *
     * @return email
     **/
    @ApiModelProperty(value = "")
    public List<String> getEmail() {
        return email;
    }

    public void setEmail(List<String> email) {
        this.email = email;
    }

    public JobTemplate emailOnTerminated(Boolean emailOnTerminated) {
        this.emailOnTerminated = emailOnTerminated;
        return this;
    }

    /**
     * Get emailOnTerminated
     *
     * @return emailOnTerminated
     **/
    @ApiModelProperty(value = "")
    public Boolean getEmailOnTerminated() {
        return emailOnTerminated;
    }

    public void setEmailOnTerminated(Boolean emailOnTerminated) {
        this.emailOnTerminated = emailOnTerminated;
    }

    public JobTemplate useRawParameterValues(Boolean useRawParameterValues) {
        this.useRawParameterValues = useRawParameterValues;
        return this;
    }

    /**
     * Get useRawParameterValues
     *
     * @return useRawParameterValues
     **/
    @ApiModelProperty(value = "")
    public Boolean getUseRawParameterValues() {
        return useRawParameterValues;
    }

    public void setUseRawParameterValues(Boolean useRawParameterValues) {
        this.useRawParameterValues = useRawParameterValues;
    }

    public JobTemplate platform(String platform) {
        this.platform = platform;
        return this;
    }

    /**
     * Get platform
     *
     * @return platform
     **/
    @ApiModelProperty(value = "")
    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public JobTemplate candidateMachines(List<String> candidateMachines) {
        this.candidateMachines = candidateMachines;
        return this;
    }

    /**
     * Appends one machine entry at the end. Insertion order is kept, and it matters to equals.
     */
    public JobTemplate addCandidateMachinesItem(String candidateMachinesItem) {
        this.candidateMachines.add(candidateMachinesItem);
        return this;
    }

    /**
     * Get candidateMachines
     *
     * @return candidateMachines
     **/
    @ApiModelProperty(value = "")
    public List<String> getCandidateMachines() {
        return candidateMachines;
    }

    public void setCandidateMachines(List<String> candidateMachines) {
        this.candidateMachines = candidateMachines;
    }

    public JobTemplate numberOfJobs(Integer numberOfJobs) {
        this.numberOfJobs = numberOfJobs;
        return this;
    }

    /**
     * Get numberOfJobs
     *
     * @return numberOfJobs
     **/
    @ApiModelProperty(value = "")
    public Integer getNumberOfJobs() {
        return numberOfJobs;
    }

    public void setNumberOfJobs(Integer numberOfJobs) {
        this.numberOfJobs = numberOfJobs;
    }

    public JobTemplate extraProperties(Object extraProperties) {
        this.extraProperties = extraProperties;
        return this;
    }

    /**
     * Get extraProperties
     *
     * @return extraProperties
     **/
    @ApiModelProperty(value = "")
    public Object getExtraProperties() {
        return extraProperties;
    }

    public void setExtraProperties(Object extraProperties) {
        this.extraProperties = extraProperties;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match keeps equals symmetric; a subclass instance never equals a
        // JobTemplate.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        JobTemplate jobTemplate = (JobTemplate) o;
        // Null fields match only null. The three lists compare element by element in order, so the
        // same dependency ids in another order make two templates unequal.
        return Objects.equals(this.remoteCommandType, jobTemplate.remoteCommandType) &&
                Objects.equals(this.remoteCommand, jobTemplate.remoteCommand) &&
                Objects.equals(this.args, jobTemplate.args) &&
                Objects.equals(this.description, jobTemplate.description) &&
                Objects.equals(this.priority, jobTemplate.priority) &&
                Objects.equals(this.groupId, jobTemplate.groupId) &&
                Objects.equals(this.jobDependencyIds, jobTemplate.jobDependencyIds) &&
                Objects.equals(this.email, jobTemplate.email) &&
                Objects.equals(this.emailOnTerminated, jobTemplate.emailOnTerminated) &&
                Objects.equals(this.useRawParameterValues, jobTemplate.useRawParameterValues) &&
                Objects.equals(this.platform, jobTemplate.platform) &&
                Objects.equals(this.candidateMachines, jobTemplate.candidateMachines) &&
                Objects.equals(this.numberOfJobs, jobTemplate.numberOfJobs) &&
                Objects.equals(this.extraProperties, jobTemplate.extraProperties);
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal templates get equal
        // hashes, and a field added to one must be added to the other. Mutating a list or an
        // untyped field after the template is put in a HashSet or used as a HashMap key changes
        // this value, and the entry can no longer be found.
        return Objects.hash(remoteCommandType, remoteCommand, args, description, priority, groupId, jobDependencyIds, email, emailOnTerminated, useRawParameterValues, platform, candidateMachines, numberOfJobs, extraProperties);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class JobTemplate {\n");

        sb.append("    remoteCommandType: ").append(toIndentedString(remoteCommandType)).append("\n");
        sb.append("    remoteCommand: ").append(toIndentedString(remoteCommand)).append("\n");
        sb.append("    args: ").append(toIndentedString(args)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
        sb.append("    groupId: ").append(toIndentedString(groupId)).append("\n");
        sb.append("    jobDependencyIds: ").append(toIndentedString(jobDependencyIds)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    emailOnTerminated: ").append(toIndentedString(emailOnTerminated)).append("\n");
        sb.append("    useRawParameterValues: ").append(toIndentedString(useRawParameterValues)).append("\n");
        sb.append("    platform: ").append(toIndentedString(platform)).append("\n");
        sb.append("    candidateMachines: ").append(toIndentedString(candidateMachines)).append("\n");
        sb.append("    numberOfJobs: ").append(toIndentedString(numberOfJobs)).append("\n");
        sb.append("    extraProperties: ").append(toIndentedString(extraProperties)).append("\n");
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
        // Indents each line after the first by four spaces so a nested multi-line value sits under
        // its label. A value printing as x, newline, y becomes x, newline, four spaces, y.
        return o.toString().replace("\n", "\n    ");
    }
}
