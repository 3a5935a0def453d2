/*
 * Handles rm_multiaura: given an online player's name as the first argument, it broadcasts a
 * report from the sender accusing that player of MultiAura.
 */
package ca.velremex.reportme.commandsrm.cheatscombat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandRmMultiAura  implements CommandExecutor {
	public boolean onCommand(final CommandSender sender, final Command cmd, final String msg, final String[] args) {
		if (args.length > 0 && Bukkit.getPlayer(args[0]) != null) {
			final Player p = Bukkit.getPlayer(args[0]);
			if (cmd.getName().equalsIgnoreCase("rm_multiaura")) {
				// Unlike the other report commands, this message adds "le" and "cheat" before the
				// red cheat name.
				Bukkit.broadcastMessage(new StringBuilder("§4[ReportMe]  §2").append(
						sender.getName()).append("§6 vient de report le joueur ").append("§2").append(p.getName())
						.append("§6").append(" ").append("pour utilisé le ").append("cheat  ").append("§cMultiAura.").toString());
				return true;
			}
		}
		return false;
	}
}
