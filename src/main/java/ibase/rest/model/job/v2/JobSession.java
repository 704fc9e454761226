package ibase.rest.model.job.v2;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * A container for job instances.
 */
public class JobSession {
    private String id = null;

    private String name = null;

    public JobSession id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The job session id: its name encoded in Base64.
     *
     * @return id
     **/
    @ApiModelProperty(value = "The job session id: its name encoded in Base64.")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public JobSession name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The job session name.
     *
     * @return name
     **/
    @ApiModelProperty(value = "The job session name.")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        JobSession jobSession = (JobSession) o;
        return Objects.equals(this.id, jobSession.id) &&
                Objects.equals(this.name, jobSession.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class JobSession {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
