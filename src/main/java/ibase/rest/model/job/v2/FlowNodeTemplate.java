/*
 * Holds one node of a flow as three nullable values: an integer node id and the string ids of an
 * algorithm and its version. Each value has a fluent setter that returns this for chaining, plus a
 * plain getter and setter pair. equals, hashCode and toString all read the same three fields, so
 * nodes with equal values can stand in for each other as map keys or set members.
 */
package ibase.rest.model.job.v2;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * A node of a flow: one algorithm version.
 */
public class FlowNodeTemplate {
    /**
     * Boxed, so an unset id stays null rather than 0.
     */
    private Integer id = null;

    private String algorithmId = null;

    private String versionId = null;

    /**
     * Returns this so calls chain, e.g. new
     * FlowNodeTemplate().id(1).algorithmId("read").versionId("2") builds a whole node in one
     * expression.
     */
    public FlowNodeTemplate id(Integer id) {
        this.id = id;
        return this;
    }

    /**
     * The node id, unique in its flow.
     *
     * @return id
     **/
    @ApiModelProperty(value = "The node id, unique in its flow.")
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public FlowNodeTemplate algorithmId(String algorithmId) {
        this.algorithmId = algorithmId;
        return this;
    }

    /**
     * The algorithm id.
     *
     * @return algorithmId
     **/
    @ApiModelProperty(value = "The algorithm id.")
    public String getAlgorithmId() {
        return algorithmId;
    }

    public void setAlgorithmId(String algorithmId) {
        this.algorithmId = algorithmId;
    }

    public FlowNodeTemplate versionId(String versionId) {
        this.versionId = versionId;
        return this;
    }

    /**
     * The algorithm version id.
     *
     * @return versionId
     **/
    @ApiModelProperty(value = "The algorithm version id.")
    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
        // FlowNodeTemplate.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FlowNodeTemplate flowNodeTemplate = (FlowNodeTemplate) o;
        // Objects.equals counts two nulls as equal, so two fresh nodes with nothing set are equal.
        return Objects.equals(this.id, flowNodeTemplate.id) &&
                Objects.equals(this.algorithmId, flowNodeTemplate.algorithmId) &&
                Objects.equals(this.versionId, flowNodeTemplate.versionId);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal nodes hash alike.
        return Objects.hash(id, algorithmId, versionId);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FlowNodeTemplate {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    algorithmId: ").append(toIndentedString(algorithmId)).append("\n");
        sb.append("    versionId: ").append(toIndentedString(versionId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null prints as the text null. Otherwise four spaces go after each newline, so nested
        // multi-line output lines up under its field name.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
