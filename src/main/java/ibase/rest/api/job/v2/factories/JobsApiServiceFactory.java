package ibase.rest.api.job.v2.factories;

import ibase.rest.api.job.v2.JobsApiService;
import ibase.rest.api.job.v2.impl.JobsApiServiceImpl;

/**
 * Hands every JobsApi instance the one service implementation.
 */
public class JobsApiServiceFactory {
   private static final JobsApiService service = new JobsApiServiceImpl();

   public static JobsApiService getJobsApi() {
      return service;
   }
}
