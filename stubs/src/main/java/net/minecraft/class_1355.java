// Stand-in for Minecraft 1.16.5 GoalSelector (intermediary class_1355): runs goals by priority, a control held by one goal at a time.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1355 {
	private final List<Entry> goals = new ArrayList<>();
	private final Map<class_1352.class_4134, Entry> holders = new EnumMap<>(class_1352.class_4134.class);

	public void method_6277(int priority, class_1352 goal) {
		goals.add(new Entry(priority, goal));
		goals.sort((a, b) -> Integer.compare(a.priority, b.priority));
	}

	public void method_6275() {
		// There are no disabled controls in this stub; the game also stops any running goal whose
		// controls are disabled.
		for (Entry entry : goals) {
			if (entry.running && !entry.goal.method_6266()) {
				stop(entry);
			}
		}
		for (Entry entry : goals) {
			if (!entry.running && canTake(entry) && entry.goal.method_6264()) {
				for (class_1352.class_4134 control : entry.goal.method_6271()) {
					Entry holder = holders.get(control);
					if (holder != null) {
						stop(holder);
					}
					holders.put(control, entry);
				}
				entry.running = true;
				entry.goal.method_6269();
			}
		}
		for (Entry entry : goals) {
			if (entry.running) {
				entry.goal.method_6268();
			}
		}
	}

	private boolean canTake(Entry entry) {
		for (class_1352.class_4134 control : entry.goal.method_6271()) {
			Entry holder = holders.get(control);
			if (holder != null && (holder.priority <= entry.priority || !holder.goal.method_6267())) {
				return false;
			}
		}
		return true;
	}

	private void stop(Entry entry) {
		entry.running = false;
		entry.goal.method_6270();
		holders.values().removeIf(holder -> holder == entry);
	}

	/** The goals running now, for a run or a test to see. */
	public List<class_1352> getRunningGoals() {
		List<class_1352> running = new ArrayList<>();
		for (Entry entry : goals) {
			if (entry.running) {
				running.add(entry.goal);
			}
		}
		return running;
	}

	private static class Entry {
		final int priority;
		final class_1352 goal;
		boolean running;

		Entry(int priority, class_1352 goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
