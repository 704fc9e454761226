package ibase.rest.model.job.v2;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * All data of a job: the general job info, its parameters, flow nodes and, for a FLOW job, the raw flow.
 */
public class JobFullData {
    private Job job = null;

    private Map<String, Object> parameters = null;

    private List<Map<String, Object>> flowNodes = null;

    private String flowRaw = null;

    public JobFullData job(Job job) {
        this.job = job;
        return this;
    }

    /**
     * The general job info.
     *
     * @return job
     **/
    @ApiModelProperty(value = "The general job info.")
    public Job getJob() {
        return job;
    }

    public void setJob(Job job) {
        this.job = job;
    }

    public JobFullData parameters(Map<String, Object> parameters) {
        this.parameters = parameters;
        return this;
    }

    /**
     * The job parameters.
     *
     * @return parameters
     **/
    @ApiModelProperty(value = "The job parameters.")
    public Map<String, Object> getParameters() {
        return parameters;
    }

    public void setParameters(Map<String, Object> parameters) {
        this.parameters = parameters;
    }

    public JobFullData flowNodes(List<Map<String, Object>> flowNodes) {
        this.flowNodes = flowNodes;
        return this;
    }

    /**
     * The flow nodes. A job with type ALGORITHM has one node with node_id 0.
     *
     * @return flowNodes
     **/
    @ApiModelProperty(value = "The flow nodes. A job with type ALGORITHM has one node with node_id 0.")
    public List<Map<String, Object>> getFlowNodes() {
        return flowNodes;
    }

    public void setFlowNodes(List<Map<String, Object>> flowNodes) {
        this.flowNodes = flowNodes;
    }

    public JobFullData flowRaw(String flowRaw) {
        this.flowRaw = flowRaw;
        return this;
    }

    /**
     * The raw flow configurator, for a job with type FLOW.
     *
     * @return flowRaw
     **/
    @ApiModelProperty(value = "The raw flow configurator, for a job with type FLOW.")
    public String getFlowRaw() {
        return flowRaw;
    }

    public void setFlowRaw(String flowRaw) {
        this.flowRaw = flowRaw;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        JobFullData jobFullData = (JobFullData) o;
        return Objects.equals(this.job, jobFullData.job) &&
                Objects.equals(this.parameters, jobFullData.parameters) &&
                Objects.equals(this.flowNodes, jobFullData.flowNodes) &&
                Objects.equals(this.flowRaw, jobFullData.flowRaw);
    }

    @Override
    public int hashCode() {
        return Objects.hash(job, parameters, flowNodes, flowRaw);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class JobFullData {\n");

        sb.append("    job: ").append(toIndentedString(job)).append("\n");
        sb.append("    parameters: ").append(toIndentedString(parameters)).append("\n");
        sb.append("    flowNodes: ").append(toIndentedString(flowNodes)).append("\n");
        sb.append("    flowRaw: ").append(toIndentedString(flowRaw)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }
}
