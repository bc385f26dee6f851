/*
 * Tests the Verify plug-in end to end by feeding scripted player lines to the Bukkit simulator and
 * checking what it prints to standard output. load runs once: it redirects output and enables the
 * plug-in. act then replays lines and returns only the text they produced. The online players and
 * CMD_verify.verify persist across tests, so each test uses its own player names.
 */
package net.renvito.verify;

import static org.junit.Assert.*;

import java.io.*;

import net.renvito.verify.cmds.CMD_verify;

import org.bukkit.Bukkit;
import org.junit.*;

public class VerifyTest {
	
	static String sentence = " I have read the server rules and I accept them.";
	static ByteArrayOutputStream out = new ByteArrayOutputStream();
	static String started;
	
	@BeforeClass
	public static void load() throws Exception {
		// Output is redirected before the plug-in loads so that its enable message is captured
		// too.
		System.setOut(new PrintStream(out));
		Bukkit.load();
		// Called with no lines, act only drains the buffer, so started keeps exactly the text
		// printed while enabling.
		started = act();
	}
	
	static String act(String... lines) throws Exception {
		for (String line : lines) Bukkit.act(line);
		String o = out.toString();
		// Resetting makes each call return just the output of its own lines, not that of earlier
		// calls.
		out.reset();
		return o;
	}
	
	@Test
	public void start() {
		assertEquals("[Console] [Verify] Plugin enabled!\n", started);
	}
	
	@Test
	public void command() throws Exception {
		assertTrue(act("Ann join", "Ann /verify").endsWith(sentence + "\n") && CMD_verify.verify.contains("Ann"));
		assertTrue(act("Ann /verify").contains("spam"));
		assertTrue(act("/verify").startsWith("[Console] [Verify] Only"));
		act("Ann" + sentence);
		assertEquals("[Ann] [Verify] You are already verified!\n", act("Ann join", "Ann /verify"));
	}
	
	@Test
	public void join() throws Exception {
		assertTrue(act("Cid join").contains("[Cid] [Verify] You are not verified."));
	}
	
	@Test
	public void sentence() throws Exception {
		// Eve types the sentence in upper case, and the next line asserts that she is still
		// verified.
		String o = act("Eve join", "Fay join", "Gus op", "Eve /verify", "Eve" + sentence.toUpperCase());
		assertTrue(o.endsWith("[Gus] [Verify] Eve is now verified!\n") && o.contains("Please rejoin!"));
		// After verifying, Eve is gone from the online map and from the pending set, and Fay is
		// told nothing about her.
		assertFalse(o.contains("[Fay] [Verify] Eve") || CMD_verify.verify.contains("Eve") || Bukkit.online.containsKey("Eve") || act("Eve join").contains("not"));
		assertTrue(act("Fay" + sentence).endsWith("/verify.\n") && act("Fay hi").contains("not verified"));
	}
	
	@Test
	public void chat() throws Exception {
		assertTrue(act("Hal join", "Hal hello").endsWith("[Hal] [Verify] Verify with /verify\n"));
		act("Ida join", "Ida /verify", "Ida" + sentence);
		// Chat goes to every online player in join order, so Hal, who joined first, sees it before
		// Ida.
		assertEquals("[Hal] <Ida> hi\n[Ida] <Ida> hi\n", act("Ida join", "Ida hi"));
	}
	
}
