// Stand-in for Minecraft's PlayerEntity: its inventory and the messages it was shown. tick is the passive mixin's
// target; like the game's, it runs the inventory tick of each carried stack when the world is a server world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
	public final class_1661 inventory = new class_1661();
	public final List<String> messages = new ArrayList<>();

	public class_1657(class_1937 world) {
		super(world);
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public class_1799 method_5998(class_1268 hand) {
		return inventory.method_5438(hand == class_1268.field_5808 ? inventory.selected : class_1661.OFFHAND);
	}

	public void method_7353(class_2561 message, boolean overlay) {
		messages.add((overlay ? "[action bar] " : "") + message.getString());
	}

	public void tick() {
		if (world instanceof class_3218 server) {
			for (class_1799 stack : inventory.stacks) {
				if (!stack.method_7960()) {
					stack.method_7909().method_7888(stack, server, this, null);
				}
			}
		}
	}
}
