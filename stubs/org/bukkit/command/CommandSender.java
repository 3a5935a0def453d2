// Stand-in for the Bukkit server API, not the server: only what ReportMe calls.
package org.bukkit.command;

public interface CommandSender {
    String getName();

    void sendMessage(String message);
}
