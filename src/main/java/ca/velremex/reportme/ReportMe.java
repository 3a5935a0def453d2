package ca.velremex.reportme;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class ReportMe extends JavaPlugin {
    @Override
    public void onEnable() {
        super.onEnable();

        // Writes the bundled config only when none exists yet, so the broadcast key below can be
        // read.
        saveDefaultConfig();

        // Broadcast the configured message every 300 seconds (20 ticks per second)
        Bukkit.getScheduler().runTaskTimer(this, new BukkitRunnable() {
            @Override
            public void run() {
                // Config text uses & for colour codes, swapped to §. It is read on every run, so
                // config reloads take effect.
                Bukkit.broadcastMessage(getConfig().getString("broadcasts.chrono.inforeport").replace("&", "§"));
            }
        }, 0, 20 * 300);

        getServer().getPluginManager().registerEvents(new ReportListener(), this);
        // A delay of 0 sends the first broadcast as soon as the plugin is enabled.
        getCommand("report").setExecutor(new CommandReport());
    }

    @Override
    public void onDisable() {
        super.onDisable();
    }
}
