// Stand-in for Minecraft's Random: the next float in [0, 1).
package net.minecraft;

public interface class_5819 {
	float method_43057();
}
