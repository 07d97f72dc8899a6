/*
 * Tests the effects an active essence gives its holder on a server tick, by biome, height, nearby
 * blocks, time of day, water and weather. afterTick clears the player's effects before one tick,
 * so each check sees only what that tick gave.
 */
package zennerio;

import static net.minecraft.class_1294.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static zennerio.TestHost.holder;
import static zennerio.TestHost.world;

import java.util.Set;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

import org.junit.jupiter.api.Test;

class PassiveEffectsTest {
	private static Set<class_1294> afterTick(class_1657 player) {
		player.effects.clear();
		player.tick();
		return player.effects.keySet();
	}

	private static Set<class_1294> effectsAt(class_5321<class_1959> biome, double y) {
		return afterTick(holder(world(biome), y, true));
	}

	@Test
	void anActiveEssenceGivesTheBiomesEffectsEachSecond() {
		class_1657 player = holder(world(class_1972.field_9424), 64, true);
		player.tick();
		// Each effect lasts 60 ticks, longer than the 20 between refreshes, at amplifier 0,
		// ambient and without particles.
		assertEquals(new class_1293(field_5918, 60, 0, true, false), player.effects.get(field_5918));
		assertEquals(Set.of(field_5918, field_5904), player.effects.keySet());
	}

	@Test
	void belowY50ComesAfterTheOverworldGroupsAndBeforeTheNetherAndEnd() {
		// Desert at Y 30 keeps its own pair, while both field_9461 and field_9411 at Y 30 get the
		// below-50 pair instead of the one field_9461 gives at Y 64.
		assertEquals(Set.of(field_5918, field_5904), effectsAt(class_1972.field_9424, 30));
		assertEquals(Set.of(field_5925, field_5917), effectsAt(class_1972.field_9461, 30));
		assertEquals(Set.of(field_5925, field_5917), effectsAt(class_1972.field_9411, 30));
		assertEquals(Set.of(field_5918, field_5910), effectsAt(class_1972.field_9461, 64));
		assertEquals(Set.of(field_5906, field_5913), effectsAt(class_1972.field_9465, 64));
		assertEquals(Set.of(field_5926), effectsAt(class_1972.field_9451, 64));
	}

	@Test
	void forestRegeneratesOnlyByDayNearALog() {
		class_3218 world = world(class_1972.field_9409);
		class_1657 player = holder(world, 64, true);
		assertTrue(afterTick(player).isEmpty());
		// The block sits at offset (2, 2, -2) from the player's (0, 64, 0), close enough to count.
		world.blocks.put(new class_2338(2, 66, -2), class_2246.field_42729);
		assertEquals(Set.of(field_5924), afterTick(player));
		world.day = false;
		assertTrue(afterTick(player).isEmpty());
	}

	@Test
	void waterAndColdRainAddTheirBonus() {
		class_1657 swimmer = holder(world(class_1972.field_9423), 64, true);
		assertEquals(Set.of(field_5923), afterTick(swimmer));
		swimmer.submerged = true;
		assertEquals(Set.of(field_5923, field_5900), afterTick(swimmer));

		class_3218 taiga = world(class_1972.field_9420);
		class_1657 player = holder(taiga, 64, true);
		taiga.raining = true;
		// Rain alone adds nothing at temperature 0.8; only at 0.1 does it add field_5910, which
		// goes again when the rain stops.
		assertEquals(Set.of(field_5907), afterTick(player));
		taiga.biome = TestHost.biome(class_1972.field_9420, 0.1f);
		assertEquals(Set.of(field_5907, field_5910), afterTick(player));
		taiga.raining = false;
		assertEquals(Set.of(field_5907), afterTick(player));
	}

	@Test
	void onlyServerTicksOnTheSecondAndOnlyTheFirstEssenceCount() {
		class_3218 world = world(class_1972.field_9424);
		class_1657 player = holder(world, 64, true);
		class_1657 client = new class_1657(new class_1937(true, world.biome));
		// The client player holds the very same active stack, so only the side of its world
		// differs.
		client.inventory.stacks[0] = player.inventory.stacks[0];
		assertTrue(afterTick(client).isEmpty());
		world.time = 19;
		assertTrue(afterTick(player).isEmpty());
		world.time = 20;
		// The active essence moves to slot 1 behind a new inactive one, and at time 20 nothing
		// comes, so the first essence decides.
		player.inventory.stacks[1] = player.inventory.stacks[0];
		player.inventory.stacks[0] = new class_1799(BiomeEssencesWorldSouls.BiomeEssencesWorldSouls_ITEM);
		assertTrue(afterTick(player).isEmpty());
	}
}
