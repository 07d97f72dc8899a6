// Stand-in for Minecraft's Entity: its world, position and height, whether it is under water, and how long it burns.
package net.minecraft;

public class class_1297 {
	public final class_1937 world;
	public double x, y, z;
	public float height = 1.8f;
	public boolean submerged;
	public int fireTicks;

	public class_1297(class_1937 world) {
		this.world = world;
	}

	public class_1937 method_37908() {
		return world;
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public float method_17682() {
		return height;
	}

	public boolean method_5869() {
		return submerged;
	}

	public void method_5639(float seconds) {
		fireTicks = Math.max(fireTicks, (int) (seconds * 20));
	}
}
