// Stand-in for a Firebase measurement SDK internal class (the measurement job service), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.app.job.JobParameters;

public interface JobCallback {
    void finishJob(JobParameters parameters);
}
