/*
 * Chooses the scheduler the data transport runtime uses to send its stored events. On API 21 and
 * above it returns a JobInfoScheduler, which takes no clock. Below that it returns an
 * AlarmManagerScheduler, which also receives the clock.
 */
package transport;

import android.content.Context;
import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * Builds the work scheduler that SenderFactory provides: JobScheduler where the platform has it,
 * AlarmManager before that.
 */
final class SenderBuilder {

  static WorkScheduler build(Context context, EventStore store, SchedulerConfig config, Clock clock) {
    // JobScheduler first appeared in Lollipop, so older devices always take the AlarmManager
    // branch.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return new JobInfoScheduler(context, store, config);
    }
    return new AlarmManagerScheduler(context, store, clock, config);
  }
}
