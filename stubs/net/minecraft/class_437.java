// Stand-in for Minecraft's Screen: whether Shift is held, which the host sets in place of a keyboard.
package net.minecraft;

public class class_437 {
	public static boolean shiftHeld;

	public static boolean method_25442() {
		return shiftHeld;
	}
}
