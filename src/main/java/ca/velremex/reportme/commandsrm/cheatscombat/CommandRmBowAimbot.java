/*
 * Reports a player for Bow Aimbot: when the first argument names an online player, a colored chat
 * line with the sender and that player is broadcast.
 */
package ca.velremex.reportme.commandsrm.cheatscombat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandRmBowAimbot  implements CommandExecutor {
	public boolean onCommand(final CommandSender sender, final Command cmd, final String msg, final String[] args) {
		if (args.length > 0 && Bukkit.getPlayer(args[0]) != null) {
			final Player p = Bukkit.getPlayer(args[0]);
			// The executor acts only when its registered command name equals rm_bow_aimbott,
			// ignoring case.
			if (cmd.getName().equalsIgnoreCase("rm_bow_aimbott")) {
				Bukkit.broadcastMessage(new StringBuilder("§4[ReportMe]  §2").append(
						sender.getName()).append("§6 vient de report le joueur ").append("§2").append(p.getName())
						.append("§6").append(" ").append("pour utilisé ").append("§c Bow Aimbot.").toString());
				return true;
			}
		}
		return false;
	}
}
