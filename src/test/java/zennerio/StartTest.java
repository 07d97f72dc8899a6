/*
 * Tests what the mod's two entrypoints leave behind once Loader.boot has run from BootListener.
 * The main one registers the essence under the mod id and adds it to one item group; the client
 * one appends a hint to the essence's tooltip only.
 */
package zennerio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

class StartTest {
	private static final class_1792 ESSENCE = BiomeEssencesWorldSouls.BiomeEssencesWorldSouls_ITEM;

	@Test
	void modStartRegistersTheEssenceAndAddsItToItsGroup() {
		class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(BiomeEssencesWorldSouls.MOD_ID, "zennerio"));
		assertSame(ESSENCE, class_7923.field_41178.entries.get(key));
		// The essence must not stack.
		assertEquals(1, ESSENCE.maxCount);
		assertEquals(List.of(ESSENCE), ItemGroupEvents.entriesOf(class_7706.field_41062).stream().map(class_1799::method_7909).toList());
	}

	@Test
	void clientStartHintsAtThePowerOfTheEssenceOnly() {
		List<String> essence = TestHost.tooltip(new class_1799(ESSENCE), class_1836.field_41070);
		// The hint is the last line of the basic tooltip.
		assertEquals("A world soul stirs within", essence.get(essence.size() - 1));
		// A plain stick with its own registry key shows the hint is not added to every item.
		class_1792 stick = new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", "stick"))));
		assertFalse(TestHost.tooltip(new class_1799(stick), class_1836.field_41070).contains("A world soul stirs within"));
	}
}
