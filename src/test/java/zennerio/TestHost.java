package zennerio;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1959;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_6880;

/** What the host does in the tests: worlds, players holding the essence, and rendered tooltips. */
final class TestHost {
	static class_6880<class_1959> biome(class_5321<class_1959> key, float temperature) {
		return new class_6880<>(key, new class_1959(temperature));
	}

	static class_3218 world(class_5321<class_1959> key) {
		return new class_3218(biome(key, 0.8f));
	}

	/** A player at (0, y, 0) with a new essence in its first slot, used once (so active) when active is true. */
	static class_1657 holder(class_3218 world, double y, boolean active) {
		class_1657 player = new class_1657(world);
		player.y = y;
		player.inventory.stacks[0] = new class_1799(BiomeEssencesWorldSouls.BiomeEssencesWorldSouls_ITEM);
		if (active) {
			use(player);
		}
		return player;
	}

	static class_1269 use(class_1657 player) {
		return player.inventory.stacks[0].method_7909().method_7836(player.world, player, class_1268.field_5808);
	}

	static List<String> tooltip(class_1799 stack, class_1836 type) {
		return stack.method_7950(null, type).stream().map(class_2561::getString).toList();
	}
}
