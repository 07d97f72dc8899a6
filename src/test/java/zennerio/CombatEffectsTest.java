/*
 * Tests what a hit from a player holding an essence does to its target. Each case hits a new
 * target at the origin after fixing the world's random to one roll, so the roll decides whether
 * the essence fires.
 */
package zennerio;

import static net.minecraft.class_1294.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static zennerio.TestHost.holder;
import static zennerio.TestHost.world;

import java.util.Set;

import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1972;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class CombatEffectsTest {
	/** One hit on a new target at (0, 0, 0), with the world's random rolling roll. */
	private static class_1309 hit(class_1297 attacker, float roll) {
		class_3218 world = (class_3218) attacker.world;
		world.random = () -> roll;
		class_1309 target = new class_1309(world);
		target.damage(world, new class_1282(attacker), 1);
		return target;
	}

	private static Set<class_1294> effectsOfHit(class_3218 world, double y) {
		return hit(holder(world, y, true), 0).effects.keySet();
	}

	@Test
	void aLuckyHitInTheNetherBurnsAndWithersTheTarget() {
		class_3218 world = world(class_1972.field_9461);
		class_1309 target = hit(holder(world, 64, true), 0.17f);
		// 100 is what the stub's method_5639 records for 5 seconds (5 × 20).
		assertEquals(100, target.fireTicks);
		assertEquals(Set.of(field_5920), target.effects.keySet());
		assertEquals(2, world.particles.size());
		// Index 1 is checked because index 0 holds the sound of the use in holder that activated
		// the essence.
		assertTrue(world.sounds.get(1).startsWith("field_15013 field_15251"));
	}

	@Test
	void nothingWithoutAPlayerWithAnActiveEssenceOrOnAFailedRoll() {
		class_3218 world = world(class_1972.field_9424);
		assertTrue(hit(new class_1309(world), 0).effects.isEmpty());
		assertTrue(hit(holder(world, 64, false), 0).effects.isEmpty());
		assertTrue(hit(holder(world, 64, true), 0.15f).effects.isEmpty());
		assertTrue(world.particles.isEmpty());
	}

	@Test
	void undergroundOnlyWhenNoBiomeGroupMatches() {
		// At Y 30 the desert still gives its own pair, while plains, which no group matches, falls
		// to the underground pair.
		assertEquals(Set.of(field_5919, field_5909), effectsOfHit(world(class_1972.field_9424), 30));
		assertEquals(Set.of(field_5901, field_38092), effectsOfHit(world(class_1972.field_9451), 30));
		assertTrue(effectsOfHit(world(class_1972.field_9451), 64).isEmpty());
	}

	@Test
	void theBiomeIsTakenAtTheAttackersPosition() {
		class_3218 world = world(class_1972.field_9451);
		class_1657 attacker = holder(world, 64, true);
		// The attacker's block position is switched to desert while the target at the origin stays
		// in plains, so getting desert's pair shows that the attacker's biome is the one read.
		world.biomes.put(attacker.method_24515(), TestHost.biome(class_1972.field_9424, 0.8f));
		assertEquals(Set.of(field_5919, field_5909), hit(attacker, 0).effects.keySet());
	}
}
