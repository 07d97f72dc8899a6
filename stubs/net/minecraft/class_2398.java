// Stand-in for Minecraft's ParticleTypes: the particles the mod spawns, each named by its field.
package net.minecraft;

public enum class_2398 {
	field_46763, field_11211, field_11202, field_28013, field_11240, field_11237, field_11214, field_11219
}
