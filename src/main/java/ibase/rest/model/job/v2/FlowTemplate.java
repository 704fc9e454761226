/*
 * Describes a flow as plain data: a project id, a flow name, and two ordered lists, one of node
 * templates and one of link templates. No check is made on how nodes and links relate to each
 * other. Each field has a chaining method that assigns the value and returns this, plus a plain
 * getter and setter. The add methods append to whichever list object is currently held. equals,
 * hashCode and toString all read the same four fields, so a field added later must be added to all
 * three.
 */
package ibase.rest.model.job.v2;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A job that executes linked algorithms.
 */
@ApiModel(description = "A job that executes linked algorithms.")
public class FlowTemplate {
    private String projectId = null;

    private String flowName = null;

    /**
     * Starts as an empty ArrayList so addNodeListItem works on a fresh instance. nodeList(...) and
     * setNodeList store the caller's list object itself, not a copy, so later changes made through
     * either reference are seen by both.
     */
    private List<FlowNodeTemplate> nodeList = new ArrayList<FlowNodeTemplate>();

    private List<FlowLinkTemplate> linkList = new ArrayList<FlowLinkTemplate>();

    /**
     * Assigns the value and returns this so calls can chain, as in new
     * FlowTemplate().projectId(p).flowName(n); setProjectId does the same assignment but returns
     * nothing.
     */
    public FlowTemplate projectId(String projectId) {
        this.projectId = projectId;
        return this;
    }

    /**
     * The project id associated with the flow.
     *
     * @return projectId
     **/
    @ApiModelProperty(value = "The project id associated with the flow.")
    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public FlowTemplate flowName(String flowName) {
        this.flowName = flowName;
        return this;
    }

    /**
     * The flow name.
     *
     * @return flowName
     **/
    @ApiModelProperty(value = "The flow name.")
    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public FlowTemplate nodeList(List<FlowNodeTemplate> nodeList) {
        this.nodeList = nodeList;
        return this;
    }

    /**
     * Appends to the list currently held, which may be one a caller passed in earlier. If null was
     * set through nodeList or setNodeList, this throws NullPointerException.
     */
    public FlowTemplate addNodeListItem(FlowNodeTemplate nodeListItem) {
        this.nodeList.add(nodeListItem);
        return this;
    }

    /**
     * List of nodes.
     *
     * @return nodeList
     **/
    @ApiModelProperty(value = "List of nodes.")
    public List<FlowNodeTemplate> getNodeList() {
        return nodeList;
    }

    public void setNodeList(List<FlowNodeTemplate> nodeList) {
        this.nodeList = nodeList;
    }

    public FlowTemplate linkList(List<FlowLinkTemplate> linkList) {
        this.linkList = linkList;
        return this;
    }

    public FlowTemplate addLinkListItem(FlowLinkTemplate linkListItem) {
        this.linkList.add(linkListItem);
        return this;
    }

    /**
     * List of links between nodes.
     *
     * @return linkList
     **/
    @ApiModelProperty(value = "List of links between nodes.")
    public List<FlowLinkTemplate> getLinkList() {
        return linkList;
    }

    public void setLinkList(List<FlowLinkTemplate> linkList) {
        this.linkList = linkList;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes rather than using instanceof means a subclass instance is never
        // equal to a plain FlowTemplate, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FlowTemplate flowTemplate = (FlowTemplate) o;
        // Null fields match only null. The lists compare element by element in order, so the same
        // nodes listed in a different order make two templates unequal.
        return Objects.equals(this.projectId, flowTemplate.projectId) &&
                Objects.equals(this.flowName, flowTemplate.flowName) &&
                Objects.equals(this.nodeList, flowTemplate.nodeList) &&
                Objects.equals(this.linkList, flowTemplate.linkList);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal templates hash alike.
        // Changing a list after the template is used as a hash key changes this value.
        return Objects.hash(projectId, flowName, nodeList, linkList);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FlowTemplate {\n");

        sb.append("    projectId: ").append(toIndentedString(projectId)).append("\n");
        sb.append("    flowName: ").append(toIndentedString(flowName)).append("\n");
        // A list's toString calls each element's toString; any multi-line element output is then
        // shifted right by toIndentedString.
        sb.append("    nodeList: ").append(toIndentedString(nodeList)).append("\n");
        sb.append("    linkList: ").append(toIndentedString(linkList)).append("\n");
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
        // Indents every line after the first by four spaces so a nested multi-line value lines up
        // under its field label; for example a value printing as x, newline, y becomes x, newline,
        // four spaces, y.
        return o.toString().replace("\n", "\n    ");
    }
}
