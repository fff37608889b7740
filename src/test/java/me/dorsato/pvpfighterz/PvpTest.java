/*
 * Drives the plug-in through the stub Server by feeding it console lines such as "click Al", then
 * checks config strings and players' coordinates. JUnit builds a new Server for each test and
 * @Before enables it, so config and players start fresh each time.
 */
package me.dorsato.pvpfighterz;

import static org.junit.Assert.assertEquals;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class PvpTest {

    Server server = new Server();

    @Before
    public void enable() throws Exception {
        server.enable();
    }

    void run(String... lines) throws Exception {
        for (String line : lines) {
            server.handle(line);
        }
    }

    String config(String path) {
        return server.plugin.getConfig().getString(path);
    }

    String place(String name) {
        return server.getPlayer(name).getLocation().toString();
    }

    @Test
    public void signs() throws Exception {
        // The NoJoin sign leaves Al at the 0 64 0 spawn, while the lower-case [pf] join sign still
        // works.
        run("sign Al [PF] NoJoin", "click Al");
        assertEquals("0.0 64.0 0.0", place("Al"));
        run("sign Al [pf] join", "click Al");
        assertEquals("true", config("players.Al.arena"));
        assertEquals("100.0 64.0 100.0", place("Al"));
        run("sign Al [PF] Leave", "click Al");
        assertEquals("false", config("players.Al.arena"));
        assertEquals("10.0 64.0 10.0", place("Al"));
    }

    @Test
    public void deaths() throws Exception {
        // A death with no killer is expected to change no count: three deaths give Al 2 deaths, Bo
        // 2 kills and a plugin total of 2.
        run("die Al Bo", "die Al Bo", "die Al");
        assertEquals("2", config("players.Al.deaths"));
        assertEquals("2", config("players.Bo.kills"));
        assertEquals("2", config("plugin.kills"));
        assertEquals("Bo", config("players.Al.lastdeath"));
        assertEquals("Al", config("players.Bo.lastkill"));
    }

    @Test
    public void loggingOutInTheArena() throws Exception {
        run("quit Bo", "sign Al [PF] Join", "click Al", "quit Al");
        // Quitting outside the arena is expected to write no outinarena key.
        assertEquals(null, config("players.Bo.outinarena"));
        assertEquals("true", config("players.Al.outinarena"));
        run("join Al");
        assertEquals("10.0 64.0 10.0", place("Al"));
        assertEquals("false", config("players.Al.outinarena"));
    }
}
