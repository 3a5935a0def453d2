// Stand-in for the Bukkit server API, not the server: timer tasks counted in ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private static class Timer {
        final Runnable task;
        final long period;
        long wait;

        Timer(Runnable task, long delay, long period) {
            this.task = task;
            this.wait = delay;
            this.period = period;
        }
    }

    private final List<Timer> timers = new ArrayList<>();

    /** Runs the task {@code delay} ticks from now, the next tick at the soonest, then every {@code period} ticks. */
    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        timers.add(new Timer(task, delay, period));
    }

    /** Advances the server by that many ticks. */
    public void tick(long ticks) {
        for (long t = 0; t < ticks; t++) {
            for (Timer timer : timers) {
                if (--timer.wait <= 0) {
                    timer.wait = timer.period;
                    timer.task.run();
                }
            }
        }
    }
}
