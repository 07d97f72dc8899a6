// The host's part: a server world by day whose biome everywhere is the one named, a player at height y holding the
// registered essence, and a target for the player to hit. Prints what each of the mod's jobs does.
package start;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1959;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7706;
import net.minecraft.class_7924;

import zennerio.BiomeEssencesWorldSouls;
import zennerio.item.BiomeEssencesWorldSoulsItem;

public class Game {
	public static void play(String biomeName, double y) {
		// The key uses the minecraft namespace with the given name, and the world's single biome
		// holder pairs it with a temperature of 0.8.
		class_5321<class_1959> biome = class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("minecraft", biomeName));
		class_3218 world = new class_3218(new class_6880<>(biome, new class_1959(0.8f)));
		class_1657 player = new class_1657(world);
		player.y = y;
		System.out.println("World: " + biome.value() + ", by day; player at Y " + y);

		// entriesOf runs each listener registered for group field_41062 against fresh entries, so
		// this lists the translated names of what the mod added there.
		System.out.println("Item group " + class_7706.field_41062.value() + ": " + ItemGroupEvents.entriesOf(class_7706.field_41062).stream()
			.map(stack -> class_2561.method_43471(stack.method_7909().translationKey).getString()).toList());

		class_1799 essence = new class_1799(BiomeEssencesWorldSouls.BiomeEssencesWorldSouls_ITEM);
		// The first slot is used because, as the passive tests show, only the first essence in the
		// inventory counts.
		player.inventory.stacks[0] = essence;
		System.out.println("Use: " + essence.method_7909().method_7836(world, player, class_1268.field_5808));
		System.out.println("  messages: " + player.messages);
		System.out.println("  sounds: " + world.sounds);
		// Cleared so that the sound list printed after the hits holds only the hits' sounds.
		world.sounds.clear();

		for (int tick = 0; tick < 20; tick++) {
			// Time is raised before each tick, so of the 20 ticks exactly one lands on a multiple
			// of 20, the once-a-second point the passive tests show.
			world.time++;
			player.tick();
		}
		System.out.println("After 20 ticks, player effects: " + player.effects.values());
		System.out.println("  LastBiome: " + ((BiomeEssencesWorldSoulsItem) essence.method_7909()).getCurrentBiome(essence));

		class_1309 target = new class_1309(world);
		target.x = 1;
		target.y = y;
		// Twenty hits are made because whether a hit does anything rests on the world's random
		// roll, as the combat tests show.
		for (int hit = 0; hit < 20; hit++) {
			target.damage(world, new class_1282(player), 1);
		}
		System.out.println("After 20 hits, target effects: " + target.effects.values());
		System.out.println("  fire ticks: " + target.fireTicks);
		System.out.println("  particles: " + world.particles);
		System.out.println("  sounds: " + world.sounds);

		// A null context is passed; field_41070 gives the basic tooltip and field_41071 the
		// advanced one.
		print("Tooltip", essence.method_7950(null, class_1836.field_41070));
		print("Advanced tooltip", essence.method_7950(null, class_1836.field_41071));
		System.out.println("Glint: " + essence.method_7909().method_7886(essence));
	}

	private static void print(String title, List<class_2561> lines) {
		System.out.println(title + ":");
		lines.forEach(line -> System.out.println("  " + line.getString()));
	}
}
