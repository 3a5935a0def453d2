// Stand-in for the Bukkit server API, not the server: only what ReportMe calls.
package org.bukkit.event;

public interface Listener {
}
