package ibase.rest.model.job.v2;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * A link of a flow, joining the output of one node to the input of another.
 */
public class FlowLinkTemplate {
    private Integer fromNodeId = null;

    private Integer toNodeId = null;

    public FlowLinkTemplate fromNodeId(Integer fromNodeId) {
        this.fromNodeId = fromNodeId;
        return this;
    }

    /**
     * The id of the node the link leaves.
     *
     * @return fromNodeId
     **/
    @ApiModelProperty(value = "The id of the node the link leaves.")
    public Integer getFromNodeId() {
        return fromNodeId;
    }

    public void setFromNodeId(Integer fromNodeId) {
        this.fromNodeId = fromNodeId;
    }

    public FlowLinkTemplate toNodeId(Integer toNodeId) {
        this.toNodeId = toNodeId;
        return this;
    }

    /**
     * The id of the node the link reaches.
     *
     * @return toNodeId
     **/
    @ApiModelProperty(value = "The id of the node the link reaches.")
    public Integer getToNodeId() {
        return toNodeId;
    }

    public void setToNodeId(Integer toNodeId) {
        this.toNodeId = toNodeId;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FlowLinkTemplate flowLinkTemplate = (FlowLinkTemplate) o;
        return Objects.equals(this.fromNodeId, flowLinkTemplate.fromNodeId) &&
                Objects.equals(this.toNodeId, flowLinkTemplate.toNodeId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fromNodeId, toNodeId);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FlowLinkTemplate {\n");

        sb.append("    fromNodeId: ").append(toIndentedString(fromNodeId)).append("\n");
        sb.append("    toNodeId: ").append(toIndentedString(toNodeId)).append("\n");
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
