/*
 * Carries the result of one job query: the time it was processed, in epoch milliseconds, and the
 * list of matching jobs. Both values start null and are set through the chaining or bean setters.
 * equals, hashCode and toString all cover both values.
 */
package ibase.rest.model.job.v2;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

/**
 * The jobs that match a filter.
 */
public class InlineResponse200 {
    private Long processingDate = null;

    /**
     * Null until set, and null is not the same as an empty list: equals tells them apart, and
     * toString prints null versus [].
     */
    private List<Job> jobs = null;

    public InlineResponse200 processingDate(Long processingDate) {
        this.processingDate = processingDate;
        return this;
    }

    /**
     * Time the filter was processed, in milliseconds since the epoch.
     *
     * @return processingDate
     **/
    @ApiModelProperty(value = "Time the filter was processed, in milliseconds since the epoch.")
    public Long getProcessingDate() {
        return processingDate;
    }

    public void setProcessingDate(Long processingDate) {
        this.processingDate = processingDate;
    }

    public InlineResponse200 jobs(List<Job> jobs) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show
        // through this object.
        this.jobs = jobs;
        return this;
    }

    /**
     * The jobs that match the filter.
     *
     * @return jobs
     **/
    @ApiModelProperty(value = "The jobs that match the filter.")
    public List<Job> getJobs() {
        return jobs;
    }

    public void setJobs(List<Job> jobs) {
        this.jobs = jobs;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InlineResponse200 inlineResponse200 = (InlineResponse200) o;
        // Uses list equality, so the same jobs in another order make two responses unequal.
        return Objects.equals(this.processingDate, inlineResponse200.processingDate) &&
                Objects.equals(this.jobs, inlineResponse200.jobs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(processingDate, jobs);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InlineResponse200 {\n");

        sb.append("    processingDate: ").append(toIndentedString(processingDate)).append("\n");
        // Each Job prints over several lines, and the indenting after every newline keeps those
        // lines nested under jobs.
        sb.append("    jobs: ").append(toIndentedString(jobs)).append("\n");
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
