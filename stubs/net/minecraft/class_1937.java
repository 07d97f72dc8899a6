// Stand-in for Minecraft's World: its side, time, day and rain, the biome at each position, the blocks placed in it
// and the sounds played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
	public final boolean field_9236;
	public long time;
	public boolean day = true;
	public boolean raining;
	/** The biome wherever {@link #biomes} names none. */
	public class_6880<class_1959> biome;
	public final Map<class_2338, class_6880<class_1959>> biomes = new HashMap<>();
	public final Map<class_2338, class_2246> blocks = new HashMap<>();
	public final List<String> sounds = new ArrayList<>();

	public class_1937(boolean isClient, class_6880<class_1959> biome) {
		this.field_9236 = isClient;
		this.biome = biome;
	}

	public long method_8510() {
		return time;
	}

	public boolean method_8530() {
		return day;
	}

	public boolean method_8419() {
		return raining;
	}

	public class_6880<class_1959> method_23753(class_2338 pos) {
		return biomes.getOrDefault(pos, biome);
	}

	public class_2680 method_8320(class_2338 pos) {
		return new class_2680(blocks.get(pos));
	}

	public void method_43128(class_1657 except, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
		sounds.add(sound + " " + category + " at " + x + " " + y + " " + z + " volume " + volume + " pitch " + pitch);
	}
}
