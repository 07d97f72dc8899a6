// Stand-in for Fabric API's ItemGroupEvents: one modify-entries event per item group; entriesOf builds a group's
// entries from its listeners, as the game does when it fills the group.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1799;
import net.minecraft.class_5321;
import net.minecraft.class_7706;

public final class ItemGroupEvents {
	private static final Map<class_5321<class_7706>, Event<ModifyEntries>> EVENTS = new HashMap<>();

	public static Event<ModifyEntries> modifyEntriesEvent(class_5321<class_7706> group) {
		return EVENTS.computeIfAbsent(group, key -> new Event<>());
	}

	public static List<class_1799> entriesOf(class_5321<class_7706> group) {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		modifyEntriesEvent(group).listeners.forEach(listener -> listener.modifyEntries(entries));
		return entries.stacks;
	}

	public interface ModifyEntries {
		void modifyEntries(FabricItemGroupEntries entries);
	}
}
