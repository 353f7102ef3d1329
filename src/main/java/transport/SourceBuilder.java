package transport;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * Builds the scheduling config that SourceModule provides: the transport runtime's default
 * delays, measured with the given clock.
 */
final class SourceBuilder {

  static SchedulerConfig build(Clock clock) {
    return SchedulerConfig.getDefault(clock);
  }
}
