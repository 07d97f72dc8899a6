// Stand-in for Minecraft's EquipmentSlot; the inventory tick of a stack outside the equipment slots gets none.
package net.minecraft;

public enum class_1304 {
}
