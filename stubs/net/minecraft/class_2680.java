// Stand-in for Minecraft's BlockState: the block at a position (null for air).
package net.minecraft;

public record class_2680(class_2246 block) {
	public boolean method_27852(class_2246 other) {
		return block == other;
	}
}
