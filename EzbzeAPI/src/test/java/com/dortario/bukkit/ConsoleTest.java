/*
 * Shares one server across all tests: start makes a temporary folder, builds the server on it and
 * loads the built EzbzeAPI and Currency's resources once. Each test hands run its actions and
 * checks the text with assertPrinted, and tests of stored state read config.yml back with saved.
 * Server and folder are static, so players, items and saved values carry over, and each test uses
 * a player name no other test uses.
 */
package com.dortario.bukkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.junit.BeforeClass;
import org.junit.Test;

// What players and the console do, typed on the stand-in server's console, with EzbzeAPI and Currency loaded by their plugin.yml
public class ConsoleTest {

	private static File folder;
	private static Server server;

	@BeforeClass
	public static void start() throws IOException {
		folder = Files.createTempDirectory("server").toFile();
		server = new Server(folder);
		// Both paths are relative, so the tests must run from the EzbzeAPI module folder; the
		// second reads the sibling currency module's resources.
		server.load(new File("target/classes"));
		server.load(new File("../currency/src/main/resources"));
	}

	// Carries out the actions and returns what the console printed
	private static String run(String... actions) {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// A new buffer per call keeps earlier output out of the returned text; autoflush is on.
		server.out = new PrintStream(printed, true);
		for (String action : actions) {
			// Actions run in order on shared state, so a later one sees what earlier ones left,
			// such as an item held or a node granted.
			server.perform(action);
		}
		return printed.toString();
	}

	// A value as the plugin saved it in its config.yml
	private static String saved(String plugin, String path) throws IOException {
		// A fresh object per call reads the file as last saved, not what the plugin holds in
		// memory.
		FileConfiguration config = new FileConfiguration();
		config.load(new File(folder, "plugins/" + plugin + "/config.yml").toURI().toURL());
		// getString turns a stored boolean or number into text, hence the "true" and "-1" compared
		// below.
		return config.getString(path);
	}

	private static void assertPrinted(String printed, String... lines) {
		for (String line : lines) {
			// The added newline means each expected text must end a printed line, so a line that
			// goes on after it does not match; order is not checked, and the whole output is the
			// failure message.
			assertTrue(printed, printed.contains(line + "\n"));
		}
	}

	@Test
	public void joinWelcomesAndIsSavedUntilQuit() throws IOException {
		// Joining prints a welcome, a sound, a boss bar and chat lines, and records the player in
		// config.yml.
		assertPrinted(run("jo join"), "Welcome, jo to the Server!", "jo hears NOTE_PLING", "jo sees: Welcome to the Ezbze server!",
				"jo boss bar: Welcome to Ezbze!", "jo sees: [EzbzeAPI] Welcome to the server, jo", "jo sees: [EzbzeAPI] Added Weapon: Wooden Sword to jo");
		assertEquals("true", saved("EzbzeAPI", "players.online.jo"));
		assertEquals("jo", saved("EzbzeAPI", "players.all.jo"));
		run("jo quit");
		assertEquals("false", saved("EzbzeAPI", "players.online.jo"));
	}

	@Test
	public void ezbzeCommandsNeedTheirPermission() {
		// With neither op nor a granted node, the commands answer with a refusal and the usage
		// line, and show proves gmc left the mode SURVIVAL.
		assertPrinted(run("nora /ezbze heal", "nora /ezbze gmc", "nora show"), "nora sees: You do not have access to this command!",
				"nora sees: /ezbze <heal|kill|help|setop|more|vote|gmc|gms|gma|sword|wand|wand2>", "nora: health 20.0, SURVIVAL, at world 0.0, 64.0, 0.0, hand AIR, inventory");
		assertPrinted(run("nora /ezbze"), "nora sees: /ezbze <heal|kill|help|setop|more|vote|gmc|gms|gma|sword|wand|wand2>");
		// Granting only ezbzeapi.setop is enough for setop, and show then lists op.
		assertPrinted(run("sam grant ezbzeapi.setop", "sam /ezbze setop", "sam show"), "sam sees: sam has been Opped!", "sam: health 20.0, SURVIVAL, op, at world 0.0, 64.0, 0.0, hand AIR, inventory");
	}

	@Test
	public void ezbzeCommandsChangeThePlayer() {
		// An action with no player name is typed by the console, as the last one here, whose
		// answer prints as console sees.
		String printed = run("olga op", "olga /ezbze kill", "olga show", "olga /ezbze heal", "olga hold BREAD", "olga /ezbze more", "olga /ezbze help", "olga /ezbze vote",
				"olga /ezbze gmc", "olga /ezbze gms", "olga /ezbze gma", "olga show", "/ezbze more");
		// Kill sets health to 0.0 and heal brings 20.0 back; after more, the held BREAD reads x64,
		// a full stack; ADVENTURE, set last, is the mode shown.
		assertPrinted(printed, "olga sees: Player Killed!", "olga: health 0.0, SURVIVAL, op, at world 0.0, 64.0, 0.0, hand AIR, inventory", "olga sees: Player Healed!",
				"olga sees: Help Commands For EzbzeAPI", "olga sees: http://vote.example/server/", "olga sees: Gamemode Updated to Creative", "olga sees: Gamemode Updated to Survival",
				"olga sees: Gamemode Updated to Adventure", "olga: health 20.0, ADVENTURE, op, at world 0.0, 64.0, 0.0, hand BREAD x64, inventory [0] BREAD x64",
				"console sees: Error: You already have a full stack!");
	}

	@Test
	public void kitsGiveEnchantedItems() {
		// Three commands leave four items in slots 0 to 3, the hand showing slot 0; lore compares
		// exactly, so an empty lore line is nothing between two commas.
		assertPrinted(run("kit op", "kit /ezbze sword", "kit /ezbze wand", "kit /ezbze wand2", "kit show"), "kit sees: You recieved the Kit Sword", "kit hears NOTE_PIANO",
				"kit: health 20.0, SURVIVAL, op, at world 0.0, 64.0, 0.0, hand DIAMOND_SWORD \"The Sword of Raiding\" [Set a Temporary Home!] {KNOCKBACK=1}, inventory"
				+ " [0] DIAMOND_SWORD \"The Sword of Raiding\" [Set a Temporary Home!] {KNOCKBACK=1}"
				+ " [1] IRON_SWORD \"The Sword of Dreams Coming True\" [Diamondz for DAYZ! , Teleport to your Temporary Home!] {KNOCKBACK=1}"
				+ " [2] STICK \"Harry Potter's Wand\" [Hogwarts, , +1.25 Attack Damage] {KNOCKBACK=1, DAMAGE_ALL=1}"
				+ " [3] STICK \"Harry Potter's Wand\" [Hogwarts, #2, , +2.25 Attack Damage] {KNOCKBACK=2, DAMAGE_ALL=2}");
	}

	@Test
	public void playerCommands() {
		// Clearinv empties the slots but leaves the JACK_O_LANTERN helmet, as the second show
		// proves; /test from the console is refused.
		assertPrinted(run("tim /timer", "tim /pumpkin-head", "tim /test", "/test", "tim show", "tim /clearinv", "tim show"), "tim hears ITEM_PICKUP",
				"effect MOBSPAWNER_FLAMES at world 0.0, 64.0, 0.0", "tim hears a PIANO note 1", "tim sees: Test command Worked!", "console sees: Can only be used in-game!",
				"tim: health 20.0, SURVIVAL, at world 0.0, 64.0, 0.0, hand PUMPKIN, inventory [0] PUMPKIN, helmet JACK_O_LANTERN", "tim sees: tim, Your Inventory was Cleared!",
				"tim: health 20.0, SURVIVAL, at world 0.0, 64.0, 0.0, hand AIR, inventory, helmet JACK_O_LANTERN");
	}

	@Test
	public void mobsAreSpawnedDressed() {
		// 2147483647 is Integer.MAX_VALUE, the longest duration an int can hold.
		assertPrinted(run("mia op", "mia /cow", "mia /villager", "mia /snowman", "mia /skeleton", "mia /ws", "entities"), "Sheep \"Server Mascot\" at world 0.0, 64.0, 0.0, RED",
				"Villager \"mia\" at world 0.0, 64.0, 0.0, carrying Player, BUTCHER", "Snowman \"Chirstmas is Coming!\" at world 0.0, 64.0, 0.0",
				"Zombie at world 0.0, 64.0, 0.0, helmet JACK_O_LANTERN, hand AIR, effects [INVISIBILITY 50 for 2147483647 ticks]",
				"Skeleton \"Happy Halloween!\" at world 0.0, 64.0, 0.0, helmet PUMPKIN, hand TNT, WITHER");
		String printed = run("ned /ws");
		assertPrinted(printed, "ned sees: This command was a Halloween Special. No longer works. Or does it?");
		// A player without op gets only the refusal: no skeleton may be reported.
		assertFalse(printed.contains("Skeleton spawned"));
	}

	@Test
	public void diamondSwordStoresAHomeThatTheIronSwordGoesBackTo() throws IOException {
		assertPrinted(run("hugo hold IRON_SWORD", "hugo right STONE"), "hugo sees: No Location Stored in Config.yml!");
		String printed = run("hugo hold DIAMOND_SWORD", "hugo right STONE", "hugo move", "hugo hold IRON_SWORD", "hugo right STONE");
		// The home is saved in LocationUtils' world,x,y,z form, and one printed position, 1.0,
		// 65.0, 0.0, is that home.
		assertEquals("world,1.0,65.0,0.0", saved("EzbzeAPI", "locations.hugo"));
		assertPrinted(printed, "hugo sees: Location Stored in Config.yml!", "hugo is at world 1.0, 64.0, 0.0", "hugo is at world 1.0, 65.0, 0.0",
				"hugo sees: Teleported to Last Saved Location!", "hugo hears ANVIL_LAND");
	}

	@Test
	public void secretsGiveADiamondAndACake() {
		assertPrinted(run("bea hold BOOK", "bea right air", "bea hold CAKE", "bea right STONE", "bea show"), "bea sees: [EzbzeAPI] You found a Secret!",
				"bea sees: [EzbzeAPI] You found a Secret! The Cake is a Lie!", "bea: health 20.0, SURVIVAL, at world 0.0, 64.0, 0.0, hand CAKE, inventory [0] CAKE [1] DIAMOND [2] CAKE");
	}

	@Test
	public void lapisBlockOpensTheClassChooser() {
		// Clicks on slots 3 and 5 hit TestMenu's Knight and Wizard, whose handler dispatches the
		// sword and wand commands as this op player, so their kit messages follow.
		assertPrinted(run("lara op", "lara right LAPIS_BLOCK", "lara click 3", "lara click 5"), "lara sees: Make sure to have a CLEAN Inventory before Choosing a Class",
				"lara opens the menu Choose a Class [3] DIAMOND_SWORD \"Knight\" [Gives the Kit Sword] [5] STICK \"Wizard\" [Gives Harry Potter's Wand]",
				"lara sees: You recieved the Kit Sword", "lara sees: You recieved Harry Potter's Wand!");
	}

	@Test
	public void marketsGiveWhatIsClicked() {
		assertPrinted(run("fred right BEDROCK", "fred click 3", "fred click 4", "fred click 5", "fred hold DIAMOND_PICKAXE", "fred right STONE", "fred click 4", "fred show"),
				"fred sees: DO NOT ABUSE THE FOOD MARKET", "fred sees: Recieved: Bread", "fred sees: Recieved: Apple", "fred sees: Recieved: Cake",
				"fred sees: DO NOT ABUSE THE MINE MARKET", "fred sees: Recieved: 32 Torches",
				"fred: health 20.0, SURVIVAL, at world 0.0, 64.0, 0.0, hand DIAMOND_PICKAXE, inventory [0] DIAMOND_PICKAXE [1] APPLE [2] CAKE [3] TORCH x32");
	}

	@Test
	public void paperSendsTheWebsiteLinks() {
		assertPrinted(run("pam hold PAPER", "pam right STONE", "pam click 3", "pam click 4", "pam click 5"), "pam sees: http://www.server.example Click the Link!",
				"pam sees: http://www.server.example/staff.php Click the Link!", "pam sees: http://www.server.example/forum Click the Link!");
	}

	@Test
	public void mapOpensTheHubWhoseOptionsAnswer() {
		String printed = run("hal hold MAP", "hal right STONE", "hal click 3", "hal click 4", "hal click 5", "hal show");
		// The double space before Hunger Games is part of the expected text; /spawn and /server
		// are unknown here, and show proves no item was given.
		assertPrinted(printed, "hal opens the menu Choose a Server [3] DIAMOND_SPADE \"Super Spleef\" [4] COMPASS \"Hunger Games\" [5] CAKE \"Currently Closed\"",
				"hal sees: Teleporting you to Super Spleef", "hal sees: Unknown command: /spawn", "hal sees: Teleporting you to  Hunger Games",
				"hal sees: Unknown command: /server", "hal sees: Currently Closed", "hal: health 20.0, SURVIVAL, at world 0.0, 64.0, 0.0, hand MAP, inventory [0] MAP");
	}

	@Test
	public void stickThrowsTheBlockAndLeftClickingWithAPickaxeLeavesOnlyThePickaxe() {
		// 0.800000011920929 is the float 0.8f widened to a double.
		assertPrinted(run("will hold STICK", "will right STONE", "entities"), "FallingBlock at world 1.0, 64.0, 0.0, GRASS moving (0.0, 0.800000011920929, 0.0)");
		assertPrinted(run("will hold DIAMOND_PICKAXE", "will left STONE", "will show"), "will: health 20.0, SURVIVAL, at world 0.0, 64.0, 0.0, hand DIAMOND_PICKAXE, inventory [0] DIAMOND_PICKAXE");
	}

	@Test
	public void kitSignGivesTheSwords() {
		// The sign is rewritten to [EzbzeAPI], and the named Diamond Sword carries three empty
		// lore lines, shown as [, , ].
		assertPrinted(run("kim sign Kit Sword", "kim show"), "kim sees: Kit Recieved: Sword", "the sign reads: [EzbzeAPI]",
				"kim: health 20.0, SURVIVAL, at world 0.0, 64.0, 0.0, hand DIAMOND_SWORD, inventory [0] DIAMOND_SWORD [1] DIAMOND_SWORD \"Diamond Sword\" [, , ]");
	}

	@Test
	public void playerWithoutMovePermissionIsFrozen() {
		assertPrinted(run("fay deny ezbzeapi.move", "fay move"), "fay sees: Either you are Frozen, or you don't have permission to move! Permission: ezbzeapi.move", "fay cannot move");
	}

	@Test
	public void killsGiveAndTakeSilver() throws IOException {
		assertPrinted(run("cora join", "cora kill ZOMBIE", "cora kill VILLAGER"), "cora sees: $200 Silver Recieved!", "cora sees: $201 Silver Taken!");
		// Kills gave 200 and took 201, so the saved balance is 200 - 201 = -1.
		assertEquals("-1", saved("Currency", "cora.Silver"));
	}
}
