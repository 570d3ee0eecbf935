/*
 * Each get call creates a new single-thread scheduled executor whose thread comes from a
 * NamedThreadFactory.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class SchedulerFactory implements Provider {
	@Override
	public final Object get() {
		return Executors.newSingleThreadScheduledExecutor(
				new NamedThreadFactory("Firebase Scheduler", 0, null));}}
