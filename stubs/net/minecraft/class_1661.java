// Stand-in for Minecraft's PlayerInventory: 36 main slots, 4 armour slots and the offhand, and the selected hotbar slot.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	public static final int OFFHAND = 40;
	public final class_1799[] stacks = new class_1799[41];
	public int selected;

	public class_1661() {
		Arrays.fill(stacks, class_1799.field_8037);
	}

	public int method_5439() {
		return stacks.length;
	}

	public class_1799 method_5438(int slot) {
		return stacks[slot];
	}
}
