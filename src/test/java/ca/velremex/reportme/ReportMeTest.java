package ca.velremex.reportme;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

/** Runs ReportMe in the Bukkit stand-in, loaded from plugin.yml as a server loads it. */
class ReportMeTest {
    /**
     * A new empty directory for each test, so the plug-in's data folder starts without a
     * config.yml unless a test writes one.
     */
    @TempDir
    Path folder;

    private Server server;
    /**
     * These hold the lists the players keep themselves (getMessages hands out its own list), so
     * they go on filling after assignment and clearing them resets what a player has received.
     */
    private List<String> alice;
    private List<String> bob;

    /**
     * Each call builds a new Server over the same folder and its constructor repoints Bukkit's
     * static calls at it, so a second call acts as a restart that finds the files the first one
     * left.
     */
    private Server start() throws ReflectiveOperationException {
        server = new Server(folder);
        server.enablePlugin();
        return server;
    }

    private void aliceAndBobOnline() throws ReflectiveOperationException {
        start();
        server.handle("join Alice");
        server.handle("join Bob");
        alice = server.getPlayer("Alice").getMessages();
        bob = server.getPlayer("Bob").getMessages();
    }

    @Test
    void enableWritesConfigKeepsAnExistingOneAndBroadcastsTheReminderEvery6000Ticks() throws Exception {
        Path config = folder.resolve("plugins/ReportMe/config.yml");
        start();
        assertArrayEquals(ReportMe.class.getResourceAsStream("/config.yml").readAllBytes(), Files.readAllBytes(config));

        // The & colour codes here come out as § in the broadcast, which shows that the reminder is
        // read from this file after the restart.
        String edited = "broadcasts:\n  chrono:\n    inforeport: '&aRappel &6/report'\n";
        Files.writeString(config, edited);
        start().handle("join Alice");
        assertEquals(edited, Files.readString(config));
        List<String> messages = server.getPlayer("Alice").getMessages();
        // Drops the join warning so only broadcasts are counted.
        messages.clear();
        server.getScheduler().tick(1);
        assertEquals(List.of("§aRappel §6/report"), messages);
        // The first reminder came on the first tick; since each run resets the wait to the period,
        // 5999 more ticks leave one message and the next tick adds the second, which fits a
        // 6000-tick period.
        server.getScheduler().tick(5999);
        assertEquals(1, messages.size());
        server.getScheduler().tick(1);
        assertEquals(List.of("§aRappel §6/report", "§aRappel §6/report"), messages);
    }

    @Test
    void joinWarnsTheJoiningPlayerAlone() throws Exception {
        aliceAndBobOnline();
        // One message each: Bob's join warning reaches Bob alone and never Alice.
        assertEquals(1, alice.size());
        assertEquals(1, bob.size());
        assertTrue(bob.get(0).contains("Bonjour §2Bob§6, ne cheat pas sur le serveur"), bob.get(0));
    }

    @Test
    void reportBroadcastsToEveryoneAndAFailedOneGivesOnlyTheUsage() throws Exception {
        aliceAndBobOnline();
        alice.clear();
        bob.clear();
        server.handle("Alice /report Bob");
        assertEquals(1, alice.size());
        assertEquals(alice, bob);
        // The /report text has a space after §2, unlike the rm_ commands checked below.
        assertTrue(alice.get(0).contains("Alice§6 vient de report le joueur §2 Bob"), alice.get(0));

        alice.clear();
        bob.clear();
        // A missing argument and an offline player both make the executor return false, so the
        // usage from plugin.yml goes only to the player who typed the command and nothing is
        // broadcast.
        server.handle("Alice /report");
        server.handle("Bob /report Nobody");
        assertEquals(List.of("/report <joueur>"), alice);
        assertEquals(List.of("/report <joueur>"), bob);
    }

    @Test
    void eachDeclaredRmCommandBroadcastsAReportToEveryone() throws Exception {
        Map<String, Object> description = new Yaml().load(ReportMe.class.getResourceAsStream("/plugin.yml"));
        List<String> rm = ((Map<String, ?>) description.get("commands")).keySet().stream()
                .filter(name -> name.startsWith("rm_")).toList();
        // Pins the count of rm_ commands, so adding or removing one in plugin.yml makes this test
        // fail.
        assertEquals(16, rm.size());
        aliceAndBobOnline();
        for (String name : rm) {
            alice.clear();
            bob.clear();
            // Each command runs under its own name as the label, and the server looks it up
            // ignoring case.
            server.handle("Alice /" + name + " Bob");
            assertEquals(1, alice.size(), name);
            assertEquals(alice, bob, name);
            assertTrue(alice.get(0).contains("Alice§6 vient de report le joueur §2Bob"), name);
        }
    }
}
