// Stand-in for the Bukkit server, not the server: it loads the plug-in that plugin.yml names,
// lets players join and run its commands, and advances ticks. Run as a console program, it
// reads "join <name>", "<name> /<command> [args]" and "stop".
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server, which is an interface, this is a class that a test or main builds
 * directly, and constructing one also makes it the instance that Bukkit's static methods reach.
 */
public class Server {
    private final Path folder;
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();

    public Server(Path folder) {
        this.folder = folder;
        Bukkit.server = this;
    }

    /** Loads the plug-in that plugin.yml on the classpath names, declares its commands and enables it. */
    @SuppressWarnings("unchecked")
    public JavaPlugin enablePlugin() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
            String usage = (String) command.getValue().get("usage");
            commands.put(command.getKey().toLowerCase(), new PluginCommand(command.getKey(), usage));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.init(this, folder.resolve("plugins").resolve((String) description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /** The online player of that name, ignoring case, or null. */
    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    /**
     * Returns nothing, unlike Bukkit's broadcastMessage, which returns the number of players that
     * received the message.
     */
    public void broadcastMessage(String message) {
        System.out.println(message);
        for (Player player : players.values()) {
            player.sendMessage(message);
        }
    }

    /** Carries out one console line: a player joins, or an online player runs a command. */
    public void handle(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split("\\s+", 2);
        Player sender = words.length == 2 ? getPlayer(words[0]) : null;
        if (words.length == 2 && words[0].equals("join")) {
            Player player = new Player(words[1]);
            players.put(player.getName().toLowerCase(), player);
            pluginManager.callEvent(new PlayerJoinEvent(player));
        } else if (sender != null && words[1].startsWith("/")) {
            String[] typed = words[1].substring(1).split("\\s+");
            PluginCommand command = getCommand(typed[0]);
            if (command == null) {
                sender.sendMessage("Commande inconnue.");
            } else {
                command.execute(sender, typed[0], Arrays.copyOfRange(typed, 1, typed.length));
            }
        } else {
            System.out.println("join <nom> | <nom> /<commande> [args] | stop");
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(Path.of("target", "server"));
        JavaPlugin plugin = server.enablePlugin();
        Runnable tick = () -> {
            synchronized (server) {
                server.scheduler.tick(1);
            }
        };
        tick.run();
        ScheduledExecutorService ticks = Executors.newSingleThreadScheduledExecutor();
        ticks.scheduleAtFixedRate(tick, 50, 50, TimeUnit.MILLISECONDS);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            synchronized (server) {
                server.handle(line);
            }
        }
        ticks.shutdown();
        synchronized (server) {
            plugin.onDisable();
        }
    }
}
