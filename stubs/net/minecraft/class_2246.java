// Stand-in for Minecraft's Blocks: the blocks the mod looks for (logs), each named by its field.
package net.minecraft;

public enum class_2246 {
	field_10431, field_10511, field_10037, field_10306, field_10533, field_10010, field_37545, field_42729
}
