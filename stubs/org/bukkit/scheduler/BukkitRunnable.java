// Stand-in for the Bukkit server API, not the server: only what ReportMe calls.
package org.bukkit.scheduler;

/**
 * A bare Runnable here, whereas Bukkit's BukkitRunnable can also schedule and cancel itself.
 */
public abstract class BukkitRunnable implements Runnable {
}
