// Stand-in for Minecraft's SoundEvents: the sounds the mod plays, each named by its field.
package net.minecraft;

public enum class_3417 {
	field_19344, field_14703, field_15074, field_14810, field_15081, field_15013, field_19197
}
