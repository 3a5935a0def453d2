/*
 * Handles the report command by checking that the first argument names an online player, then
 * broadcasting to the whole server that the sender reported that player for cheating.
 */
package ca.velremex.reportme;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandReport implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
        // Returning false here and at the end lets Bukkit show the command's usage text when no
        // player is given or none is found.
        if (args.length == 0) {
            return false;
        }
        if (Bukkit.getPlayer(args[0]) != null) {
            Player p = Bukkit.getPlayer(args[0]);


            if (cmd.getName().equalsIgnoreCase("report")) {
                Bukkit.broadcastMessage("§4[ReportMe] " + " §2" + sender.getName() + "§6"+" vient de report le joueur "+"§2 "+p.getName()+"§6"+" "+ "pour avoir cheaté.");

                return true;

            }
        }
        return false;
    }
}
