/*
 * Drives the plugin named in plugin.yml through the stub server's console and compares everything
 * it prints with the expected text. Each run first joins al, makes al op and joins bo, who is not
 * op.
 */
package me.dravarix.NoSee;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	static String run(String lines) throws Exception {
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(("join al\nop al\njoin bo\n" + lines).getBytes()));
		System.setOut(new PrintStream(seen, true, "UTF-8"));
		Bukkit.main(null);
		return seen.toString("UTF-8");
	}

	@Test
	public void hiddenQuitAndAppear() throws Exception {
		// Quitting and rejoining puts al behind cy in the server's player order, so appear prints
		// bo, cy, al, then dee. Dee's join prints no hide line.
		assertEquals("al no longer sees al\nbo no longer sees al\nal: \u00a7bYou Are Now Invisible!\ncy no longer sees al\n"
				+ "bo sees al\ncy sees al\nal sees al\ndee sees al\nal: \u00a7bYou Are Now Visible!\n",
				run("al nos hidden\njoin cy\nquit al\njoin al\nop al\njoin dee\nal nos appear\n"));
	}

	@Test
	public void leaveAndJoin() throws Exception {
		assertEquals("al: \u00a7eal left the game\nbo: \u00a7eal left the game\nal is listed as ''\n"
				+ "al: \u00a7eal joined the game\nbo: \u00a7eal joined the game\nal is listed as 'al'\n",
				run("al nos leave\nal nos join\n"));
	}

	@Test
	public void refusals() throws Exception {
		String usage = "al: Error: String Incorrect\nal: \u00a7b/nos hidden, /nos appear, /nos leave, /nos join\n";
		// The last input line, console nos hidden, adds nothing to the output because the console
		// sender prints no messages.
		assertEquals("bo: \u00a7cYou Do Not Have Permission To Use This Command\n" + usage + usage,
				run("bo nos hidden\nal nos\nal nos fly\nconsole nos hidden\n"));
	}
}
