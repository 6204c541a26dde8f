/*
 * Loads EzbzeAPI on a fresh server, runs a command, stops the server, runs it again and loads once
 * more, then matches the whole transcript in order.
 */
package com.dortario.bukkit;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

// Enabling and disabling, in a JVM of its own: enabling twice would leave the other tests' static menus with a disabled plugin
public class LifecycleTest {

	@Test
	public void configIsCreatedOnceAndCommandsAnswerUntilDisabled() throws Exception {
		File folder = Files.createTempDirectory("server").toFile();
		Server server = new Server(folder);
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		server.out = new PrintStream(printed, true);
		server.load(new File("target/classes"));
		assertTrue(new File(folder, "plugins/EzbzeAPI/config.yml").isFile());
		server.perform("alice /ezbze help");
		server.stop();
		server.perform("alice /ezbze help");
		server.load(new File("target/classes"));
		// (?s) lets .* span lines, and matches needs the full output to fit, so the first load
		// must create config.yml, the second must find it, and the stopped server must call /ezbze
		// unknown.
		assertTrue(printed.toString(), printed.toString().matches("(?s)\\[EzbzeAPI\\] Config.yml not found, creating!\n"
				+ "\\[EzbzeAPI\\] EzbzeAPI has been Enabled!\n.*Help Commands For EzbzeAPI.*"
				+ "\\[EzbzeAPI\\] EzbzeAPI has been Disabled\nalice sees: Unknown command: /ezbze help\n"
				+ "\\[EzbzeAPI\\] Config.yml found, Loading!\n\\[EzbzeAPI\\] EzbzeAPI has been Enabled!\n"));
	}
}
