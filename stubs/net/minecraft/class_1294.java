// Stand-in for Minecraft's StatusEffects: the effects the mod gives, each named by its field.
package net.minecraft;

public enum class_1294 {
	field_5918, field_5904, field_5924, field_5923, field_5900, field_5907, field_5910, field_5925, field_5917, field_5906,
	field_5913, field_5926, field_5919, field_5909, field_5899, field_5911, field_5901, field_5920, field_5902, field_5916, field_38092
}
