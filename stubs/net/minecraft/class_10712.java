// Stand-in for Minecraft's TooltipDisplayComponent; the mod reads nothing from it.
package net.minecraft;

public class class_10712 {
}
