/*
 * Holds four job settings: command type, an untyped command object, untyped arguments and a
 * raw-parameter-values flag. These are the same four as the matching fields of JobTemplate,
 * without its scheduling and notification settings. Each field has a chaining method returning
 * this, a getter and a setter, and nothing is validated on assignment. equals, hashCode and
 * toString read all four fields.
 */
package ibase.rest.model.job.v2;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class JobValidation {
    private JobType remoteCommandType = null;

    /**
     * Typed as Object, so any shape is kept, and equality uses that object's own equals.
     */
    private Object remoteCommand = null;

    private Object args = null;

    /**
     * Boxed so that null, meaning not given, differs from false. Unboxing null into a boolean
     * throws NullPointerException.
     */
    private Boolean useRawParameterValues = null;

    public JobValidation remoteCommandType(JobType remoteCommandType) {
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

    /**
     * Returns this so the four settings can be chained, as in new
     * JobValidation().remoteCommandType(t).remoteCommand(c).args(a).
     */
    public JobValidation remoteCommand(Object remoteCommand) {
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

    public void setRemoteCommand(Object remoteCommand) {
        this.remoteCommand = remoteCommand;
    }

    public JobValidation args(Object args) {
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

    public JobValidation useRawParameterValues(Boolean useRawParameterValues) {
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


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison keeps equals symmetric. A JobValidation is never equal to a
        // JobTemplate, even when their shared fields hold the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        JobValidation jobValidation = (JobValidation) o;
        // Null fields match only null; args and remoteCommand compare through their own equals
        // methods.
        return Objects.equals(this.remoteCommandType, jobValidation.remoteCommandType) &&
                Objects.equals(this.remoteCommand, jobValidation.remoteCommand) &&
                Objects.equals(this.args, jobValidation.args) &&
                Objects.equals(this.useRawParameterValues, jobValidation.useRawParameterValues);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal instances hash alike. Mutating
        // remoteCommand or args after the object is used as a hash key changes this value.
        return Objects.hash(remoteCommandType, remoteCommand, args, useRawParameterValues);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class JobValidation {\n");

        sb.append("    remoteCommandType: ").append(toIndentedString(remoteCommandType)).append("\n");
        sb.append("    remoteCommand: ").append(toIndentedString(remoteCommand)).append("\n");
        sb.append("    args: ").append(toIndentedString(args)).append("\n");
        sb.append("    useRawParameterValues: ").append(toIndentedString(useRawParameterValues)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null instead of causing a call on null. Otherwise every
        // line after the first is indented four spaces, so x, newline, y becomes x, newline, four
        // spaces, y.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
