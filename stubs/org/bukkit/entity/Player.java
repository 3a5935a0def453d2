// Stand-in for the Bukkit server API, not the server: an online player, whose messages are
// printed on the console and kept for the tests.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final List<String> messages = new ArrayList<>();

    public Player(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    /** What this player has received, oldest first. */
    public List<String> getMessages() {
        return messages;
    }
}
