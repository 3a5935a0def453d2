/*
 * Greets each joining player by name with a private chat warning against cheating.
 */
package ca.velremex.reportme;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class ReportListener implements Listener {
    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();

        // The § codes colour each segment, and only the joining player receives this message.
        player.sendMessage("§4[ReportMe]§6 " + "Bonjour §2" + player.getName() + "§6" + ", ne cheat pas sur le serveur, car tu vas te faire report par les autres joueurs." + " §9" + " Je t'aurais prévenu.");
    }
}
