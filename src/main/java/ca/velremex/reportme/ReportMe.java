/*
 * Plugin entry point: on enable it makes sure a config file exists, starts a repeating server-wide
 * broadcast of a configured message, registers the join greeting listener, and binds the report
 * command and sixteen rm_ commands to their executors. The repeating task reads its text from the
 * config on each run, so the default config is saved before the timer is scheduled. Nothing is set
 * up outside onEnable, and onDisable only defers to the parent class.
 */
package ca.velremex.reportme;

import ca.velremex.reportme.commandsrm.cheatscombat.CommandRmAimbot;
import ca.velremex.reportme.commandsrm.cheatscombat.CommandRmAntiCactus;
import ca.velremex.reportme.commandsrm.cheatscombat.CommandRmAntiFire;
import ca.velremex.reportme.commandsrm.cheatscombat.CommandRmAntiKb;
import ca.velremex.reportme.commandsrm.cheatscombat.CommandRmAntiPotion;
import ca.velremex.reportme.commandsrm.cheatscombat.CommandRmAutoArmor;
import ca.velremex.reportme.commandsrm.cheatscombat.CommandRmAutoPotion;
import ca.velremex.reportme.commandsrm.cheatscombat.CommandRmAutoSoup;
import ca.velremex.reportme.commandsrm.cheatscombat.CommandRmAutoSword;
import ca.velremex.reportme.commandsrm.cheatscombat.CommandRmBowAimbot;
import ca.velremex.reportme.commandsrm.cheatscombat.CommandRmCriticals;
import ca.velremex.reportme.commandsrm.cheatscombat.CommandRmFastBow;
import ca.velremex.reportme.commandsrm.cheatscombat.CommandRmKillAura;
import ca.velremex.reportme.commandsrm.cheatscombat.CommandRmMultiAura;
import ca.velremex.reportme.commandsrm.cheatscombat.CommandRmRegen;
import ca.velremex.reportme.commandsrm.cheatscombat.CommandRmTriggerBot;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class ReportMe extends JavaPlugin {
    @Override
    public void onEnable() {
        super.onEnable();

        // Writes the bundled default config into the plugin folder only when no config file exists
        // there yet, so a fresh install gets the default broadcast text.
        saveDefaultConfig();

        // Broadcast the configured message every 300 seconds (20 ticks per second)
        // A delay of 0 sends the first broadcast as soon as the plugin is enabled.
        Bukkit.getScheduler().runTaskTimer(this, new BukkitRunnable() {
            @Override
            public void run() {
                // The config text uses & for colour codes, and each & is turned into §. Since the
                // config is fetched on every run, a reloaded config changes later broadcasts.
                Bukkit.broadcastMessage(getConfig().getString("broadcasts.chrono.inforeport").replace("&", "§"));
            }
        }, 0, 20 * 300);

        getServer().getPluginManager().registerEvents(new ReportListener(), this);
        // Each name must be declared in plugin.yml, because getCommand returns null for an
        // undeclared name and setExecutor would then throw, stopping the rest of onEnable.
        getCommand("report").setExecutor(new CommandReport());
        getCommand("rm_aimbot").setExecutor(new CommandRmAimbot());
        getCommand("rm_anticactus").setExecutor(new CommandRmAntiCactus());
        getCommand("rm_antifire").setExecutor(new CommandRmAntiFire());
        getCommand("rm_antikb").setExecutor(new CommandRmAntiKb());
        getCommand("rm_antipotion").setExecutor(new CommandRmAntiPotion());
        getCommand("rm_autoarmor").setExecutor(new CommandRmAutoArmor());
        getCommand("rm_autopotion").setExecutor(new CommandRmAutoPotion());
        getCommand("rm_autosoup").setExecutor(new CommandRmAutoSoup());
        getCommand("rm_autosword").setExecutor(new CommandRmAutoSword());
        getCommand("rm_bow_aimbott").setExecutor(new CommandRmBowAimbot());
        getCommand("rm_criticals").setExecutor(new CommandRmCriticals());
        getCommand("rm_fastbow").setExecutor(new CommandRmFastBow());
        getCommand("rm_killaura").setExecutor(new CommandRmKillAura());
        getCommand("rm_multiaura").setExecutor(new CommandRmMultiAura());
        getCommand("rm_regen").setExecutor(new CommandRmRegen());
        getCommand("rm_triggerbot").setExecutor(new CommandRmTriggerBot());
    }

    @Override
    public void onDisable() {
        // The server cancels this plugin's scheduled tasks when it is disabled, so the broadcast
        // timer needs no explicit stop here.
        super.onDisable();
    }
}
