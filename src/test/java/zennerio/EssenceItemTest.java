/*
 * Tests the essence item through TestHost in fresh stub worlds: use, inventory ticks, glint and
 * tooltip. Use toggles the stack between inactive and active and, on the server only, stores the
 * biome name; the glint, the per-second biome rewrite and the tooltip all follow that state.
 */
package zennerio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static zennerio.TestHost.holder;
import static zennerio.TestHost.tooltip;
import static zennerio.TestHost.use;
import static zennerio.TestHost.world;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_1972;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_437;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

import zennerio.client.TooltipHelper;
import zennerio.item.BiomeEssencesWorldSoulsItem;

class EssenceItemTest {
	/**
	 * The cast is needed for getCurrentBiome, which only the mod's item class has.
	 */
	private static final BiomeEssencesWorldSoulsItem ESSENCE = (BiomeEssencesWorldSoulsItem) BiomeEssencesWorldSouls.BiomeEssencesWorldSouls_ITEM;

	@Test
	void useOnTheServerTogglesStoresTheBiomeAndTellsThePlayer() {
		class_3218 world = world(class_1972.field_9424);
		class_1657 player = holder(world, 64, false);
		assertEquals(class_1269.field_5812, use(player));
		assertEquals("desert", ESSENCE.getCurrentBiome(player.inventory.stacks[0]));
		// Each recorded sound starts with two field names: field_14703 on activation and
		// field_19344 on deactivation, both followed by field_15248.
		assertTrue(world.sounds.get(0).startsWith("field_14703 field_15248"));
		use(player);
		assertTrue(world.sounds.get(1).startsWith("field_19344 field_15248"));
		assertEquals(List.of("[action bar] Biome Essence activated", "[action bar] Biome Essence deactivated"), player.messages);
	}

	@Test
	void useOnTheClientChangesNothing() {
		// A world built with true acts as the client side, so use returns field_5812 yet leaves
		// the stack, the player and the world untouched.
		class_1937 client = new class_1937(true, world(class_1972.field_9424).biome);
		class_1657 player = new class_1657(client);
		class_1799 stack = player.inventory.stacks[0] = new class_1799(ESSENCE);
		assertEquals(class_1269.field_5812, use(player));
		assertFalse(ESSENCE.method_7886(stack));
		assertEquals("", ESSENCE.getCurrentBiome(stack));
		assertTrue(player.messages.isEmpty() && client.sounds.isEmpty());
	}

	@Test
	void inventoryTickRewritesTheBiomeOfAnActiveEssenceEachSecondOnly() {
		class_3218 world = world(class_1972.field_9424);
		class_1657 player = holder(world, 64, true);
		world.biome = TestHost.biome(class_1972.field_9420, 0.8f);
		// Time 21 is not a multiple of 20, so the desert name stored on activation stays; at 40
		// the tick rewrites it to taiga.
		world.time = 21;
		player.tick();
		assertEquals("desert", ESSENCE.getCurrentBiome(player.inventory.stacks[0]));
		world.time = 40;
		player.tick();
		assertEquals("taiga", ESSENCE.getCurrentBiome(player.inventory.stacks[0]));
		// After deactivating, the tick at time 40 still falls on the second, so only the inactive
		// state keeps taiga from becoming desert.
		use(player);
		world.biome = TestHost.biome(class_1972.field_9424, 0.8f);
		player.tick();
		assertEquals("taiga", ESSENCE.getCurrentBiome(player.inventory.stacks[0]));
	}

	@Test
	void glintFollowsTheActiveState() {
		class_1657 player = holder(world(class_1972.field_9424), 64, false);
		class_1799 stack = player.inventory.stacks[0];
		assertFalse(ESSENCE.method_7886(stack));
		use(player);
		assertTrue(ESSENCE.method_7886(stack));
		use(player);
		assertFalse(ESSENCE.method_7886(stack));
	}

	@Test
	void tooltipShowsTheStateTheBiomeAndTheEffects() {
		class_1657 player = holder(world(class_1972.field_9424), 64, false);
		List<String> inactive = tooltip(player.inventory.stacks[0], class_1836.field_41070);
		assertTrue(inactive.containsAll(List.of("Inactive", "Use to activate", "Biome effects:", "Below Y 50: Night Vision, Haste; hits may tire and darken")));
		assertFalse(inactive.stream().anyMatch(line -> line.startsWith("Biome:")));
		use(player);
		List<String> active = tooltip(player.inventory.stacks[0], class_1836.field_41070);
		assertEquals(List.of("Biome Essence", "Holds the soul of the biome you stand in", "", "Active", "Biome: Desert", "The sun's heat is yours", ""), active.subList(0, 7));
		// The eight lines from index 6 of the inactive tooltip reappear unchanged in the active
		// one.
		assertTrue(active.containsAll(inactive.subList(6, 14)));
		// No line contains the mod id, as a raw translation key would.
		assertFalse(active.stream().anyMatch(line -> line.contains(BiomeEssencesWorldSouls.MOD_ID)));
	}

	@Test
	void anUnknownBiomeSkipsTheBiomeLines() {
		class_3218 world = world(class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("minecraft", "meadow")));
		class_1657 player = holder(world, 64, true);
		// A biome the mod has no name for is stored as unknown, and the tooltip then drops the
		// Biome and flavour lines.
		assertEquals("unknown", ESSENCE.getCurrentBiome(player.inventory.stacks[0]));
		assertEquals(List.of("Active", "", "Biome effects:"), tooltip(player.inventory.stacks[0], class_1836.field_41070).subList(3, 6));
	}

	@Test
	void theAdvancedBlockShowsOnlyInAnAdvancedTooltip() {
		class_1799 stack = holder(world(class_1972.field_9424), 64, false).inventory.stacks[0];
		assertFalse(tooltip(stack, class_1836.field_41070).contains("Advanced Info:"));
		List<String> advanced = tooltip(stack, class_1836.field_41071);
		// The window ends one line before the last, which is the client callback's hint that
		// StartTest checks.
		assertEquals(List.of("", "Advanced Info:", "\u2022 Biome Detection: Active", "\u2022 Effect Range: Global", "\u2022 Power State: Disabled"),
			advanced.subList(advanced.size() - 6, advanced.size() - 1));
	}

	@Test
	void shiftPressedFollowsTheKeyboard() {
		class_437.shiftHeld = true;
		assertTrue(TooltipHelper.isShiftPressed());
		// Reset to false, since the flag is static and would otherwise leak into other tests.
		class_437.shiftHeld = false;
		assertFalse(TooltipHelper.isShiftPressed());
	}
}
