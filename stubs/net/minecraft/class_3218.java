// Stand-in for Minecraft's ServerWorld: a server-side world with a real random (a caller may hand in its own)
// and the particles spawned in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class class_3218 extends class_1937 {
	public class_5819 random = new Random()::nextFloat;
	public final List<String> particles = new ArrayList<>();

	public class_3218(class_6880<class_1959> biome) {
		super(false, biome);
	}

	public class_5819 method_8409() {
		return random;
	}

	public int method_65096(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(count + " " + particle + " at " + x + " " + y + " " + z + " spread " + dx + " " + dy + " " + dz + " speed " + speed);
		return count;
	}
}
